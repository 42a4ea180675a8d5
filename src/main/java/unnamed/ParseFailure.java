/*
 * A failed ParseResult: its kind (an enum whose constants carry a message), the arguments of that
 * message and an optional detail. ParseMessages.describe turns it into text.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ParseFailure implements ParseResult {
    public final Object kind;
    public final List args;
    public final String detail;

    public ParseFailure(Object kind, List args) {
        this(kind, args, null);
    }

    public ParseFailure(Object kind, List args, String detail) {
        this.kind = kind;
        this.args = args;
        this.detail = detail;
    }

    /** Bit 2 of mask gives no arguments and bit 4 no detail. */
    public ParseFailure(Object kind, List args, String detail, int mask) {
        this(kind, (mask & 2) != 0 ? Collections.emptyList() : args, (mask & 4) != 0 ? null : detail);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParseFailure)) {
            return false;
        }
        ParseFailure other = (ParseFailure) obj;
        return Objects.equals(kind, other.kind) && Objects.equals(args, other.args) && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, args, detail);
    }

    @Override
    public String toString() {
        return "ParseFailure(kind=" + kind + ", args=" + args + ", detail=" + detail + ")";
    }
}
