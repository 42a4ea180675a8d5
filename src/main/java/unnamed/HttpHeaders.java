/*
 * Headers backed by StringValuesImpl; toString puts "Headers " in front of the result of entries().
 */
package unnamed;

import java.util.Map;

import io.ktor.http.Headers;
import io.ktor.util.StringValuesImpl;

public final class HttpHeaders extends StringValuesImpl implements Headers {
    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    public HttpHeaders(boolean z, Map map) {
        super(z, map);
    }
}
