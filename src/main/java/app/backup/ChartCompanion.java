/*
 * Hands kotlinx.serialization callers the single shared BackupWrapperSerializer instance.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class ChartCompanion {
    public final KSerializer serializer() {
        return BackupWrapperSerializer.INSTANCE;
    }
}
