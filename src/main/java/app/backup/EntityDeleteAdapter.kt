package app.backup

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * variant 0 targets tags, 1 trans and any other value stats; the entity must be of the matching
 * type or the cast throws.
 */
public class EntityDeleteAdapter(public val variant: Int) : EntityDeleteOrUpdateAdapter<Any>() {
  /**
   * Binds the given entity to each parameter in the prepared statement.
   *
   * This method will be invoked once the SQLite statement is prepared.
   */
  public override fun bind(statement: SQLiteStatement, entity: Any) {
    when (variant) {
      0 -> {
        val tmp = entity as TagDb
        // Only uid is bound, so the entity's other fields have no effect on which row is deleted.
        statement.bindLong(1, tmp.uid.toLong())
      }
      1 -> {
        val tmp = entity as TransactionDb
        statement.bindLong(1, tmp.uid.toLong())
      }
      else -> {
        val tmp = entity as StatsDb
        statement.bindLong(1, tmp.uid.toLong())
      }
    }

  }

  /**
   * Creates the query for deleting the specified entity or entities.
   */
  public override fun createQuery(): String {
    return when (variant) {
      0 -> "DELETE FROM `tags` WHERE `uid` = ?"
      1 -> "DELETE FROM `trans` WHERE `uid` = ?"
      else -> "DELETE FROM `stats` WHERE `uid` = ?"
    }
  }
}
