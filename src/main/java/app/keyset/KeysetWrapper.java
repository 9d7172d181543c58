/*
 * Adapts a KeyTypeHandler to the KeyManager contract. Typed key managers are built over the
 * wrapped handler, either for a requested primitive class or for the handler's own primitive
 * class. The supported key types are the keys of the handler's primitive-factory map.
 */
package app.keyset;

import keytypes.KeyTypeHandler;

import records.TypedKeyManager;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

public final class KeysetWrapper implements KeyManager {

    public final KeyTypeHandler keyset;

    public KeysetWrapper(KeyTypeHandler keyset) {
        this.keyset = keyset;
    }

    @Override
    public final TypedKeyManager getPrimitive(Class<?> primitiveClass)
            throws GeneralSecurityException {
        // A primitive class that is rejected with IllegalArgumentException is reported as
        // GeneralSecurityException, and the cause is kept.
        try {
            return new TypedKeyManager(this.keyset, primitiveClass);
        } catch (IllegalArgumentException ex) {
            throw new GeneralSecurityException("Primitive type not supported", ex);
        }
    }

    @Override
    public final TypedKeyManager getPrimaryPrimitive() {
        return new TypedKeyManager(keyset, (Class<?>) keyset.primitiveClass);
    }


    @Override
    public final Class<?> getFallbackClass() {
        // Returns null, while the monitored wrapper reports its second handler's class here.
        return null;
    }

    @Override
    public final Class<?> getKeyClass() {
        return keyset.getClass();
    }

    @Override
    public final Set<Class<?>> getKeyTypes() {
        return ((Map) (this.keyset.primitiveFactories)).keySet();
    }
}
