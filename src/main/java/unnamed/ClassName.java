/*
 * Symbol reference that names a class by a required non-null string. Equality, hashing and the
 * Class(name=...) text all use that name only.
 */
package unnamed;

public final class ClassName extends SymbolRef {
    public final String name;

    public ClassName(String name) {
        super();
        // A null name fails here with NullPointerException, so the other methods can use name
        // without checking it.
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClassName)) {
                return false;
            }
            ClassName other = (ClassName) obj;
            if (!ObjectsEquality.areEqual(this.name, other.name)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Language.appendField(new StringBuilder("Class(name="), this.name, ')');
    }
}
