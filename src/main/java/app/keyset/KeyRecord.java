/*
 * Holds one key's data: an attached object, an identifier, its own copy of the key bytes, status,
 * output prefix type, numeric id, type URL and the serializer tied to it.
 */
package app.keyset;

import app.crypto.KeyStatusProto;
import app.crypto.OutputPrefixTypeProto;

import java.util.Arrays;

/**
 * Immutable class that represents a key in a keyset (which can contain multiple keys).
 */
public final class KeyRecord {

    public final Object key;

    public final byte[] keyBytes;

    public final KeyStatusProto status;

    public final OutputPrefixTypeProto outputPrefixType;

    public final String typeUrl;

    public final int keyId;

    public final KeysetSerializer parser;

    public final Object identifier;

    public KeyRecord(Object attach, Object id, byte[] keyBytes, KeyStatusProto status,
    OutputPrefixTypeProto outputPrefixType, int keyId, String typeUrl, KeysetSerializer parser) {
        this.key = attach;
        this.identifier = id;
        // Copying keeps later changes to the caller's array out of the stored key bytes; a null
        // array throws NullPointerException.
        this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
        this.status = status;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
        this.typeUrl = typeUrl;
        this.parser = parser;
    }

}
