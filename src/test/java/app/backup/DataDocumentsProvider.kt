/*
 * A test ContentProvider that acts as a documents provider with one folder, backed by files under
 * filesDir/docs. getType and query tell callers whether a URI is the folder or a JSON file. call
 * creates a file and registers an output stream that writes to it with Robolectric's content
 * resolver. install sets the provider up and registers an input stream that reads one named file,
 * so export and import meet the same file on disk.
 */
package app.backup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's document provider for the tests (the platform's document APIs over one folder
 * "root", files under filesDir/docs): the calls the backup makes, in the form Robolectric routes.
 */
class DataDocumentsProvider : ContentProvider() {
    /**
     * Re-created on every access. mkdirs does nothing when the folder already exists.
     */
    private val dir get() = File(context!!.filesDir, "docs").apply { mkdirs() }

    override fun onCreate() = true

    override fun getType(uri: Uri) =
        if (DocumentsContract.getDocumentId(uri) == ROOT) Document.MIME_TYPE_DIR else "application/json"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            // The folder says it accepts new documents, and a file says it can be written.
            val flags = if (getType(uri) == Document.MIME_TYPE_DIR) Document.FLAG_DIR_SUPPORTS_CREATE else Document.FLAG_SUPPORTS_WRITE
            // Only the flags column gets the flags. Every other requested column, the MIME type
            // among them, gets the type, and a null projection throws here.
            addRow(projection!!.map { if (it == Document.COLUMN_FLAGS) flags else getType(uri) })
        }

    // DocumentsContract.createDocument: a new file in the folder, its streams served from disk
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val name = extras!!.getString(Document.COLUMN_DISPLAY_NAME)!!
        // The new document's id is its display name under the tree passed in the extras, so
        // yamt_backup.json gets the same URI the tests build as backupFile.
        val uri = DocumentsContract.buildDocumentUriUsingTree(extras.getParcelable<Uri>("uri"), name)
        File(dir, name).createNewFile()
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(File(dir, name)) }
        return Bundle().apply { putParcelable("uri", uri) }
    }

    override fun insert(uri: Uri, values: ContentValues?) = throw UnsupportedOperationException()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "app.backup.test.documents"
        const val ROOT = "root"

        /** Installs the provider; [file] is the document URI of a file in the folder. */
        fun install(file: Uri) {
            val provider = Robolectric.setupContentProvider(DataDocumentsProvider::class.java, AUTHORITY)
            // The supplier opens a new stream on every read, so an import sees the file as it is
            // on disk then, including edits made after export.
            shadowOf(provider.context!!.contentResolver).registerInputStreamSupplier(file) {
                FileInputStream(File(provider.dir, DocumentsContract.getDocumentId(file)))
            }
        }
    }
}
