/* Stand-in for Compose's mutableStateOf and derivedStateOf under the names the first commit calls. */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(null). */
    public static SharedState create() {
        return new SharedState(null);
    }

    /** derivedStateOf { source.value }: reads follow the source; it cannot be set. */
    public static SharedState derive(SharedState source) {
        return new SharedState(null) {
            @Override
            public Object getValue() {
                return source.getValue();
            }

            @Override
            public void setValue(Object value) {
                throw new UnsupportedOperationException("a derived state cannot be set");
            }
        };
    }

    /** mutableStateOf(value). */
    public static SharedState createState(Object value) {
        return new SharedState(value);
    }
}
