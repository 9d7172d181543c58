/*
 * Converts between serialized key template bytes and Availability objects. parseKeyset parses the
 * bytes into a template proto and checks that its type URL is printable ASCII. It then turns that
 * URL into an identifier and looks up a parameters parser in the global registry's current index;
 * if none is registered, it falls back to a proto-backed wrapper. serializeKeyset goes the other
 * way: it reads the stored template straight from a proto-backed value and otherwise asks the
 * global registry to serialize.
 */
package app.keyset;

import app.crypto.KeyTemplateProto;

import bytes.ByteSequence;

import serialization.CryptoUtil;
import serialization.ParametersRegistry;
import serialization.ParserEntry;
import serialization.ParserKey;
import serialization.ProtoBackedParameters;
import serialization.ProtoParametersRecord;
import serialization.SerializationIndex;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Factory class for serializing/deserializing {@link Availability} instances. */
public abstract class KeysetSerializer {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static Availability parseKeyset(byte[] serializedKeyset) throws GeneralSecurityException {
        KeyTemplateProto proto;
        try {
            // Malformed bytes make the proto parser throw IOException, which is rethrown as
            // GeneralSecurityException with the cause kept.
            proto = KeyTemplateProto.parseFrom(serializedKeyset, com.google.crypto.tink.shaded.protobuf.n_2.a());
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        ParametersRegistry registry = ParametersRegistry.globalInstance;
        String typeUrl = proto.getTypeUrl();
        Charset charset = CryptoUtil.UTF_8;
        // The type URL must consist of printable ASCII characters only.
        byte[] typeUrlBytes = new byte[typeUrl.length()];
        for (int i = 0; i < typeUrl.length(); i++) {
            char charAt = typeUrl.charAt(i);
            // The allowed range is '!' (0x21) to '~' (0x7E). A URL containing a space or a
            // non-ASCII character such as 'é' is rejected here.
            if (charAt < '!' || charAt > '~') {
                String message = "Not a printable ASCII character: " + charAt;
                throw new GeneralSecurityException(message);
            }
            typeUrlBytes[i] = (byte) charAt;
        }
        ByteSequence objectIdentifier = ByteSequence.copyFrom(typeUrlBytes);
        ProtoParametersRecord serialization = new ProtoParametersRecord(proto, objectIdentifier);
        AtomicReference registryRef = registry.registryRef;
        SerializationIndex index = (SerializationIndex) registryRef.get();
        ParserKey key = new ParserKey(ProtoParametersRecord.class, objectIdentifier);
        // A type URL with no registered parser is not an error: the parsed template is kept
        // unchanged inside a ProtoBackedParameters.
        if (!index.parametersParsers.containsKey(key)) {
            return new ProtoBackedParameters(serialization);
        }
        // The index is read again from the atomic reference, so if the registry is swapped between
        // the two reads, this second check can still fail and throw.
        SerializationIndex currentIndex = (SerializationIndex) registryRef.get();
        ParserKey parserKey = new ParserKey(ProtoParametersRecord.class, objectIdentifier);
        HashMap parsers = currentIndex.parametersParsers;
        if (!parsers.containsKey(parserKey)) {
            String message = "No Parameters Parser for requested key type " + parserKey + " available";
            throw new GeneralSecurityException(message);
        }
        return ((ParserEntry) parsers.get(parserKey)).parser.parseParameters(serialization);
    }

    public static byte[] serializeKeyset(Availability keyset) throws GeneralSecurityException {
        if (keyset instanceof ProtoBackedParameters)
            return ((ProtoBackedParameters) keyset).serialization.keyTemplate.d();
        // Any other Availability goes through the global registry. The result is cast to
        // ProtoParametersRecord, so a registry that returns another type causes
        // ClassCastException.
        ProtoParametersRecord key = (ProtoParametersRecord) ParametersRegistry.globalInstance.serializeParameters(keyset);
        return key.keyTemplate.d();
    }
}
