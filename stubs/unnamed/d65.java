/* Stand-in: the sub-list view of Compose's state list (c05) under its shortened name; changes go through to the list. */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class d65 extends AbstractList<Object> {
    private final List<Object> view;

    public d65(List<Object> view) {
        this.view = view;
    }

    @Override
    public Object get(int index) {
        return view.get(index);
    }

    @Override
    public int size() {
        return view.size();
    }

    @Override
    public Object remove(int index) {
        return view.remove(index);
    }

    @Override
    public void clear() {
        view.clear();
    }
}
