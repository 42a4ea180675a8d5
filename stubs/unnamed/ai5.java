/* Stand-in for a Compose owner of observers (g). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ai5 {
    public final List<zh5> g = new ArrayList<>();
}
