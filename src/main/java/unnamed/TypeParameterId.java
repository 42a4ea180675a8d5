/*
 * Identifies a type parameter by its int id alone. equals and hashCode depend only on id, so two
 * instances with the same id are interchangeable as keys. toString appends the id and ')' to
 * "TypeParameter(id=" through MessageFormatter.append.
 */
package unnamed;

public final class TypeParameterId extends SymbolRef {
    public final int id;

    public TypeParameterId(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeParameterId)) return false;
        TypeParameterId other = (TypeParameterId) o;
        return this.id == other.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeParameter(id=");
        return MessageFormatter.append(sb, this.id, ')');
    }
}
