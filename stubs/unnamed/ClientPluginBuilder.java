/* Stand-in for ktor's ClientPluginBuilder: the plugin's config (b) and on(hook, handler) (a), which keeps each handler under its hook. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClientPluginBuilder {
    public final Object b;
    public final List<Object[]> handlers = new ArrayList<>();

    public ClientPluginBuilder(Object config) {
        this.b = config;
    }

    public void a(Object hook, Object handler) {
        handlers.add(new Object[]{hook, handler});
    }
}
