/*
 * Restores app data from a JSON backup document chosen by the user. importBackup() requires a read
 * grant and a known MIME type, reads the whole stream as UTF-8 text, decodes a BackupWrapper and
 * recomputes the payload hash with Formats.computeHash. Only when it equals the stored hash is the
 * payload handed to DataImporter with the LockViewModel; every other outcome calls onFailure.
 */
package app.backup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import app.navigation.DataImporter
import app.navigation.LockViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.serialization.json.Json

class BackupImporter(
    private val context: Context,
    private val uri: Uri,
    private val onFailure: () -> Unit,
    private val viewModel: LockViewModel,
    private val onSuccess: () -> Unit,
) {
    suspend fun importBackup() {
        with(context) {
            // A null or empty type also rejects the URI before it is opened.
            if (checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED ||
                TextUtils.isEmpty(contentResolver.getType(uri))
            ) {
                onFailure()
                return
            }
            // A null from openInputStream reaches the outer elvis and onFailure; each inner branch
            // returns a non-null value, so only one callback fires.
            contentResolver
                .openInputStream(uri)
                ?.let { input ->
                    input.use {
                        // UTF-8 matches the charset of String.toByteArray() used when
                        // BackupFileWriter writes the file.
                        BufferedReader(InputStreamReader(it, Charsets.UTF_8))
                            .let { reader ->
                                with(reader.readText()) {
                                    // The whole file is decoded at once; malformed JSON ends in
                                    // onFailure.
                                    try {
                                        Json { ignoreUnknownKeys = true }.decodeFromString(
                                            deserializer = BackupWrapper.serializer(),
                                            string = this,
                                        )
                                    } catch (e: IllegalArgumentException) {
                                        // SerializationException extends IllegalArgumentException,
                                        // so missing required fields such as deviceId are caught
                                        // here too; other exception types propagate.
                                        null
                                    }
                                }?.also { backup ->
                                    backup
                                        .payload
                                        ?.also { payload ->
                                            if (Formats.computeHash(payload) != backup.hash) {
                                                onFailure()
                                            } else {
                                                // onSuccess runs once DataImporter has finished.
                                                DataImporter(viewModel, payload).import()
                                                onSuccess()
                                            }
                                        } ?: onFailure()
                                } ?: onFailure()
                            }
                    }
                } ?: onFailure()
        }
    }
}
