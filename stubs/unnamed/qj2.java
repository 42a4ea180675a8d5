/* Stand-in for a Compose owner whose registrations (o) are removed one by one through k. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class qj2 {
    public final Registrations o = new Registrations();

    public static final class Registrations {
        public final List<Object> items = new ArrayList<>();

        public void k(Object item) {
            items.remove(item);
        }
    }
}
