/* Stand-in for kotlinx.coroutines' Job as an element of a context, cancelled with a cause. */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobElement {
    void cancel(CancellationException cause);
}
