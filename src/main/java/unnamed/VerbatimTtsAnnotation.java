/*
 * A value type holding one verbatim string for a TtsAnnotation, with equality and hashing based on
 * that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerbatimTtsAnnotation implements TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerbatimTtsAnnotation) {
            str = ((VerbatimTtsAnnotation) obj).verbatim;
        } else {
            // An object of another type is compared as null against verbatim, so it matches only
            // when verbatim is null.
            str = null;
        }
        if (Intrinsics.areEqual(this.verbatim, str)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.format("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
