/*
 * Holds an integer version as field 1 and an h_2 key value as field 3, with no field numbered 2.
 * New messages come from the constructor, parseFrom or the ordinal dispatcher i, and each path
 * relies on the single DEFAULT_INSTANCE fixed in the static block. Static helpers reset the
 * version or replace the key value on an instance passed in.
 */
package app.crypto;

import util.Ordinals;

public final class KeyValueMessage extends com.google.crypto.tink.shaded.protobuf.v_2 {
    public KeyValueMessage() {
        // Every instance, DEFAULT_INSTANCE included, starts with keyValue_ set to the shared h_2.t
        // value.
        keyValue_ = com.google.crypto.tink.shaded.protobuf.h_2.t;
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public final int getVersion() {
        return version_;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private com.google.crypto.tink.shaded.protobuf.h_2 keyValue_;

    public final com.google.crypto.tink.shaded.protobuf.h_2 getKeyValue() {
        return keyValue_;
    }

    public static KeyValueBuilder newBuilder() {
        return (KeyValueBuilder) DEFAULT_INSTANCE.h();
    }
    public static KeyValueMessage parseFrom(
            com.google.crypto.tink.shaded.protobuf.h_2 data,
            com.google.crypto.tink.shaded.protobuf.n_2 extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.B_2 {
        return (KeyValueMessage) com.google.crypto.tink.shaded.protobuf.v_2.r(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearVersion(KeyValueMessage instance) {

        // Zero is also the Java default for an int, so a cleared version reads the same as one
        // that was never set.
        instance.version_ = 0;
    }

    public static void setKeyValue(
            KeyValueMessage b,
            com.google.crypto.tink.shaded.protobuf.g value) {
        // Throws NullPointerException when b is null, before anything is written; value is stored
        // as given.
        b.getClass();
        b.keyValue_ = value;
    }

    // Dispatches the generated-message operations by their ordinal.
    @java.lang.Override
    public final java.lang.Object i(int method) {
        // Case 3 makes a fresh message, 4 a KeyValueBuilder over DEFAULT_INSTANCE, 5 the default
        // itself, 6 the lazily built parser, 0 the byte 1 and 1 null; any other ordinal falls
        // through to the throw below.
        switch (Ordinals.of(method)) {
            case 3: {
                return new KeyValueMessage();
            }
            case 4: {
                return new KeyValueBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "version_",
                        "keyValue_",
                };
                java.lang.String info =
                        "";
                return new com.google.crypto.tink.shaded.protobuf.a0_2(
                        DEFAULT_INSTANCE,
                        info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read once, then read again under
                // the class lock, so concurrent first calls create only one u_2 and later calls
                // skip the lock entirely.
                com.google.crypto.tink.shaded.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new com.google.crypto.tink.shaded.protobuf.u_2();
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final KeyValueMessage DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before the instance is handed to v_2.u, so the static
        // methods and the dispatcher see it once class initialization completes.
        KeyValueMessage instance = new KeyValueMessage();
        DEFAULT_INSTANCE = instance;
        com.google.crypto.tink.shaded.protobuf.v_2.u(
                KeyValueMessage.class, instance);
    }

    private static volatile com.google.crypto.tink.shaded.protobuf.W_2 PARSER;
}
