/*
 * Exposes blocking reads and writes over the database held by dao, each run through
 * performBlocking. Writes pass isReadOnly false and inTransaction true, so each runs in its own
 * write transaction, while reads are read-only and run outside a transaction. Callers block until
 * the work finishes, so these calls belong off the main thread.
 */
package app.backup

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
import app.ui.misc.WrappedLambda

class ModelRepository(val dao: ReportRepository) {
  public fun insertTag(tagDb: TagDb) {
    performBlocking(dao.db, false, true, WrappedLambda(dao, 11, arrayOf(tagDb)))
  }

  // The other DAO calls its callers make, in the same blocking form (run them off the main thread)
  fun insertTransaction(transactionDb: TransactionDb) {
    performBlocking(dao.db, false, true, WrappedLambda(dao, 6, arrayOf(transactionDb)))
  }

  fun insertStat(statsDb: StatsDb) {
    performBlocking(dao.db, false, true, WrappedLambda(dao, 10, arrayOf(statsDb)))
  }

  fun deleteStat(statsDb: StatsDb) {
    performBlocking(dao.db, false, true, WrappedLambda(dao, 8, statsDb))
  }

  @Suppress("UNCHECKED_CAST")
  fun getAllTransactions(): List<TransactionDb> =
    performBlocking(dao.db, true, false, EntityQueryFunction(dao, 1)) as List<TransactionDb>

  @Suppress("UNCHECKED_CAST")
  fun getAllPeriods(): List<StatsDb> =
    performBlocking(dao.db, true, false, EntityQueryFunction(dao, 0)) as List<StatsDb>

  /**
   * Nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null rather than 0.
   * Integer flags are true for any non-zero value: def_expense 2 gives true, 0 gives false and
   * NULL gives null.
   */
  fun getAllCategories(): List<TagDb> = performBlocking(dao.db, true, false) { connection ->
    connection.prepare("SELECT * FROM tags").use { stmt ->
      val result = mutableListOf<TagDb>()
      while (stmt.step()) {
        result.add(
          TagDb(
            uid = stmt.getLong(getColumnIndexOrThrow(stmt, "uid")).toInt(),
            name = getColumnIndexOrThrow(stmt, "name").let { if (stmt.isNull(it)) null else stmt.getText(it) },
            color = getColumnIndexOrThrow(stmt, "color").let { if (stmt.isNull(it)) null else stmt.getLong(it).toInt() },
            defExpense = getColumnIndexOrThrow(stmt, "def_expense").let { if (stmt.isNull(it)) null else stmt.getLong(it) != 0L },
            used = stmt.getLong(getColumnIndexOrThrow(stmt, "used")).toInt(),
            wallet = stmt.getLong(getColumnIndexOrThrow(stmt, "wallet")) != 0L,
          )
        )
      }
      result
    }
  }

  fun deleteAllTransactions() = deleteAll("trans")

  fun deleteAllTags() = deleteAll("tags")

  fun deleteAllStats() = deleteAll("stats")

  /**
   * Removes all rows but keeps the table. The name is spliced straight into the SQL, and the only
   * callers pass fixed table names.
   */
  private fun deleteAll(table: String) {
    performBlocking(dao.db, false, true) { connection -> connection.execSQL("DELETE FROM `$table`") }
  }
}
