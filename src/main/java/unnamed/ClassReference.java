package unnamed;

/**
 * Wraps a java.lang.Class for use without reflection support. Equality and hashing go to the
 * wrapped class, and toString adds a note that reflection is unavailable.
 */
public final class ClassReference implements ReflectiveClass {

    public final Class jClass;

    public ClassReference(Class jClass) {
        // Rejects a null class with a NullPointerException.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ClassReference) && ObjectUtil.equals(this.jClass, ((ClassReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
