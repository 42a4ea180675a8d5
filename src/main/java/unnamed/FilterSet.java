package unnamed;

/**
 * A set of filters for a particular record.
 */
public interface FilterSet extends Iterable, MappedMarker {

    /**
     * This collection contains a filter applying to the given key.
     */
    boolean contains(Key key);

    /**
     * Returns the filter attached to the given key.
     *
     * @param key A key
     * @return A filter
     */
    Filter get(Key key);

    /**
     * @return whether this filter set is empty
     */
    boolean isEmpty();
}
