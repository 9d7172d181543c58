/*
 * Gives kotlinx.serialization callers the single shared TransactionDbSerializer instance.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class TransactionDbCompanion {
    public final KSerializer serializer() {
        return TransactionDbSerializer.INSTANCE;
    }
}
