package app.backup

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.navigation.DataImporter
import app.navigation.LockViewModel
import app.ui.StateAction
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.k2_2
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class BackupImporter(
    private val context: Context,
    private val uri: Uri,
    private val onFailure: StateAction,
    private val database: LockViewModel,
    private val onSuccess: StateAction,
) {
    suspend fun importBackup() {
        with(context) {
            // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. Null or empty from k2_2.t also rejects
            // the URI before it is opened.
            if (checkCallingOrSelfUriPermission(uri, 1) != PackageManager.PERMISSION_GRANTED ||
                TextUtils.isEmpty(k2_2.t(context, uri))
            ) {
                onFailure()
                return
            }
            contentResolver
                .openInputStream(uri)
                ?.let { input ->
                    input.use {
                        BufferedReader(InputStreamReader(it, Charsets.UTF_8))
                            .let { reader ->
                                with(I1_2.F(reader)) {
                                    // The whole file is decoded at once; malformed JSON throws out
                                    // of importBackup instead of calling onFailure.
                                    Json { ignoreUnknownKeys = true }.decodeFromString(
                                        deserializer = BackupWrapper.serializer(),
                                        string = this,
                                    )
                                }.also { backup ->
                                    backup
                                        .payload
                                        ?.also { payload ->
                                            if (Formats.computeHash(payload) != backup.hash) {
                                                // A payload whose recomputed hash differs from the
                                                // stored one is rejected, and nothing is imported.
                                                onFailure()
                                            } else {
                                                // launch does not wait, so onSuccess runs before
                                                // DataImporter has finished.
                                                database.viewModelScope.launch(w6.I_2.b) {
                                                    DataImporter(database, payload)
                                                }
                                                onSuccess()
                                            }
                                        } ?: onFailure()
                                }
                            }
                    }
                } ?: onFailure()
        }
    }
}
