/*
 * Exposes three task lists: completed, active and pending.
 */
package unnamed;

import java.util.ArrayList;

public interface TaskLists {
    ArrayList getCompletedList();

    ArrayList getActiveList();

    ArrayList getPendingList();
}
