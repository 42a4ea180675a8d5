/*
 * A serializable backup record holding the longs id, ctime and mtime, two enable flags, an order
 * and an optional updateUrl. The mask constructor fills fields from decoded input and requires id,
 * ctime, mtime and order. When their bits are absent, enable defaults to false, enableUpdate to
 * true and updateUrl to null. equals compares every field, and hashCode and toString combine them
 * in declaration order.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class BackupSubsItem {
    public static final BackupSubsItemCompanion Companion = new BackupSubsItemCompanion();
    public final long id;
    public final long ctime;
    public final long mtime;
    public final boolean enable;
    public final boolean enableUpdate;
    public final int order;
    public final String updateUrl;

    public BackupSubsItem(int i, long j, long j2, long j3, boolean z, boolean z2, int i2, String str) {
        // 39 is bits 1, 2, 4 and 32, which are id, ctime, mtime and order. For example, mask 7
        // lacks bit 32 and throws.
        if (39 != (i & 39)) {
            CoroutineUtil.throwMissingFields(i, 39, BackupSubsItemSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        this.id = j;
        this.ctime = j2;
        this.mtime = j3;
        if ((i & 8) == 0) {
            this.enable = false;
        } else {
            this.enable = z;
        }
        if ((i & 16) == 0) {
            // An absent bit 16 defaults to true, unlike enable, which defaults to false.
            this.enableUpdate = true;
        } else {
            this.enableUpdate = z2;
        }
        this.order = i2;
        if ((i & 64) == 0) {
            this.updateUrl = null;
        } else {
            this.updateUrl = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupSubsItem)) {
            return false;
        }
        BackupSubsItem backupSubsItem = (BackupSubsItem) obj;
        if (this.id != backupSubsItem.id) {
            return false;
        }
        if (this.ctime != backupSubsItem.ctime) {
            return false;
        }
        if (this.mtime != backupSubsItem.mtime) {
            return false;
        }
        if (this.enable != backupSubsItem.enable) {
            return false;
        }
        if (this.enableUpdate != backupSubsItem.enableUpdate) {
            return false;
        }
        if (this.order != backupSubsItem.order) {
            return false;
        }
        if (!ObjectsEquality.areEqual(this.updateUrl, backupSubsItem.updateUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Chains each field with a factor of 31, starting from id's hash, then adds updateUrl's
        // hash, or 0 when it is null.
        int c = Language.hashInt(this.order, MessageFormatter.hashBoolean(MessageFormatter.hashBoolean(MessageFormatter.hashLong(MessageFormatter.hashLong(Long.hashCode(this.id) * 31, 31, this.ctime), 31, this.mtime), 31, this.enable), 31, this.enableUpdate), 31);
        String str = this.updateUrl;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return c + i;
    }

    @Override
    public final String toString() {
        // The output reads BackupSubsItem(id=…, ctime=…, …) with fields in declaration order; a
        // missing updateUrl prints as null.
        StringBuilder t = Language.startBuilder("BackupSubsItem(id=", ", ctime=", this.id);
        t.append(this.ctime);
        Language.appendLongField(t, ", mtime=", this.mtime, ", enable=");
        t.append(this.enable);
        t.append(", enableUpdate=");
        t.append(this.enableUpdate);
        t.append(", order=");
        t.append(this.order);
        t.append(", updateUrl=");
        t.append(this.updateUrl);
        t.append(")");
        return t.toString();
    }
}
