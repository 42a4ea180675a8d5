/* The files a data migration copies, as its state snapshots them. */
package unnamed;

import java.util.ArrayList;

public final class EntryList extends ArrayList<FileEntry> {
}
