/*
 * Stores small values encrypted on disk, one file per key under filesDir/secure_store. The Tink
 * AEAD config is registered in init, before the lazy master-key AEAD can be built on the first
 * read or write. Reads and writes run on Dispatchers.IO through the read and write action classes,
 * and both locate their file with fileFor.
 */
package app.billing

import android.content.Context
import com.google.crypto.tink.aead.AeadConfig as CryptoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest

class SecureStore(val context: Context) {
    val directoryName = "secure_store"

    init {
        CryptoConfig.register()
    }

    val aeadLazy = lazy { masterKeyAead(this, "secure_storage_master_key") }

    /**
     * The directory is created at construction, so writes can create files directly.
     */
    val directory = File(context.filesDir, "secure_store").apply { mkdirs() }

    suspend fun readString(key: String): String? {
        val file = withContext(Dispatchers.IO) {
            ReadSecureFileAction(this@SecureStore, key).invoke()
        }
        // A missing file or an undecryptable one both come back as null.
        return file?.toString(Charsets.UTF_8)
    }

    suspend fun writeBytes(key: String, bytes: ByteArray) =
        withContext(Dispatchers.IO) { WriteSecureFileAction(this@SecureStore, bytes, key).invoke() }

    companion object {
        // Files are named by the SHA-256 hex digest of their key
        fun fileFor(store: SecureStore, key: String): File {
            val hash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
            // The 32-byte digest becomes 64 lowercase hex characters, for example a byte 0x0a
            // becomes "0a".
            val hex = hash.joinToString("") { String.format("%02x", it) }
            return File(store.directory, "$hex.bin")
        }
    }
}
