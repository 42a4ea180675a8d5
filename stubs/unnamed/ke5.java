/* Stand-in for a Compose owner of listener callbacks (c). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ke5 {
    public final List<cg1> c = new ArrayList<>();
}
