/* Stand-in for the config of ktor's HttpPlainText: the accepted charsets (a), their quality weights (b) and the response charset fallback (c). */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.text.Charsets;

public final class np1 {
    public final Set<Charset> a = new LinkedHashSet<>();
    public final LinkedHashMap<Charset, Float> b = new LinkedHashMap<>();
    public Charset c = Charsets.UTF_8;
}
