/* Stand-in for the config of ktor's HttpCallValidator: response validators (a), exception handlers (b) and expectSuccess (c). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class bo1 {
    public final List a = new ArrayList();
    public final List b = new ArrayList();
    public boolean c = true;
}
