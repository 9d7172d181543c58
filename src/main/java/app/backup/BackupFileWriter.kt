/*
 * Serializes transactions, tags and stats into a JSON backup and saves it as a new document under
 * a Storage Access Framework location picked by the user. write() wraps the lists in a Payload,
 * stamps it with the current time and a hash from Formats.computeHash, and encodes the resulting
 * BackupWrapper. It then resolves a document URI from uri, requires a write grant and a writable
 * target judged by MIME type and provider flags, creates the file and streams the bytes into it. A
 * null anywhere in that chain ends in onFailure, and a finished write ends in onSuccess.
 */
package app.backup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.json.Json

class BackupFileWriter(
    private val transactions: List<TransactionDb>,
    private val tags: List<TagDb>,
    private val stats: List<StatsDb>,
    private val context: Context,
    private val uri: Uri,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
) {
    /**
     * Exceptions from the document ID lookup, openOutputStream or the write itself are not caught
     * here, so they reach the caller instead of onFailure.
     */
    suspend fun write() {
        Payload(
            transactions = transactions,
            tags = tags,
            stats = stats
        ).let {
            // Converting local wall time back through the same zone gives the current instant,
            // which is stored as epoch milliseconds.
            BackupWrapper(
                timestamp = ZoneId.systemDefault().let { zone ->
                    LocalDateTime.now().atZone(zone).toInstant().toEpochMilli()
                },
                hash = Formats.computeHash(it),
                payload = it
            )
        }.let {
            // With the default encodeDefaults setting, properties still equal to their defaults,
            // such as version 1, are left out of the JSON.
            Json { ignoreUnknownKeys = true }.encodeToString(
                serializer = BackupWrapper.serializer(),
                value = it,
            )
        }.also { backup ->
            with(context) {
                // uri is treated as a tree URI; when it also points at a document inside the tree,
                // that document's ID is used instead of the tree root ID.
                val documentUri = (
                    DocumentsContract.getTreeDocumentId(uri).let {
                        if (DocumentsContract.isDocumentUri(context, uri)) {
                            DocumentsContract.getDocumentId(uri)
                        } else {
                            it
                        }
                    } ?: throw IllegalArgumentException("Could not get document ID from Uri: $uri")
                    ).let {
                        DocumentsContract.buildDocumentUriUsingTree(uri, it)
                    } ?: throw NullPointerException("Failed to build documentUri from a tree: $uri")
                documentUri
                    .takeIf {
                        // Without a write grant the chain yields null and onFailure runs.
                        checkCallingOrSelfUriPermission(it, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED
                    }
                    ?.let { parentUri ->
                        contentResolver.getType(parentUri)
                            .let { type ->
                                val flags = try {
                                    // A null cursor makes !! throw inside the try, and a missing
                                    // row or null column also gives 0, so every lookup failure
                                    // ends as flags 0.
                                    contentResolver.query(
                                        parentUri,
                                        arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
                                        null,
                                        null,
                                        null
                                    )!!.use { cursor ->
                                        if ((cursor.moveToFirst()) && !cursor.isNull(0)) {
                                            cursor.getLong(0)
                                        } else {
                                            0L
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.w("DocumentFile", "Failed query: $e")
                                    0L
                                }
                                // With flags 0 all three checks below fail, so the chain turns
                                // null and onFailure runs.
                                Pair(type, flags.toInt())
                            }
                            // writable: deletable, a directory that accepts new files, or a file that supports writing
                            .takeIf { (type, flags) ->
                                !TextUtils.isEmpty(type) && (
                                    (flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE != 0) ||
                                        (DocumentsContract.Document.MIME_TYPE_DIR == type && ((flags and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0)) ||
                                        !TextUtils.isEmpty(type) && (flags and DocumentsContract.Document.FLAG_SUPPORTS_WRITE != 0)
                                    )
                            }
                            ?.let {
                                // Any exception from the provider while creating the file becomes
                                // null, which ends in onFailure.
                                try {
                                    DocumentsContract.createDocument(
                                        contentResolver,
                                        parentUri,
                                        "application/json",
                                        "yamt_backup.json"
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            }
                    }?.let { newUri ->
                        contentResolver.openOutputStream(newUri)
                    }?.use {
                        // write returns Unit, so use yields a non-null value after a successful
                        // write; written is null only when an earlier step was null.
                        it.write(backup.toByteArray())
                    }.let { written ->
                        if (written == null) onFailure() else onSuccess()
                    }
            }
        }
    }
}
