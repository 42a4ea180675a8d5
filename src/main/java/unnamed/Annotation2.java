/*
 * Value object for an annotation: a name plus an argument map. Equality and hash use both, and it
 * prints as @name(entries) through the shared entry formatter.
 */
package unnamed;

import java.util.Map;

public final class Annotation2 {
    public final Map arguments;
    public final String name;

    public Annotation2(String str, Map map) {
        // Fails fast on a null name. The map is kept by reference, so later changes to it change
        // equality and hash.
        str.getClass();
        this.name = str;
        this.arguments = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Annotation2) {
            Annotation2 annotation2 = (Annotation2) obj;
            if (ObjectsEquality.equal(this.name, annotation2.name) && this.arguments.equals(annotation2.arguments)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.arguments.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "@" + this.name + "(" + ListUtils.joinToString(MapUtil.toEntryList(this.arguments), null, null, null, SignatureFormatter.ENTRY_FORMATTER, 31) + ")";
    }
}
