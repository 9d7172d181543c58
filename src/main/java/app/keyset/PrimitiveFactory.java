/*
 * Creates primitives from key material and reports which primitive and key classes it handles.
 */
package app.keyset;

import records.KeyMaterial;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(KeyMaterial key) throws GeneralSecurityException;

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();
}
