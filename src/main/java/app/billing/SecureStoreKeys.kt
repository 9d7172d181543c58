package app.billing

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * The store's AES-256-GCM cipher: its keyset lives in the shared preferences
 * "<directoryName>_keyset", wrapped by the Android Keystore key [masterKeyAlias].
 */
internal fun masterKeyAead(store: SecureStore, masterKeyAlias: String): Aead =
    AndroidKeysetManager.Builder()
        .withSharedPref(store.context, store.directoryName + "_keyset", masterKeyAlias)
        .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
        .withMasterKeyUri("android-keystore://$masterKeyAlias")
        .build()
        .keysetHandle
        .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
