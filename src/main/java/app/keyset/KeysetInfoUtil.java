/*
 * Turns a keyset proto into a keyset info proto. The result carries the primary key id and, for
 * each key in list order, only its type URL, status, output prefix type and key id; the key
 * material is not copied. Each key's fields are set on a fresh builder, and the finished key info
 * is appended to the outer builder.
 */
package app.keyset;

import app.crypto.KeyInfoProto;
import app.crypto.KeyStatusProto;
import app.crypto.KeysetInfoProto;
import app.crypto.KeysetKeyProto;
import app.crypto.KeysetProto;
import app.crypto.OutputPrefixTypeProto;

import java.nio.charset.Charset;
import java.util.List;

/** Builds keyset info protos from a keyset, copying only the per-key metadata. */
public abstract class KeysetInfoUtil {

    public static final int KEY_FORMAT_VERSION = 0;

    public static KeysetInfoProto toKeysetInfo(KeysetProto keyset) {
        com.google.crypto.tink.shaded.protobuf.t_2 keysetInfoBuilder = KeysetInfoProto.newBuilder();
        int primaryKeyId = keyset.getPrimaryKeyId();
        keysetInfoBuilder.d();
        KeysetInfoProto.setPrimaryKeyId((KeysetInfoProto) keysetInfoBuilder.t, primaryKeyId);
        // An empty key list yields info with only the primary key id set. Duplicate key ids are
        // copied as they are, with no merging.
        for (KeysetKeyProto key : (List<KeysetKeyProto>) keyset.getKeyList()) {
            com.google.crypto.tink.shaded.protobuf.t_2 keyInfoBuilder = KeyInfoProto.newBuilder();
            String typeUrl = key.getKeyData().getTypeUrl();
            keyInfoBuilder.d();
            KeyInfoProto.setTypeUrl((KeyInfoProto) keyInfoBuilder.t, typeUrl);
            KeyStatusProto status = key.getStatus();
            keyInfoBuilder.d();
            KeyInfoProto.setStatus((KeyInfoProto) keyInfoBuilder.t, status);
            OutputPrefixTypeProto outputPrefixType = key.getOutputPrefixType();
            keyInfoBuilder.d();
            KeyInfoProto.setOutputPrefixType((KeyInfoProto) keyInfoBuilder.t, outputPrefixType);
            int keyId = key.getKeyId();
            keyInfoBuilder.d();
            KeyInfoProto.setKeyId((KeyInfoProto) keyInfoBuilder.t, keyId);
            KeyInfoProto keyInfo = (KeyInfoProto) keyInfoBuilder.a();
            keysetInfoBuilder.d();
            KeysetInfoProto.addKeyInfo((KeysetInfoProto) keysetInfoBuilder.t, keyInfo);
        }
        return (KeysetInfoProto) keysetInfoBuilder.a();
    }

    static {
        // Runs once when the class loads; the charset it returns is not kept.
        Charset.forName("UTF-8");
    }
}
