/*
 * Answers name lookups against a HttpHeadersMap source. p returns the string form of one value or null, n
 * returns a list of values or null when there are none, and l and names return sets of names.
 * names is computed once through a lazy value created by LazyKt.lazy with wj2.NONE.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.sequences.SequencesKt;
import kotlin.LazyKt;

public final class NameLookupRegistry implements ll1 {
    public final HttpHeadersMap source;

    public NameLookupRegistry(HttpHeadersMap source) {
        this.source = source;
        DispatchTask2 initializer = new DispatchTask2(this, (byte) 12);
        // The initializer captures this, so the lazy value is created in the constructor after
        // source is set.
        namesLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override public final boolean o() { return true; }

    @Override
    public final String p(String name) {
        w50 value = source.a(name);
        if (value != null) {
            return value.toString();
        }
        return null;
    }

    public final Lazy namesLazy;

    @Override public final Set l() {
        // Maps the source's entries through a2 variant 18 and collects the result into a set on
        // every call, unlike names, which is computed only once.
        return SequencesKt.toSet(SequencesKt.map(source.d.b(), new a2(this, (byte) 18)));
    }

    @Override
    public final List n(String name) {
        bp1 values = new bp1(this.source, name, null);
        List list = SequencesKt.toList(SequencesKt.map(new lo(values, (byte) 4), new iw((byte) 2)));
        // An empty result becomes null, so callers never receive an empty list.
        if (!list.isEmpty()) {
            return list;
        }
        return null;
    }

    @Override public final Set names() {
        return (Set) namesLazy.getValue();
    }
}
