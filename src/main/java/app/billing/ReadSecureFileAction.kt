/*
 * Loads the bytes stored for a key and decrypts them with the store's AEAD. It returns null when
 * no file exists or when decryption fails.
 */
package app.billing

import com.google.crypto.tink.Aead as AeadCipher
import java.security.GeneralSecurityException

class ReadSecureFileAction(private val store: SecureStore, private val key: String) {
    suspend operator fun invoke(): ByteArray? {
        val file = SecureStore.fileFor(store, key)
        if (!file.exists()) return null
        val encrypted = file.readBytes()
        return try {
            (store.aeadLazy.value as AeadCipher).decrypt(encrypted, null)
        } catch (e: GeneralSecurityException) {
            // Data that can no longer be decrypted is discarded
            file.delete()
            null
        }
    }
}
