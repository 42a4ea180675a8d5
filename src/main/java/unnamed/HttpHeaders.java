/*
 * Headers backed by r55; toString puts "Headers " in front of the result of l().
 */
package unnamed;

import java.util.Map;

public final class HttpHeaders extends r55 implements ll1 {
    @Override
    public final String toString() {
        return "Headers " + l();
    }

    public HttpHeaders(boolean z, Map map) {
        super(z, map);
    }
}
