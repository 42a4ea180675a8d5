/* The app and activity (className, null when not known) a window belongs to. */
package unnamed;

public final class ComponentKey {
    public final String packageName;
    public final String className;

    public ComponentKey(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey that = (ComponentKey) other;
        return ObjectUtil.areEqual(this.packageName, that.packageName) && ObjectUtil.areEqual(this.className, that.className);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.packageName, this.className);
    }

    @Override
    public final String toString() {
        return "ComponentKey(packageName=" + this.packageName + ", className=" + this.className + ")";
    }
}
