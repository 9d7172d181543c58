/*
 * Describes a three-table Room schema at version 9 (trans, tags and stats) and the hooks Room
 * calls around it. createAllTables() builds the tables and writes the identity hash.
 * dropAllTables() removes the three tables. onOpen() starts invalidation tracking, and
 * onPreMigrate() clears FTS sync triggers before a migration. onValidateSchema() compares
 * hand-written column layouts against the live database. The CREATE statements and the
 * TableInfo.Column entries therefore describe one schema in two places, and any edit to one needs
 * the same edit to the other.
 */
package app.backup

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import de.cytedex.kyamt.data.ModelDb_Impl

/**
 * The first hash is the identity string that createAllTables() stores in room_master_table, so the two must be
 * changed together.
 */
class ModelDbOpenDelegate(val database: ModelDb_Impl) : RoomOpenDelegate(9, "43b5b51c493ab8ce703b0b51decbcf6c", "86ba4d8ab1532099c821ec413599c647") {
  public override fun createAllTables(connection: SQLiteConnection) {
    // IF NOT EXISTS lets createAllTables() run again over existing tables without failing.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `trans` (`uid` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, `tag_id` INTEGER, `comment` TEXT, `expense` INTEGER, `amount` REAL, `closed` INTEGER, PRIMARY KEY(`uid`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`uid` INTEGER NOT NULL, `name` TEXT, `color` INTEGER, `def_expense` INTEGER, `used` INTEGER NOT NULL, `wallet` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `stats` (`uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `interval_preset` TEXT NOT NULL, `tag_ids` TEXT, `expense` INTEGER, `closed` INTEGER, `isNegative` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
    // room_master_table is not dropped by dropAllTables(), so the stored hash survives a drop and
    // recreate of the entity tables.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so a second run overwrites the
    // hash instead of failing on the primary key.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43b5b51c493ab8ce703b0b51decbcf6c')")
  }

  /**
   * IF EXISTS turns each drop into a no-op for a missing table, so this also works on a partly
   * built database.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `trans`")
    connection.execSQL("DROP TABLE IF EXISTS `tags`")
    connection.execSQL("DROP TABLE IF EXISTS `stats`")
  }

  public override fun onCreate(connection: SQLiteConnection): Unit {
  }

  public override fun onOpen(connection: SQLiteConnection) {
    // Runs on every open, after the tables exist, so Room can track changes to them for observers.
    database.initInvalidationTracker(connection)
  }

  public override fun onPostMigrate(connection: SQLiteConnection): Unit {
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    // Runs before migration steps so that any FTS sync triggers are removed while tables are being
    // changed.
    dropFtsSyncTriggers(connection)
  }

  /**
   * Rebuilds the expected layout of each table and compares it with what the connection reports.
   * It returns a false result at the first table that differs, and a valid result only when all
   * three match.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    val _columnsTrans: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Each entry must agree with the CREATE statement in createAllTables(). The primary-key position
    // is 1 only for uid, and the boolean is true exactly for NOT NULL columns.
    _columnsTrans.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, 1))
    // Passing null as the default value expects no DEFAULT clause, which matches the CREATE
    // statement, since it declares none.
    _columnsTrans.put("date_time", TableInfo.Column("date_time", "INTEGER", true, 0, null, 1))
    _columnsTrans.put("tag_id", TableInfo.Column("tag_id", "INTEGER", false, 0, null, 1))
    _columnsTrans.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, 1))
    _columnsTrans.put("expense", TableInfo.Column("expense", "INTEGER", false, 0, null, 1))
    _columnsTrans.put("amount", TableInfo.Column("amount", "REAL", false, 0, null, 1))
    _columnsTrans.put("closed", TableInfo.Column("closed", "INTEGER", false, 0, null, 1))
    // Empty sets expect the table to have no foreign keys or indices, as the CREATE statement
    // declares none.
    val _foreignKeysTrans: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTrans: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTrans: TableInfo = TableInfo("trans", _columnsTrans, _foreignKeysTrans, _indicesTrans)
    // Reads the live column, foreign-key and index layout of trans from the connection.
    val _existingTrans: TableInfo = TableInfo.read(connection, "trans")
    // Example: if amount had been created as INTEGER instead of REAL, the layouts differ here. The
    // method returns at once, and tags and stats are not checked.
    if (!_infoTrans.equals(_existingTrans)) {
      // The message names the table and its entity class, then prints both layouts for
      // side-by-side comparison.
      return RoomOpenDelegate.ValidationResult(false, "trans(de.cytedex.kyamt.data.TransactionDb).\n Expected:\n${_infoTrans}\n Found:\n${_existingTrans}")
    }
    val _columnsTags: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTags.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, 1))
    _columnsTags.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
    _columnsTags.put("color", TableInfo.Column("color", "INTEGER", false, 0, null, 1))
    _columnsTags.put("def_expense", TableInfo.Column("def_expense", "INTEGER", false, 0, null, 1))
    // used and wallet are NOT NULL, so their flag is true, while the nullable name, color and
    // def_expense carry false.
    _columnsTags.put("used", TableInfo.Column("used", "INTEGER", true, 0, null, 1))
    _columnsTags.put("wallet", TableInfo.Column("wallet", "INTEGER", true, 0, null, 1))
    val _foreignKeysTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTags: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTags: TableInfo = TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags)
    val _existingTags: TableInfo = TableInfo.read(connection, "tags")
    if (!_infoTags.equals(_existingTags)) {
      return RoomOpenDelegate.ValidationResult(false, "tags(de.cytedex.kyamt.data.TagDb).\n Expected:\n${_infoTags}\n Found:\n${_existingTags}")
    }
    val _columnsStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsStats.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, 1))
    // In stats, name, type and interval_preset are NOT NULL, unlike name in tags, so all three
    // carry true here.
    _columnsStats.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsStats.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsStats.put("interval_preset", TableInfo.Column("interval_preset", "TEXT", true, 0, null, 1))
    _columnsStats.put("tag_ids", TableInfo.Column("tag_ids", "TEXT", false, 0, null, 1))
    _columnsStats.put("expense", TableInfo.Column("expense", "INTEGER", false, 0, null, 1))
    _columnsStats.put("closed", TableInfo.Column("closed", "INTEGER", false, 0, null, 1))
    // isNegative is also NOT NULL, and a mismatch on this column alone is enough to fail
    // validation.
    _columnsStats.put("isNegative", TableInfo.Column("isNegative", "INTEGER", true, 0, null, 1))
    val _foreignKeysStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesStats: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoStats: TableInfo = TableInfo("stats", _columnsStats, _foreignKeysStats, _indicesStats)
    val _existingStats: TableInfo = TableInfo.read(connection, "stats")
    if (!_infoStats.equals(_existingStats)) {
      return RoomOpenDelegate.ValidationResult(false, "stats(de.cytedex.kyamt.data.StatsDb).\n Expected:\n${_infoStats}\n Found:\n${_existingStats}")
    }
    // Reached only when all three tables matched, so the valid result needs no message.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
