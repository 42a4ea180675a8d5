/* The arguments a route is opened with. */
package unnamed;

import java.io.Serializable;

public interface RouteArgs extends Serializable {
}
