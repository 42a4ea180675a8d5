/* Stand-in for ktor's HttpClient as its default transformers see it: its request (p) and response (q) pipelines, each keeping its interceptors by phase. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ko1 {
    public final Pipeline p = new Pipeline();
    public final Pipeline q = new Pipeline();

    public static final class Pipeline {
        public final List<Object[]> interceptors = new ArrayList<>();

        public void r(Object phase, Object interceptor) {
            interceptors.add(new Object[]{phase, interceptor});
        }
    }
}
