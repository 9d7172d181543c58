/*
 * Tests the database the DI component builds under the name yamt_db. One test stores a tag, a
 * transaction and a statistic through the repository and reads each back equal. The other writes a
 * raw SQLite file at version 7 before the component first opens it. Opening then has to migrate
 * the file up to 9, keeping the old tag row and making room for statistics.
 */
package app.backup

import android.database.sqlite.SQLiteDatabase
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.AppComponentImpl
import app.ui.ChartType
import app.ui.IntervalPreset
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The database "yamt_db" as DI bindings 7/8 build it: DAO round trip and the 7→8→9 migrations. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataDatabaseTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    // The app's DI component: its bindings build the database, the repository and the settings
    private val component by lazy { AppComponentImpl(ApplicationContextModule(app)) }

    private val tag = TagDb(3, "Food", 0xFF4CAF50.toInt(), true, 0, false)
    /**
     * Its tag id 3 refers to the tag above, which is inserted first.
     */
    private val transaction = TransactionDb(7, LocalDateTime.of(2024, 5, 6, 7, 8, 9), 3, "lunch", true, 12.34f, false)
    private val stat = StatsDb(2, "Month", ChartType.PIE_CHART_GROUPED_BY_TAG, IntervalPreset.CURRENT_MONTH, listOf(3, 4), true, null, true)

    @Test
    fun transactionTagAndStatisticRoundTripThroughTheDao() = runBlocking(Dispatchers.IO) {
        val repository = component.repositoryProvider.get()
        repository.insertTag(tag)
        repository.insertTransaction(transaction)
        repository.insertStat(stat)

        assertEquals(listOf(transaction), repository.getAllTransactions())
        assertEquals(12.34f, repository.getAllTransactions().single().amount)
        assertEquals(listOf(tag), repository.getAllCategories())
        assertEquals(listOf(stat), repository.getAllPeriods())
    }

    @Test
    fun version7DatabaseIsMigratedTo9() = runBlocking(Dispatchers.IO) {
        // A version-7 database: transactions and tags, no statistics yet
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("yamt_db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `trans` (`uid` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, `tag_id` INTEGER, `comment` TEXT, `expense` INTEGER, `amount` REAL, `closed` INTEGER, PRIMARY KEY(`uid`))")
            it.execSQL("CREATE TABLE `tags` (`uid` INTEGER NOT NULL, `name` TEXT, `color` INTEGER, `def_expense` INTEGER, `used` INTEGER NOT NULL, `wallet` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
            // In column order this is uid 3, name, colour 5, def_expense 1, used 2 and wallet 0,
            // which the check below expects back as TagDb(3, "Food", 5, true, 2, false).
            it.execSQL("INSERT INTO tags VALUES (3, 'Food', 5, 1, 2, 0)")
            it.version = 7
        }
        val repository = component.repositoryProvider.get()
        // Version 7 had no statistics table, so this insert succeeds only if the migrations
        // created one.
        repository.insertStat(stat)

        assertEquals(listOf(TagDb(3, "Food", 5, true, 2, false)), repository.getAllCategories())
        assertEquals(listOf(stat), repository.getAllPeriods())
        // The version is read from the database the component opened, confirming it ended at 9
        // rather than at 8.
        assertEquals(9, component.databaseProvider.get().openHelper.readableDatabase.version)
    }
}
