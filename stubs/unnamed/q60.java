/* Stand-in for ktor's Charsets.UTF_8. */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class q60 {
    public static final Charset a = StandardCharsets.UTF_8;
}
