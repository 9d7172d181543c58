/*
 * Contract for handing out typed key managers per primitive class, and for reporting the fallback
 * class, key class and supported key types.
 */
package app.keyset;

import records.TypedKeyManager;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManager {
    TypedKeyManager getPrimitive(Class<?> type) throws GeneralSecurityException;
    TypedKeyManager getPrimaryPrimitive();
    Class<?> getFallbackClass();
    Class<?> getKeyClass();
    Set<Class<?>> getKeyTypes();
}
