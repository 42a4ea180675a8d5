package unnamed;

/**
 * A set of filters for a particular record.
 */
public interface FilterSet extends Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * This collection contains a filter applying to the given key.
     */
    boolean contains(QualifiedName key);

    /**
     * Returns the filter attached to the given key.
     *
     * @param key A key
     * @return A filter
     */
    AnnotationInfo get(QualifiedName key);

    /**
     * @return whether this filter set is empty
     */
    boolean isEmpty();
}
