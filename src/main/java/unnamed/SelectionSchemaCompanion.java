/* The companion of SelectionSchema. */
package unnamed;

public final class SelectionSchemaCompanion {
    SelectionSchemaCompanion() {
    }
}
