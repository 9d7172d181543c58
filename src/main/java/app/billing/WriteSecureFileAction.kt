/*
 * Encrypts the data with the store's AEAD, using no associated data, and writes it to the key's
 * hashed file.
 */
package app.billing

import com.google.crypto.tink.Aead as AeadCipher

class WriteSecureFileAction(private val store: SecureStore, private val data: ByteArray, private val key: String) {
    suspend operator fun invoke() {
        val encrypted = (store.aeadLazy.value as AeadCipher).encrypt(data, null)
        val file = SecureStore.fileFor(store, key)
        // Overwrites any earlier value stored for the same key.
        file.writeBytes(encrypted)
    }
}
