/*
 * Checks the backup round trip on Robolectric. The app's real database is filled through the
 * repository the DI component builds. A test documents provider is installed for the chosen
 * folder. LockViewModel's export and import are then driven, and the test compares what the
 * repository reads back. Every test exports first, and export waits until the view model has
 * loaded transactions. The second test edits the written file on disk to show that an import whose
 * content no longer matches its hash fails and writes nothing.
 */
package app.backup

import android.os.Looper
import android.provider.DocumentsContract
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.AppComponentImpl
import app.navigation.DependencyProvider
import app.navigation.LockViewModel
import app.ui.ChartType
import app.ui.IntervalPreset
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Backup as the settings screen runs it (LockViewModel.exportBackup / importBackup): export
 * yamt_backup.json into the chosen folder, import it with its hash checked.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataBackupTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    // The app's DI component: its bindings build the database, the repository and the settings
    private val component by lazy { AppComponentImpl(ApplicationContextModule(app)) }
    private val repository get() = component.repositoryProvider.get()
    /**
     * folder is the tree URI of the provider's one root. backupFile is the URI that createDocument
     * builds for the exported file's name, so export writes to it and import reads from it.
     */
    private val folder = DocumentsContract.buildTreeDocumentUri(DataDocumentsProvider.AUTHORITY, DataDocumentsProvider.ROOT)
    private val backupFile = DocumentsContract.buildDocumentUri(DataDocumentsProvider.AUTHORITY, "yamt_backup.json")

    /**
     * The two rows mix filled and null optional fields, so both kinds must survive the trip
     * through the file.
     */
    private val transactions = listOf(
        TransactionDb(1, LocalDateTime.of(2024, 1, 2, 3, 4, 5), 1, "rent", true, 700.5f, true),
        TransactionDb(2, LocalDateTime.of(2024, 1, 3, 0, 0), null, null, false, 0.1f, null),
    )
    private val tags = listOf(TagDb(1, "Home", 123, true, 4, false))
    private val stats = listOf(StatsDb(1, "All", ChartType.LINE_CHART_DAILY_AMOUNT, IntervalPreset.ALL_THE_TIME, listOf(1), null, false, false))

    @Before
    fun fill() = runBlocking(Dispatchers.IO) {
        // The provider and its input stream for backupFile must exist before any export or import
        // reaches the content resolver.
        DataDocumentsProvider.install(backupFile)
        transactions.forEach { repository.insertTransaction(it) }
        tags.forEach { repository.insertTag(it) }
        stats.forEach { repository.insertStat(it) }
    }

    /**
     * Lazy, so the view model is built on first use inside a test, after fill has seeded the
     * database.
     */
    private val viewModel by lazy { DependencyProvider(component, 0, 1).get() as LockViewModel }

    /** Runs the main looper until [done] (the view model works on Main and IO). */
    private fun await(done: () -> Boolean) {
        // At most 500 rounds of draining the main looper and sleeping 10 ms, about 5 s plus the
        // idle time, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** The settings screen's export: the loaded data into the chosen folder. */
    private fun export() {
        // Exporting before the view model has loaded its transactions could write a file without
        // the seeded rows.
        await { viewModel.uiState.value.allTransactions.isNotEmpty() }
        viewModel.exportBackup(app, folder)
        // Either flag ends the wait, so a failed backup is reported by the assert below rather
        // than as a timeout.
        await { viewModel.backupDone.value || viewModel.backupFailed.value }
        assertTrue(viewModel.backupDone.value)
    }

    @Test
    fun exportThenImportIntoAnEmptiedDatabaseGivesTheDataBack() {
        export()
        runBlocking(Dispatchers.IO) {
            // All three tables are emptied, so any row read back afterwards came from the file.
            repository.deleteAllTransactions()
            repository.deleteAllTags()
            repository.deleteAllStats()
        }
        viewModel.importBackup(app, backupFile)
        await { viewModel.backupDone.value || viewModel.backupFailed.value }

        assertTrue(viewModel.backupDone.value)
        runBlocking(Dispatchers.IO) {
            assertEquals(transactions, repository.getAllTransactions())
            assertEquals(tags, repository.getAllCategories())
            assertEquals(stats, repository.getAllPeriods())
        }
    }

    @Test
    fun fileWhoseHashDoesNotMatchIsRefusedAndChangesNothing() {
        export()
        val file = File(app.filesDir, "docs/yamt_backup.json")
        // The first transaction's amount 700.5 becomes 7000.5 in the file, so the content no
        // longer matches its hash.
        file.writeText(file.readText().replace("700.5", "7000.5"))
        assertTrue(file.readText().contains("7000.5"))
        // The statistics are removed first. Had the import written anything, they would reappear,
        // so the empty list checked below shows that nothing was applied.
        runBlocking(Dispatchers.IO) { repository.deleteAllStats() }
        viewModel.importBackup(app, backupFile)
        await { viewModel.backupDone.value || viewModel.backupFailed.value }

        assertTrue(viewModel.backupFailed.value)
        runBlocking(Dispatchers.IO) {
            assertEquals(transactions, repository.getAllTransactions())
            assertEquals(emptyList<StatsDb>(), repository.getAllPeriods())
        }
    }
}
