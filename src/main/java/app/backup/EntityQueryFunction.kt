/*
 * Reads whole tables back into entities: the stats branch builds StatsDb objects and the other
 * branch builds TransactionDb objects. Each is returned as a list in the order the query steps
 * through the rows. Each branch prepares one statement and looks up every column index by name
 * once. It then steps through the rows, turning stored integers, text and JSON back into Kotlin
 * types, which reverses the encoding in EntityInsertAdapter. The statement is closed in a finally
 * block, so it is released whether the loop finishes or a conversion throws partway through.
 */
package app.backup

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.ui.ChartType
import app.ui.IntervalPreset
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * variant 0 reads every row of `stats` and variant 1 (any other value) every row of `trans`; input
 * must be an SQLiteConnection or the cast throws.
 */
class EntityQueryFunction(val owner: ReportRepository, val variant: Int) : (Any) -> Any {
    /**
     * The declared return type is Any, so callers must cast the result to List<StatsDb> or
     * List<TransactionDb> according to variant.
     */
    override fun invoke(input: Any): Any = when (variant) {
        0 -> {
                    val _stmt = (input as SQLiteConnection).prepare("SELECT * from stats")
                    try {
                        // Indexes are looked up by name, so the order of columns in the table does
                        // not matter. A missing column throws before any row is read; for example,
                        // a stats table without isNegative fails here.
                        val _columnIndexOfUid = getColumnIndexOrThrow(_stmt, "uid")
                        val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfIntervalPreset =
                            getColumnIndexOrThrow(_stmt, "interval_preset")
                        val _columnIndexOfTags = getColumnIndexOrThrow(_stmt, "tag_ids")
                        val _columnIndexOfExpenses = getColumnIndexOrThrow(_stmt, "expense")
                        val _columnIndexOfClosed = getColumnIndexOrThrow(_stmt, "closed")
                        val _columnIndexOfIsNegative = getColumnIndexOrThrow(_stmt, "isNegative")
                        // An empty table gives an empty list, not null.
                        val _result = mutableListOf<StatsDb>()
                        while (_stmt.step()) {
                            val _item: StatsDb
                            val _tmpUid: Int
                            // uid is read as a Long and narrowed to Int, so values outside the Int
                            // range wrap instead of failing.
                            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
                            val _tmpName: String
                            _tmpName = _stmt.getText(_columnIndexOfName)
                            val _tmpType: ChartType
                            val _tmp: String
                            _tmp = _stmt.getText(_columnIndexOfType)
                            // type and interval_preset are NOT NULL in the schema, so they are
                            // read without a null check and parsed by ReportRepository.
                            _tmpType = ReportRepository.toChartType(_tmp)
                            val _tmpIntervalPreset: IntervalPreset
                            val _tmp_1: String
                            _tmp_1 = _stmt.getText(_columnIndexOfIntervalPreset)
                            _tmpIntervalPreset = ReportRepository.toPeriod(_tmp_1)
                            val _tmpTags: List<Int>?
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfTags)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfTags)
                            }
                            // Each array element is read through its primitive content, so both
                            // ["3","7"] and [3,7] give [3, 7]. A non-numeric element throws
                            // NumberFormatException and aborts the whole read, and a NULL column
                            // stays a null list.
                            _tmpTags = _tmp_2?.let { Json.parseToJsonElement(it).jsonArray.map {
                                e -> e.jsonPrimitive.content.toInt() } }
                            val _tmpExpenses: Boolean?
                            val _tmp_3: Int?
                            if (_stmt.isNull(_columnIndexOfExpenses)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _stmt.getLong(_columnIndexOfExpenses).toInt()
                            }
                            // Any non-zero integer counts as true, so a stored 2 reads as true,
                            // and NULL stays null so the three states are kept apart.
                            _tmpExpenses = _tmp_3?.let { it != 0 }
                            val _tmpClosed: Boolean?
                            val _tmp_4: Int?
                            if (_stmt.isNull(_columnIndexOfClosed)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmt.getLong(_columnIndexOfClosed).toInt()
                            }
                            _tmpClosed = _tmp_4?.let { it != 0 }
                            val _tmpIsNegative: Boolean
                            val _tmp_5: Int
                            // isNegative is read without a null check because the column is NOT
                            // NULL DEFAULT 0. Rows that existed before the column was added
                            // therefore read as false.
                            _tmp_5 = _stmt.getLong(_columnIndexOfIsNegative).toInt()
                            _tmpIsNegative = _tmp_5 != 0
                            _item = StatsDb(
                                uid = _tmpUid,
                                name = _tmpName,
                                type = _tmpType,
                                intervalPreset = _tmpIntervalPreset,
                                tags = _tmpTags,
                                expenses = _tmpExpenses,
                                closed = _tmpClosed,
                                isNegative = _tmpIsNegative,
                            )
                            _result.add(_item)
                        }
                        // The list is the value of the try block, and the finally block closes the
                        // statement after that value is computed.
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
        else -> {
                    // Uses the same prepare, index lookup, step and close pattern as the stats
                    // branch, applied to trans.
                    val _stmt = (input as SQLiteConnection).prepare("SELECT * from trans")
                    try {
                        val _columnIndexOfUid = getColumnIndexOrThrow(_stmt, "uid")
                        val _columnIndexOfDateTime = getColumnIndexOrThrow(_stmt, "date_time")
                        val _columnIndexOfTagId = getColumnIndexOrThrow(_stmt, "tag_id")
                        val _columnIndexOfComment = getColumnIndexOrThrow(_stmt, "comment")
                        val _columnIndexOfExpense = getColumnIndexOrThrow(_stmt, "expense")
                        val _columnIndexOfAmount = getColumnIndexOrThrow(_stmt, "amount")
                        val _columnIndexOfClosed = getColumnIndexOrThrow(_stmt, "closed")
                        val _result = mutableListOf<TransactionDb>()
                        while (_stmt.step()) {
                            val _item: TransactionDb
                            val _tmpUid: Int
                            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
                            val _tmpDateTime: LocalDateTime
                            val _tmp: Long?
                            if (_stmt.isNull(_columnIndexOfDateTime)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfDateTime)
                            }
                            // Stored as epoch milliseconds, read back in the system time zone
                            val _tmpConverted: LocalDateTime? = if (_tmp != null) {
                                // The zone used is the device zone at read time. A value written
                                // at 10:00 in a UTC+2 zone is stored as 08:00Z, so it reads back
                                // as 08:00 if the device zone has since become UTC.
                                Instant.ofEpochMilli(_tmp).atZone(ZoneId.systemDefault())
                                    .toLocalDateTime()
                            } else {
                                null
                            }
                            // date_time is NOT NULL in the schema and the entity requires a value,
                            // so a NULL row aborts the whole read.
                            if (_tmpConverted == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                            } else {
                                _tmpDateTime = _tmpConverted
                            }
                            val _tmpTagId: Int?
                            val _tmp_1: Int?
                            if (_stmt.isNull(_columnIndexOfTagId)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfTagId).toInt()
                            }
                            _tmpTagId = _tmp_1
                            val _tmpComment: String?
                            if (_stmt.isNull(_columnIndexOfComment)) {
                                _tmpComment = null
                            } else {
                                _tmpComment = _stmt.getText(_columnIndexOfComment)
                            }
                            val _tmpExpense: Boolean?
                            val _tmp_2: Int?
                            if (_stmt.isNull(_columnIndexOfExpense)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getLong(_columnIndexOfExpense).toInt()
                            }
                            _tmpExpense = _tmp_2?.let { it != 0 }
                            val _tmpAmount: Float?
                            val _tmp_3: Float?
                            if (_stmt.isNull(_columnIndexOfAmount)) {
                                _tmp_3 = null
                            } else {
                                // The stored double is narrowed to Float, so digits beyond Float
                                // precision are lost on every read.
                                _tmp_3 = _stmt.getDouble(_columnIndexOfAmount).toFloat()
                            }
                            _tmpAmount = _tmp_3
                            val _tmpClosed: Boolean?
                            val _tmp_4: Int?
                            if (_stmt.isNull(_columnIndexOfClosed)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmt.getLong(_columnIndexOfClosed).toInt()
                            }
                            _tmpClosed = _tmp_4?.let { it != 0 }
                            // Nullable columns map one to one onto nullable fields; only dateTime
                            // was forced to be non-null above.
                            _item = TransactionDb(
                                uid = _tmpUid,
                                dateTime = _tmpDateTime,
                                tagId = _tmpTagId,
                                comment = _tmpComment,
                                expense = _tmpExpense,
                                amount = _tmpAmount,
                                closed = _tmpClosed,
                            )
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
    }
}
