/* The schema of the storage selection a start records; its companion is touched before a selection is built. */
package unnamed;

public final class SelectionSchema {
    public static final SelectionSchemaCompanion Companion = new SelectionSchemaCompanion();

    private SelectionSchema() {
    }
}
