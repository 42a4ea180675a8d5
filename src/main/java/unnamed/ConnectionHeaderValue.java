/*
 * Models a Connection header value as three flags (close, keep-alive and Upgrade) plus extra
 * tokens. Three shared single-flag instances and a lookup keyed by token name are built from them.
 * buildHeaderValue produces text in a fixed order. toString shortcuts a few flag combinations with
 * literal strings and falls back to buildHeaderValue otherwise. Equality and hashing cover all
 * four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.ktor.http.cio.internals.AsciiCharTree;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectionHeaderValue {
    public static final ConnectionHeaderValue KEEP_ALIVE;
    /**
     * Built in the static block from the three single-flag values, keyed by their token names.
     */
    public static final AsciiCharTree HEADERS;
    public final boolean close;
    public final boolean keepAlive;
    public final boolean upgrade;
    /**
     * Tokens appended after the fixed ones; the mask constructor always sets the shared empty
     * list.
     */
    public final List extraTokens;

    // Each cleared bit of the mask turns the matching option on.
    public ConnectionHeaderValue(int defaultArg) {
        // Bit 0 controls close, bit 1 keepAlive and bit 2 upgrade.
        this((defaultArg & 1) == 0, (defaultArg & 2) == 0, (defaultArg & 4) == 0, EmptyList.INSTANCE);
    }

    public final String buildHeaderValue() {
        StringBuilder builder = new StringBuilder();
        // Output order is always close, keep-alive, Upgrade, then the extra tokens; the capacity
        // leaves room for the three fixed tokens.
        ArrayList list = new ArrayList(this.extraTokens.size() + 3);
        if (this.close) {
            list.add("close");
        }
        if (this.keepAlive) {
            list.add("keep-alive");
        }
        if (this.upgrade) {
            list.add("Upgrade");
        }
        if (true ^ this.extraTokens.isEmpty()) {
            list.addAll(this.extraTokens);
        }
        CollectionUtil.joinTo(list, builder, null, null, null, null, 126);
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ConnectionHeaderValue.class != other.getClass()) {
            return false;
        }
        ConnectionHeaderValue value = (ConnectionHeaderValue)other;
        if (this.close != value.close) {
            return false;
        }
        if (this.keepAlive != value.keepAlive) {
            return false;
        }
        if (this.upgrade != value.upgrade) {
            return false;
        } else {
            // Extra tokens are compared with ObjectUtil.areEqual, and only once all three flags
            // match.
            return ObjectUtil.areEqual(this.extraTokens, value.extraTokens);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the flags in the order close, keepAlive, upgrade with factor 31, then adds the
        // token list's hash; this uses the same fields as equals.
        int hash = MessageFormatter.hashBoolean(MessageFormatter.hashBoolean(Boolean.hashCode(this.close) * 31, 31, this.keepAlive), 31, this.upgrade);
        return this.extraTokens.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Only a token-free value takes the literal shortcuts: close alone gives "close",
        // keep-alive with Upgrade gives "keep-alive, Upgrade", and keep-alive alone gives
        // "keep-alive". Every other combination, including close with another flag or no flags at
        // all, goes through buildHeaderValue.
        if (this.extraTokens.isEmpty()) {
            boolean upgradeVal = this.upgrade;
            boolean temp = this.keepAlive;
            if (this.close && !temp && !upgradeVal) {
                return "close";
            }
            if (this.close) {
                return buildHeaderValue();
            }
            if (!temp) {
                return buildHeaderValue();
            }
            if (upgradeVal) {
                return "keep-alive, Upgrade";
            }
            if (this.close || !temp || upgradeVal) {
                return buildHeaderValue();
            }
            return "keep-alive";
        }
        return buildHeaderValue();
    }

    public ConnectionHeaderValue(boolean close, boolean keepAlive, boolean upgrade, List extraTokens) {
        this.close = close;
        this.keepAlive = keepAlive;
        this.upgrade = upgrade;
        this.extraTokens = extraTokens;
    }

    static {
        NameValuePair[] initialPairs = new NameValuePair[3];
        // Worked through the mask constructor: 14 (binary 1110) leaves only bit 0 clear, so close
        // only; 13 (1101) gives keep-alive only; 11 (1011) gives upgrade only.
        ConnectionHeaderValue closeVal = new ConnectionHeaderValue(14);
        KEEP_ALIVE = new ConnectionHeaderValue(13);
        ConnectionHeaderValue upgradeVal = new ConnectionHeaderValue(11);
        initialPairs[0] = new NameValuePair("close", closeVal);
        initialPairs[1] = new NameValuePair("keep-alive", KEEP_ALIVE);
        initialPairs[2] = new NameValuePair("upgrade", upgradeVal);
        // The tree is keyed by each pair's token name (its length and its chars); the three pairs
        // tie each token name to its shared value.
        HEADERS = AsciiCharTree.Companion.build(ListFactory.listOf(initialPairs),
                (Function1) pair -> ((String) ((NameValuePair) pair).name).length(),
                (Function2) (pair, index) -> ((String) ((NameValuePair) pair).name).charAt((Integer) index));
    }
}
