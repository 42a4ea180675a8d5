/* Stand-in for Kotlin's ListBuilder, the list buildList fills (ListFactory.newBuilder) and then hands out (ListFactory.build). */
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList<Object> {
}
