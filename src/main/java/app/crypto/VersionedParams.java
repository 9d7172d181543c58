/*
 * Holds a version as field 1, a nested Params value as field 2, and two h_2 fields, nonce as field
 * 3 and ephemeral key as field 4. Callers read through getters and write through static setters
 * that take the target instance first, while getParams hides an unset params_ behind the Params
 * default. Builders, parsing and the dispatcher i all hang off the one DEFAULT_INSTANCE built in
 * the static block, and the parser is created lazily on first request.
 */
package app.crypto;

import util.Ordinals;

public final class VersionedParams extends com.google.crypto.tink.shaded.protobuf.v_2 {
    public VersionedParams() {
        // The chained assignment gives e_ and n_ the same h_2.t value; params_ stays null until
        // setParams runs.
        e_ = n_ = com.google.crypto.tink.shaded.protobuf.h_2.t;
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public final int getVersion() {
        return version_;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private Params params_;

    public final Params getParams() {
        // A null params_ is replaced by Params.getDefaultInstance() in the returned value only;
        // the field itself is left unchanged.
        return params_ == null ? Params.getDefaultInstance() : params_;
    }

    public static final int N_FIELD_NUMBER = 3;
    private com.google.crypto.tink.shaded.protobuf.h_2 n_;

    public final com.google.crypto.tink.shaded.protobuf.h_2 getNonce() {
        return n_;
    }

    public static void setNonce(
            VersionedParams b,
            com.google.crypto.tink.shaded.protobuf.g value) {
        // A null b throws NullPointerException here, before the write; value is stored without a
        // check.
        b.getClass();
        b.n_ = value;
    }

    public static final int E_FIELD_NUMBER = 4;
    private com.google.crypto.tink.shaded.protobuf.h_2 e_;

    public final com.google.crypto.tink.shaded.protobuf.h_2 getEphemeralKey() {
        return e_;
    }

    public static void setEphemeralKey(
            VersionedParams b,
            com.google.crypto.tink.shaded.protobuf.g value) {
        // Same contract as setNonce: b is null-checked and value is stored as given.
        b.getClass();
        b.e_ = value;
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder) DEFAULT_INSTANCE.h();
    }
    public static VersionedParams parseFrom(
            com.google.crypto.tink.shaded.protobuf.h_2 data,
            com.google.crypto.tink.shaded.protobuf.n_2 extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.B_2 {
        return (VersionedParams) com.google.crypto.tink.shaded.protobuf.v_2.r(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearVersion(VersionedParams instance) {

        // Resets to the int default, so getVersion cannot tell a cleared version from one never
        // set.
        instance.version_ = 0;
    }

    public static void setParams(
            VersionedParams b
            , Params value) {
        // A null value throws NullPointerException here, so this setter never stores null and the
        // null branch in getParams covers only a field that was never assigned.
        value.getClass();
        b.params_ = value;
    }

    // Dispatches the generated-message operations by their ordinal.
    @java.lang.Override
    public final java.lang.Object i(int method) {
        // Same ordinal mapping as KeyValueMessage.i, except case 3 builds a VersionedParams and
        // case 4 a ParamsBuilder; unmatched ordinals throw UnsupportedOperationException.
        switch (Ordinals.of(method)) {
            case 3: {
                return new VersionedParams();
            }
            case 4: {
                return new ParamsBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", "", ""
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
                // Double-checked locking on the volatile PARSER publishes a single u_2 even when
                // several threads ask for it at once.
                com.google.crypto.tink.shaded.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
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


    private static final VersionedParams DEFAULT_INSTANCE;
    static {
        // The instance is stored in DEFAULT_INSTANCE before the v_2.u call receives it.
        VersionedParams instance = new VersionedParams();
        DEFAULT_INSTANCE = instance;
        com.google.crypto.tink.shaded.protobuf.v_2.u(
                VersionedParams.class, instance);
    }

    private static volatile com.google.crypto.tink.shaded.protobuf.W_2 PARSER;
}
