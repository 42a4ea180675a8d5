/* Stand-in for Compose's MutableVector (ElementVector, which holds the content): size, content and removeAt. */
package unnamed;

public final class Vector extends ElementVector {
    public int size;

    public Vector() {
        super(new Object[16]);
    }

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
