/*
 * Pairs a kind code with a value. The three named constants store their name string with kind 0;
 * other instances wrap a keyset proto builder that keys are added to. addKey creates key data from
 * a template, wraps it as a new enabled key through createKey, and appends it to the builder.
 * createKey draws random ids until hasKeyId finds one unused. getKeysetInfo builds a keyset from
 * the builder and returns its view. Every keyset method locks the instance.
 */
package app.keyset;

import app.crypto.KeyDataProto;
import app.crypto.KeyTemplateProto;
import app.crypto.KeysetKeyProto;
import app.crypto.KeysetProto;
import app.crypto.KeysetProtoBuilder;
import app.crypto.OutputPrefixTypeProto;

import handles.KeysetView;

import serialization.CryptoUtil;

import java.security.GeneralSecurityException;
import java.util.Collections;

/**
 * Holds either a named key state (ENABLED, DISABLED, DESTROYED) or a keyset builder
 * to which new keys are added.
 */
public final class KeyStatus {
    public final int kind;

    public final Object value;

    public static final KeyStatus ENABLED = new KeyStatus("ENABLED", 0);

    public static final KeyStatus DISABLED = new KeyStatus("DISABLED", 0);

    public static final KeyStatus DESTROYED = new KeyStatus("DESTROYED", 0);

    public KeyStatus(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Requires value to be a KeysetProtoBuilder; called on a named constant, the cast throws
     * ClassCastException. The template's prefix type is passed on, so createKey rejects an unknown
     * prefix before the builder changes.
     */
    public synchronized void addKey(KeyTemplateProto proto) throws GeneralSecurityException {
        KeysetKeyProto newKey;
        synchronized (this) {
            newKey = createKey(KeyRegistry.newKeyData(proto), proto.getOutputPrefixType());
        }
        com.google.crypto.tink.shaded.protobuf.t_2 builder = (KeysetProtoBuilder) value;
        builder.d();
        KeysetProto.addKey((KeysetProto) builder.t, newKey);
    }

    public synchronized KeysetKeyProto createKey(KeyDataProto keyFormat, OutputPrefixTypeProto outputPrefixType)
            throws GeneralSecurityException {
        int keyId;
        synchronized (this) {
            // Draw random ids until one is not yet used in the keyset.
            for (keyId = CryptoUtil.randomKeyId(); hasKeyId(keyId); keyId = CryptoUtil.randomKeyId()) {

            }
        }
        // This check runs after an id is drawn but before anything is built, so an unknown prefix
        // type fails and leaves the keyset untouched.
        if (outputPrefixType == OutputPrefixTypeProto.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        com.google.crypto.tink.shaded.protobuf.t_2 builder = KeysetKeyProto.newBuilder();
        builder.d();
        KeysetKeyProto.setKeyData((KeysetKeyProto) builder.t, keyFormat);
        builder.d();
        KeysetKeyProto.setKeyId((KeysetKeyProto) builder.t, keyId);
        builder.d();
        KeysetKeyProto.setEnabledStatus((KeysetKeyProto) builder.t);
        builder.d();
        KeysetKeyProto.setOutputPrefixType((KeysetKeyProto) builder.t, outputPrefixType);
        return (KeysetKeyProto) builder.a();
    }

    @Override
    public String toString() {
        // Kind 0 instances keep their name in value, so ENABLED prints as "ENABLED". Other kinds
        // fall back to Object's default text.
        switch (kind) {
            case 0:
                return (String) value;
            default:
                return super.toString();
        }
    }

    public synchronized KeysetView getKeysetInfo() throws GeneralSecurityException {
        return KeysetView.fromKeyset((KeysetProto) (((KeysetProtoBuilder) this.value).a()));
    }

    public synchronized boolean hasKeyId(int keyId) {
        // Scans the builder's current key list on each call, so the cost grows with the number of
        // keys.
        for (Object key : Collections.unmodifiableList(((KeysetProto) ((KeysetProtoBuilder) value).t).getKeyList())) {
            if (((KeysetKeyProto) key).getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }
}
