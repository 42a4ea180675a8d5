/* Stand-in for a Kotlin comparator lambda under a shortened name; kind 28 orders files by name. */
package unnamed;

public final class oj0 implements java.util.Comparator<Object> {
    public final byte kind;

    public oj0(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((java.io.File) a).getName().compareTo(((java.io.File) b).getName());
    }
}
