/*
 * Serializable setting of a global rule group, keyed by subsId and groupKey, with an optional
 * enable flag, the apps it excludes ("" for none) and an optional matchAnyApp flag. The
 * constructor is the decoder's path: subsId and groupKey must have been read.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BackupGlobalGroupConfig {
    public final long subsId;
    public final int groupKey;
    public final Boolean enable;
    public final String exclude;
    public final Boolean matchAnyApp;

    public BackupGlobalGroupConfig(int seen, long subsId, int groupKey, Boolean enable, String exclude, Boolean matchAnyApp) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BackupGlobalGroupConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subsId = subsId;
        this.groupKey = groupKey;
        this.enable = (seen & 4) == 0 ? null : enable;
        this.exclude = (seen & 8) == 0 ? "" : exclude;
        this.matchAnyApp = (seen & 16) == 0 ? null : matchAnyApp;
    }
}
