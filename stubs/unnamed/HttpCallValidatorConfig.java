/* Stand-in for ktor's HttpCallValidatorConfig: response validators (a), exception handlers (b) and expectSuccess (c). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HttpCallValidatorConfig {
    public final List a = new ArrayList();
    public final List b = new ArrayList();
    public boolean c = true;
}
