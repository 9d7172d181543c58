package de.cytedex.kyamt.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.backup.ReportRepository

@Database(
    entities = [
        Transaction::class,
        TagAlias::class,
        MonthlyStat::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Changing any entity's schema requires raising version and adding a migration.
 */
abstract class ModelDb : RoomDatabase() {
    abstract fun reportRepository(): ReportRepository
}
