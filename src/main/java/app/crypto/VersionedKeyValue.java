/*
 * Holds a message with an int version, which is field number 1, and a byte-string key value of
 * type h_2, which is field number 2. One DEFAULT_INSTANCE is built in the static initializer and
 * passed to v_2.u, and newBuilder and parseFrom both start from it. Static helpers change a given
 * instance in place: one resets the version, and one replaces the key value. The method i answers
 * method kinds mapped to ordinals 0 to 6 in the same way as VersionedKeySize.i, naming version_
 * and keyValue_ in its field list.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.B_2;
import com.google.crypto.tink.shaded.protobuf.W_2;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.g;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import support.MethodKinds;

public final class VersionedKeyValue extends v_2 {
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  /**
   * Set from h_2.t, so a fresh instance returns that value from getKeyValue until setKeyValue
   * replaces it.
   */
  private h_2 keyValue_ = h_2.t;
  /**
   * @return The keyValue.
   */
  public final h_2 getKeyValue() {
    return keyValue_;
  }
    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.h();
    }

    public static VersionedKeyValue parseFrom(
        h_2 data,
        n_2 extensionRegistry)
        throws B_2 {
      return (VersionedKeyValue) r(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private static final VersionedKeyValue DEFAULT_INSTANCE;
    static {
      VersionedKeyValue newInstance = new VersionedKeyValue();
      v_2.u(
          VersionedKeyValue.class, newInstance);
      DEFAULT_INSTANCE = newInstance;
    }
    /**
     * Resets version_ in place to 0, the value a new instance starts with.
     */
    public static void clearVersion(VersionedKeyValue key) {
      key.version_ = 0;
    }
    public static void setKeyValue(VersionedKeyValue key, g keyValue) {
      // Throws NullPointerException when key is null, before any field is written. The keyValue
      // argument itself is stored as given.
      key.getClass();
      key.keyValue_ = keyValue;
    }
    // Answers the generated-message operation selected by the given method kind.
    @Override
    public final Object i(int method) {
      // Case 2 lists version_ before keyValue_, which matches field numbers 1 and 2.
      switch (MethodKinds.ordinal(method)) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            Object[] objects = new Object[] {
              "version_",
              "keyValue_",
            };
            return new a0_2(
                DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new VersionedKeyValue();
        case 4:
          return new VersionedKeyValueBuilder(
              DEFAULT_INSTANCE);
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            // Double-checked creation on the volatile PARSER, so concurrent first calls share a
            // single u_2.
            W_2 parser = PARSER;
            if (parser == null) {
              synchronized (VersionedKeyValue.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new u_2();
                }
              }
            }
            return parser;
        }
      }
      // Thrown for any ordinal that no case above handles.
      throw new UnsupportedOperationException();
    }
    private static volatile W_2 PARSER;
}
