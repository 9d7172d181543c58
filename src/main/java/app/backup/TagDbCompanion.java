/*
 * Gives kotlinx.serialization callers the single shared TagDbSerializer instance.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class TagDbCompanion {
    public final KSerializer serializer() {
        return TagDbSerializer.INSTANCE;
    }
}
