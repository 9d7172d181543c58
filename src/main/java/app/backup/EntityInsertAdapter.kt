/*
 * Writes tag, transaction and stats rows with INSERT OR REPLACE, one table per adapter chosen by
 * variant: 0 for tags, 1 for trans, any other value for stats. createQuery supplies the SQL, and
 * its column list fixes the order of the ? placeholders. bind fills those placeholders from one
 * entity in the same order, so the two must always be changed together. The entity passed to bind
 * must be of the type the variant expects, or the cast throws ClassCastException.
 */
package app.backup

import androidx.sqlite.SQLiteStatement
import app.ui.ChartType
import app.ui.IntervalPreset
import java.time.ZoneId
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

public class EntityInsertAdapter : androidx.room.EntityInsertAdapter<Any> {
  public val variant: Int

  /**
   * The no-argument constructor always gives the tags adapter.
   */
  public constructor() : super() {
    variant = 0
  }

  public constructor(owner: ReportRepository, variant: Int) : super() {
    this.variant = variant
  }

  /**
   * Binds the given entity to each parameter in the prepared statement.
   *
   * This method will be invoked once the SQLite statement is prepared.
   */
  public override fun bind(statement: SQLiteStatement, entity: Any) {
    when (variant) {
      // Parameter indexes 1 to 6 follow the column list of the tags query. Nullable fields bind
      // NULL rather than a default, so a missing value survives a write and read back.
      0 -> {
        val tmp = entity as TagDb
        statement.bindLong(1, tmp.uid.toLong())
        val _tmpName = tmp.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpColor = tmp.color
        if (_tmpColor == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpColor.toLong())
        }
        // Booleans are stored as 1 or 0, and a null defExpense stays NULL, so true, false and
        // unknown remain distinct.
        val _tmp_1 = tmp.defExpense?.let { if(it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1.toLong())
        }
        // used and wallet are non-null here and are always bound as numbers.
        val _tmp_2 = tmp.used
        statement.bindLong(5, _tmp_2.toLong())
        val _tmp_3 = if (tmp.wallet) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
      }
      1 -> {
        val tmp = entity as TransactionDb
        // uid is bound as given, so with OR REPLACE a row that already has the same uid is
        // overwritten rather than rejected.
        statement.bindLong(1, tmp.uid.toLong())
        val _tmp = entity.dateTime
        // Stored as epoch milliseconds in the system time zone
        val _tmp_1 = _tmp?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp_1)
        }
        val _tmpTagId = entity.tagId
        if (_tmpTagId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTagId.toLong())
        }
        val _tmpComment = entity.comment
        if (_tmpComment == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpComment)
        }
        val _tmp_2 = entity.expense?.let { if(it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        // amount is widened from Float to Double for binding, so 0.1f binds as about
        // 0.10000000149, not exactly 0.1.
        val _tmpAmount = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpAmount.toDouble())
        }
        val _tmp_3 = entity.closed?.let { if(it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_3.toLong())
        }
      }
      else -> {
        val tmp = entity as StatsDb
        statement.bindLong(1, tmp.uid.toLong())
        // name is bound as text with no null branch, matching the NOT NULL name column of stats.
        statement.bindText(2, tmp.name)
        // These names are the stored text; the reader parses them back through ReportRepository, so
        // renaming a constant breaks reading existing rows.
        val _tmp_1 = when (tmp.type) {
          ChartType.BARS_GROUPED_BY_TAG -> "BARS_GROUPED_BY_TAG"
          ChartType.PIE_CHART_GROUPED_BY_EXPENSE -> "PIE_CHART_GROUPED_BY_EXPENSE"
          ChartType.BARS_GROUPED_BY_EXPENSE -> "BARS_GROUPED_BY_EXPENSE"
          ChartType.PIE_CHART_GROUPED_BY_TAG -> "PIE_CHART_GROUPED_BY_TAG"
          ChartType.LINE_CHART_DAILY_AMOUNT -> "LINE_CHART_DAILY_AMOUNT"
        }
        statement.bindText(3, _tmp_1)
        val _tmp_3 = when (tmp.intervalPreset) {
          IntervalPreset.ALL_THE_TIME -> "ALL_THE_TIME"
          IntervalPreset.PREVIOUS_WEEK -> "PREVIOUS_WEEK"
          IntervalPreset.PREVIOUS_MONTH -> "PREVIOUS_MONTH"
          IntervalPreset.CURRENT_WEEK -> "CURRENT_WEEK"
          IntervalPreset.CURRENT_MONTH -> "CURRENT_MONTH"
          IntervalPreset.CURRENT_YEAR -> "CURRENT_YEAR"
        }
        statement.bindText(4, _tmp_3)
        // Tag ids become a JSON array of strings, so [3, 7] is stored as ["3","7"], and the reader
        // turns each element back into an Int. A null list stays NULL rather than becoming an
        // empty array.
        val _tmpTags = tmp.tags
        val _tmp_5 = _tmpTags?.let {
          Json.encodeToString(ListSerializer(String.serializer()), it.map { it.toString() })
        }
        if (_tmp_5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_5)
        }
        val _tmp_6 = tmp.expenses?.let { if(it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_6.toLong())
        }
        val _tmp_7 = tmp.closed?.let { if(it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_7.toLong())
        }
        // isNegative is never null here and fills the NOT NULL column that has default 0.
        val _tmp_8 = if (tmp.isNegative) 1 else 0
        statement.bindLong(8, _tmp_8.toLong())
      }
    }

  }

  /**
   * Creates the query for inserting the specified entity or entities.
   */
  public override fun createQuery(): String {
    // Each string's column order must match the bind indexes of the same variant, or values land
    // in the wrong columns without any error.
    return when (variant) {
      0 -> "INSERT OR REPLACE INTO `tags` (`uid`,`name`,`color`,`def_expense`,`used`,`wallet`) VALUES (?,?,?,?,?,?)"
      1 -> "INSERT OR REPLACE INTO `trans` (`uid`,`date_time`,`tag_id`,`comment`,`expense`,`amount`,`closed`) VALUES (?,?,?,?,?,?,?)"
      else -> "INSERT OR REPLACE INTO `stats` (`uid`,`name`,`type`,`interval_preset`,`tag_ids`,`expense`,`closed`,`isNegative`) VALUES (?,?,?,?,?,?,?,?)"
    }
  }
}
