/*
 * KeyManager built over two handlers. The monitoring handler serves every primitive request
 * through PrivateTypedKeyManager and supplies the key class and key types. The second handler only
 * supplies the fallback class.
 */
package app.keyset;

import keytypes.KeyTypeHandler;

import privatekeys.PrivateKeyTypeHandler;

import records.TypedKeyManager;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

public final class MonitoredKeysetWrapper implements KeyManager {

    public final PrivateKeyTypeHandler monitoring;

    public final KeyTypeHandler keyset;

    public MonitoredKeysetWrapper(PrivateKeyTypeHandler monitoring, KeyTypeHandler keyset) {
        this.monitoring = monitoring;
        this.keyset = keyset;
    }

    @Override
    public final TypedKeyManager getPrimitive(Class<?> outputClass) throws GeneralSecurityException {
        // An unsupported primitive class surfaces as IllegalArgumentException while the manager is
        // built, and is rethrown as GeneralSecurityException with the cause kept.
        try {
            return new PrivateTypedKeyManager(monitoring, outputClass);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final TypedKeyManager getPrimaryPrimitive() {
        return new PrivateTypedKeyManager(monitoring, (Class<?>) monitoring.primitiveClass);
    }

    @Override
    public final Class<?> getFallbackClass() {
        // The only use of the second handler: callers asking for a fallback get its runtime class.
        return keyset.getClass();
    }

    @Override
    public final Class<?> getKeyClass() {
        return monitoring.getClass();
    }

    @Override
    public final Set<Class<?>> getKeyTypes() {
        // The returned set is a live view of the factory map's keys, not a copy.
        return ((Map) (this.monitoring.primitiveFactories)).keySet();
    }
}
