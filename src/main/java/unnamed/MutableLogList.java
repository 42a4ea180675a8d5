/* The record a data migration keeps of what it copied. */
package unnamed;

import java.util.ArrayList;

public final class MutableLogList extends ArrayList<Object> {
}
