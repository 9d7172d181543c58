/*
 * Builder that case 4 of VersionedKeyValue.i creates with the message's default instance. clone
 * returns what c_4 returns, and getDefaultInstanceForType returns the inherited field s.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.P;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class VersionedKeyValueBuilder extends t_2 implements P {
    @Override
    public final Object clone() {
        return c_4();
    }

    @Override
    public final v_2 getDefaultInstanceForType() {
        return s;
    }

  public VersionedKeyValueBuilder(v_2 defaultInstance) {
    super(defaultInstance);
  }
}
