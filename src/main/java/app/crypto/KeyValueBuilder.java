/*
 * Builder for KeyValueMessage, whose dispatcher creates it around DEFAULT_INSTANCE; cloning
 * delegates to the inherited c_4() and the default-instance lookup returns the inherited field s.
 */
package app.crypto;

public final class KeyValueBuilder extends com.google.crypto.tink.shaded.protobuf.t_2 implements com.google.crypto.tink.shaded.protobuf.P {
    public KeyValueBuilder(com.google.crypto.tink.shaded.protobuf.v_2 builder) {
        super(builder);
    }

    @java.lang.Override
    public final java.lang.Object clone() {
        return c_4();
    }

    @java.lang.Override
    public final com.google.crypto.tink.shaded.protobuf.v_2 getDefaultInstanceForType() {
        return s;
    }
}
