/*
 * TypedKeyManager subtype with no added behaviour; its constructor only forwards both arguments.
 */
package app.keyset;

import keytypes.KeyTypeHandler;

import records.TypedKeyManager;

public final class PrivateTypedKeyManager extends TypedKeyManager {
    public PrivateTypedKeyManager(KeyTypeHandler keyset, Class<?> primitiveClass) {
        super(keyset, primitiveClass);
    }

}
