/*
 * Holds a fixed original text, a replaceable substitution, a flag for which of the two is shown,
 * and an optional wh3 cache. Every field except original can be reassigned after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public String substitution;
    public boolean isShowingSubstitution;
    public final String original;
    public wh3 layoutCache;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextSubstitution)) {
            return false;
        }
        // Equality covers all four fields through Intrinsics.areEqual, so toggling the flag or replacing
        // layoutCache changes the outcome.
        if (!Intrinsics.areEqual((Object) this.original, (Object)((TextSubstitution) object).original)) return false;
        String string = this.substitution;
        TextSubstitution textSubstitution = (TextSubstitution) object;
        if (!Intrinsics.areEqual((Object)string, (Object)textSubstitution.substitution)) return false;
        if (this.isShowingSubstitution != textSubstitution.isShowingSubstitution) return false;
        if (!Intrinsics.areEqual((Object)this.layoutCache, (Object)textSubstitution.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds original, substitution and the flag with multiplier 31, then adds layoutCache's
        // hash, or 0 when it is null. It reads the same fields as equals.
        int n = gj3.e(Language.hash(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        wh3 layoutCache = this.layoutCache;
        int n2 = layoutCache == null ? 0 : layoutCache.hashCode();
        return n + n2;
    }

    @Override
    public final String toString() {
        boolean bl = this.isShowingSubstitution;
        // Omits both strings and shows only layoutCache and the flag.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + bl + ')';
    }

    public TextSubstitution(String string, String string2) {
        this.original = string;
        this.substitution = string2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }
}
