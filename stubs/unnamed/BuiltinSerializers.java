/*
 * Stand-in for constants of kotlinx.coroutines' flow internals that the first commit reaches here,
 * for Room's SQLiteStatementUtil.getColumnIndexOrThrow and the app's flowOf, reached through this
 * class too.
 */
package unnamed;

public class BuiltinSerializers {
    /** ktor's Attributes(concurrent): a new attribute map. */
    public static AttributeMap newAttributes(boolean concurrent) {
        return new AttributeMap();
    }

    /** newAttributes under the names SystemServiceFactory and DefaultValueFactory call. */
    public static AttributeMap create(boolean concurrent) {
        return newAttributes(concurrent);
    }

    public static AttributeMap createBooleanSerializer(boolean concurrent) {
        return newAttributes(concurrent);
    }

    /** Marks a flow slot that holds no value yet. */
    public static final Object UNSET = new Object() {
        @Override
        public String toString() {
            return "UNSET";
        }
    };

    /** The app's permission state mapped in the scope (PermissionItemFactory kind 27); no file gives the mapping (ServiceLookupImpl kind 11), so it stays as it is. */
    public static FlowLike flowOf(FlowLike flow, kotlinx.coroutines.CoroutineScope scope, Object mapping) {
        return flow;
    }

    /** The index of the named column of the statement's result; a missing column throws. */
    public static int getColumnIndexOrThrow(androidx.sqlite.SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (statement.getColumnName(i).equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
