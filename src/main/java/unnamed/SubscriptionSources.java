/*
 * Static tables of subscription sources, built once at class load, plus two lookups over their URL
 * lists.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SubscriptionSources {

    public static final List<EmbeddedSubscription> defaultSubscriptions;
    public static final LinkedHashSet subscriptionIds;
    /**
     * The mirror entries pair id 233 with one URL and id 86 with two alternative URLs.
     */
    public static final List<MirrorSubscription> mirrorSubscriptions = CollectionsKt.listOf(new MirrorSubscription[]{new MirrorSubscription(233L, CollectionsKt.listOf("https://registry.npmmirror.com/@sample-author-a/gkd-subscription/latest/files/dist/sample_a_gkd.json5")), new MirrorSubscription(86L, ListFactory2.H0(new String[]{"https://gcore.jsdelivr.net/gh/sample-author-b/subscription@custom/dist/sample_b_gkd.json5", "https://cdn.jsdelivr.net/gh/sample-author-b/subscription@custom/dist/sample_b_gkd.json5"}))});

    public static boolean containsUrl(MirrorSubscription subscription, String s) {
        return s != null && subscription.b.contains(s);
    }

    /**
     * Returns the fixed fallback URL only when s is listed in subscription.a and is not already
     * that URL, so asking again with the fallback gives null. A null s also gives null.
     */
    public static String resolveFallbackUrl(EmbeddedSubscription subscription, String s) {
        if (s != null && !s.equals("https://gcore.jsdelivr.net/gh/sample-author-c/GKD_subscription@main/dist/gkd.json5")
                && subscription.a.contains(s)) {
            return "https://gcore.jsdelivr.net/gh/sample-author-c/GKD_subscription@main/dist/gkd.json5";
        }
        return null;
    }

    static {
        List<EmbeddedSubscription> list = CollectionsKt.listOf(new EmbeddedSubscription(CollectionsKt.listOf("https://rules-mirror.example/gkd.json5")));
        defaultSubscriptions = list;
        LinkedHashSet<Long> set = new LinkedHashSet<Long>();
        final Iterator<EmbeddedSubscription> iterator = list.iterator();
        // Every entry adds the same id 667 and the set drops duplicates, so subscriptionIds ends
        // up holding only 667.
        while (iterator.hasNext()) {
            iterator.next();
            set.add(667L);
        }
        subscriptionIds = set;
    }
}
