/* Stand-in for ktor's HttpPlainTextConfig, the config of its HttpPlainText: the accepted charsets (a), their quality weights (b) and the response charset fallback (c). */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.text.Charsets;

public final class HttpPlainTextConfig {
    public final Set<Charset> a = new LinkedHashSet<>();
    public final LinkedHashMap<Charset, Float> b = new LinkedHashMap<>();
    public Charset c = Charsets.UTF_8;
}
