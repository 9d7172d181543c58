package app.backup;

import kotlinx.serialization.KSerializer;

public final class ReportCompanion {
    /**
     * Returns the shared PayloadSerializer; every call yields the same instance.
     */
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
