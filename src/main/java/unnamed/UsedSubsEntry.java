/*
 * Value pair of a SubsItem and its Subscription. Two entries are equal only when both parts are
 * equal, and they print as their two fields.
 */
package unnamed;

public final class UsedSubsEntry {
    public final Subscription subscription;
    public final SubsItem subsItem;

    public UsedSubsEntry(SubsItem subsItem, Subscription subscription) {
        this.subsItem = subsItem;
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UsedSubsEntry) {
                UsedSubsEntry usedSubsEntry = (UsedSubsEntry) obj;
                // Both parts are compared with equals, so a null field on this side throws.
                if (!this.subsItem.equals(usedSubsEntry.subsItem) || !this.subscription.equals(usedSubsEntry.subscription)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // subsItem hash times 31 plus subscription hash, consistent with equals using both fields.
        return this.subscription.hashCode() + (this.subsItem.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UsedSubsEntry(subsItem=" + this.subsItem + ", subscription=" + this.subscription + ")";
    }
}
