/*
 * Holds a message with two int fields: a version, which is field number 1, and a key size, which
 * is field number 2. The static initializer creates one shared DEFAULT_INSTANCE and passes it to
 * v_2.u, and both newBuilder and parseFrom start from that instance. The method i takes a method
 * kind, converts it through MethodKinds.ordinal, and answers ordinals 0 to 6 with a constant, a
 * new instance, a builder, the default instance or a parser that is created once.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.B_2;
import com.google.crypto.tink.shaded.protobuf.W_2;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import support.MethodKinds;

public final class VersionedKeySize extends v_2 {
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private int keySize_;
  /**
   * @return The keySize.
   */
  public final int getKeySize() {
    return keySize_;
  }
    public static VersionedKeySizeBuilder newBuilder() {
        return (VersionedKeySizeBuilder) DEFAULT_INSTANCE.h();
    }

    public static VersionedKeySize parseFrom(
        h_2 data,
        n_2 extensionRegistry)
        throws B_2 {
      return (VersionedKeySize) r(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * newBuilder, parseFrom and cases 2, 4 and 5 of i all read this field, so the static block
     * below must assign it before any of them runs.
     */
    private static final VersionedKeySize DEFAULT_INSTANCE;
    static {
      VersionedKeySize newInstance = new VersionedKeySize();
      v_2.u(
          VersionedKeySize.class, newInstance);
      DEFAULT_INSTANCE = newInstance;
    }
    /**
     * Writes the field directly on the given instance with no range check, so any int, including
     * zero or a negative value, is stored as given.
     */
    public static void setKeySize(VersionedKeySize key, int keySize) {
      key.keySize_ = keySize;
    }
    // Answers the generated-message operation selected by the given method kind.
    @Override
    public final Object i(int method) {
      // Cases 0 and 1 return the fixed values 1 and null. Case 2 lists the private field names in
      // field-number order, version_ before keySize_.
      switch (MethodKinds.ordinal(method)) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            Object[] objects = new Object[] {
              "version_",
              "keySize_",
            };
            return new a0_2(
                DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new VersionedKeySize();
        case 4:
          return new VersionedKeySizeBuilder(
              DEFAULT_INSTANCE);
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            // The volatile PARSER is read once without a lock and checked again inside the class
            // lock, so concurrent first calls create only one u_2.
            W_2 parser = PARSER;
            if (parser == null) {
              synchronized (VersionedKeySize.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new u_2();
                }
              }
            }
            return parser;
        }
      }
      // Reached for any ordinal outside 0 to 6.
      throw new UnsupportedOperationException();
    }
    private static volatile W_2 PARSER;
}
