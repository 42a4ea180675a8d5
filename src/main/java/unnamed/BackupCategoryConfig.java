/*
 * Serializable setting keyed by subsId and categoryKey, with an optional enable flag; equals
 * compares all three and toString lists them.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BackupCategoryConfig {
    public static final BackupCategoryConfigCompanion Companion = new BackupCategoryConfigCompanion();
    public final long subsId;
    public final int categoryKey;
    public final Boolean enable;

    public BackupCategoryConfig(int seen, int categoryKey, long subsId, Boolean enable) {
        // Decoder path: bits 0 and 1 of seen must both be set, or else throwMissingFieldException is called and throw
        // null follows. Bit 2 keeps enable, so seen 3 yields a null enable. In both constructors
        // the int categoryKey comes before the long subsId.
        if (3 == (seen & 3)) {
            this.subsId = subsId;
            this.categoryKey = categoryKey;
            if ((seen & 4) == 0) this.enable = null;
            else this.enable = enable;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BackupCategoryConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BackupCategoryConfig)) return false;
        BackupCategoryConfig that = (BackupCategoryConfig) obj;
        if (this.subsId != that.subsId) return false;
        if (this.categoryKey != that.categoryKey) return false;
        if (!Intrinsics.areEqual(this.enable, that.enable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from subsId's hash times 31, folds in categoryKey through Language.combineHash,
        // then adds enable's hash, or 0 when enable is null.
        int c = Language.combineHash(this.categoryKey, Long.hashCode(this.subsId) * 31, 31);
        Boolean bool = this.enable;
        return c + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "BackupCategoryConfig(subsId=" + this.subsId + ", categoryKey=" + this.categoryKey + ", enable=" + this.enable + ")";
    }

    public BackupCategoryConfig(int categoryKey, long subsId, Boolean enable) {
        this.subsId = subsId;
        this.categoryKey = categoryKey;
        this.enable = enable;
    }
}
