/*
 * A serializable route value with an optional subsId and an optional appId. Both may be null, and
 * equality and hashing treat null as an ordinary value.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActionLogRoute implements Route {

    public static final ActionLogRouteCompanion Companion = new ActionLogRouteCompanion();
    public final Long subsId;
    public final String appId;

    /**
     * Bit 0 of i marks subsId as present and bit 1 marks appId. A clear bit leaves the field null
     * whatever was passed. For example, i = 2 with l = 5 and str = "a" gives subsId null and appId
     * "a".
     */
    public ActionLogRoute(int i, Long l, String str) {
        if ((i & 1) == 0) {
            this.subsId = null;
        } else {
            this.subsId = l;
        }
        if ((i & 2) == 0) {
            this.appId = null;
        } else {
            this.appId = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionLogRoute)) {
            return false;
        }
        ActionLogRoute actionLogRoute = (ActionLogRoute) obj;
        if (!ObjectsEquality.areEqual(this.subsId, actionLogRoute.subsId)) {
            return false;
        }
        return ObjectsEquality.areEqual(this.appId, actionLogRoute.appId);
    }

    public final int hashCode() {
        Long l = this.subsId;
        // A null field contributes 0, so a route with both fields null hashes to 0.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.appId;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "ActionLogRoute(subsId=" + this.subsId + ", appId=" + this.appId + ")";
    }
}
