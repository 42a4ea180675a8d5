/*
 * Stand-in: Compose's SnapshotStateList, a list whose elements are held
 * in m; it is read through m, listIterator and the List methods. Compose's snapshot system is not
 * rebuilt: changes are plain list changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public class SnapshotStateList extends AbstractList<Object> {
    public final c05 m = new c05();

    @Override
    public Object get(int index) {
        return m.get(index);
    }

    @Override
    public int size() {
        return m.size();
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StateListIterator(m, index);
    }
}
