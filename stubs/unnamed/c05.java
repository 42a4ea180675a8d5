/* Stand-in: the list that holds the elements of Compose's SnapshotStateList under its shortened name. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class c05 extends ArrayList<Object> {
    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        return new d65(super.subList(fromIndex, toIndex));
    }
}
