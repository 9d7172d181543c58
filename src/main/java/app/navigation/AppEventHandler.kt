/*
 * Routes UI events to jobs on the view model's coroutine scope, choosing the job by the integer
 * kind fixed at construction and casting the untyped payload to that job's input type. Database
 * jobs launch on Dispatchers.IO, while settings writes, tour reloads and stat selection launch on
 * the scope's default dispatcher. invoke returns right after launching and never waits for a job,
 * so jobs from separate events may overlap. A payload of the wrong type, or null, makes the cast
 * throw before anything is launched.
 */
package app.navigation

import android.net.Uri
import app.backup.DecimalPrecision
import app.backup.StatsDb
import app.backup.TagDb
import app.backup.TransactionDb

import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements (Any?) -> Unit so one instance can be passed to composables as a plain callback, with
 * kind choosing the branch on every call.
 */
class AppEventHandler(
    private val viewModel: LockViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                val stat = payload as StatsDb
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    StatSaveJob(viewModel, stat)()
                }
            }

            1 -> {
                // true restarts both walkthroughs from the start and false reloads them;
                // TourReloadJob does the work.
                val restart = payload as Boolean
                viewModel.viewModelScope.launch {
                    TourReloadJob(restart, viewModel).run()
                }
            }

            2 -> {
                val transaction = payload as TransactionDb
                // Tag usage is updated only when the transaction has a tag. The usage job and the
                // save job are launched separately, so neither waits for the other.
                transaction.tagId?.let { tagId ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        TagUsageJob(viewModel, tagId).run()
                    }
                }
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TransactionSaveJob(viewModel, transaction)()
                }
                // The analytics event is logged on the calling thread once per kind 2 call, before
                // the launched jobs finish and whatever their outcome.
                Firebase.analytics.logEvent("using_the_app", null)
            }

            // Kind 3 saves the same way as kind 2 but skips the tag usage update and the analytics
            // event.
            3 -> {
                val transaction = payload as TransactionDb
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TransactionSaveJob(viewModel, transaction)()
                }
            }

            4 -> {
                val edit = payload as TransactionEdit
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TransactionEditJob(viewModel, edit).run()
                }
            }

            5 -> {
                val transaction = payload as TransactionDb
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TransactionRemoveJob(viewModel, transaction).run()
                }
            }

            6 -> {
                val isDark = payload as Boolean
                viewModel.viewModelScope.launch {
                    SetThemeDarkJob(viewModel, isDark).run()
                }
            }

            7 -> {
                val enabled = payload as Boolean
                viewModel.viewModelScope.launch {
                    SetCalendarCondensedJob(viewModel, enabled).run()
                }
            }

            8 -> {
                val enabled = payload as Boolean
                viewModel.viewModelScope.launch {
                    SetAutoThemeJob(viewModel, enabled).run()
                }
            }

            9 -> {
                val precision = payload as DecimalPrecision
                viewModel.viewModelScope.launch {
                    SetDecimalPrecisionJob(viewModel, precision).run()
                }
            }

            10 -> {
                val uri = payload as Uri
                viewModel.viewModelScope.launch {
                    SetBackupDirectoryJob(viewModel, uri).run()
                }
            }

            11 -> {
                val tag = payload as TagDb
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TagDeleteJob(viewModel, tag)()
                }
            }

            12 -> {
                val tag = payload as TagDb
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TagUpdateJob(viewModel, tag).run()
                }
            }

            13 -> {
                val tag = payload as TagDb
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    TagLoaderJob(viewModel, tag).run()
                }
            }

            else -> {
                // Any kind not matched above, for example 14 or -1, ends up here.
                val newStat = payload as StatsDb
                // The UI state takes the new stat synchronously before the persisting job is
                // launched, so the screen shows the selection before storage finishes.
                viewModel.uiState.update { it.copy(stat = newStat) }
                viewModel.viewModelScope.launch {
                    SetSelectedStatJob(viewModel, newStat).update()
                }
            }
        }
    }
}
