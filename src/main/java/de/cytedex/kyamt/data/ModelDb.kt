/*
 * Declares the Room database over the transaction, tag and stats entities at schema version 9,
 * with ReportRepository as its DAO.
 */
package de.cytedex.kyamt.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.backup.ReportRepository
import app.backup.StatsDb
import app.backup.TagDb
import app.backup.TransactionDb

@Database(
    entities = [
        TransactionDb::class,
        TagDb::class,
        StatsDb::class
    ],
    version = 9,
    exportSchema = false
)
abstract class ModelDb : RoomDatabase() {
    abstract fun reportDao(): ReportRepository
}
