/*
 * Companion of BackupCategoryConfig: serializer() gives its generated serializer, where
 * kotlinx.serialization looks it up.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BackupCategoryConfigCompanion {
    public final KSerializer serializer() {
        return BackupCategoryConfigSerializer.INSTANCE;
    }
}
