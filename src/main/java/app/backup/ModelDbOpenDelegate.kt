package app.backup

import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.Q1_2
import de.cytedex.kyamt.data.ModelDb_Impl

/**
 * The first hash is the identity string that a() stores in room_master_table, so the two must be
 * changed together.
 */
class ModelDbOpenDelegate(val database: ModelDb_Impl) : G1.g(9, "43b5b51c493ab8ce703b0b51decbcf6c", "8635ca63ff0903902f29cf9273da73ce") {
  public override fun a(connection: r2.a_2) {
    // IF NOT EXISTS lets a() run again over existing tables without failing.
    Q1_2.z(connection, "CREATE TABLE IF NOT EXISTS `trans` (`uid` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, `tag_id` INTEGER, `comment` TEXT, `expense` INTEGER, `amount` REAL, `closed` INTEGER, PRIMARY KEY(`uid`))")
    Q1_2.z(connection, "CREATE TABLE IF NOT EXISTS `tags` (`uid` INTEGER NOT NULL, `name` TEXT, `color` INTEGER, `def_expense` INTEGER, `used` INTEGER NOT NULL, `wallet` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
    Q1_2.z(connection, "CREATE TABLE IF NOT EXISTS `stats` (`uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `interval_preset` TEXT NOT NULL, `tag_ids` TEXT, `expense` INTEGER, `closed` INTEGER, `isNegative` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
    Q1_2.z(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, overwriting any older
    // hash.
    Q1_2.z(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43b5b51c493ab8ce703b0b51decbcf6c')")
  }

  /**
   * Drops only the three model tables; room_master_table and its identity row are left in place.
   */
  public override fun b(connection: r2.a_2) {
    Q1_2.z(connection, "DROP TABLE IF EXISTS `trans`")
    Q1_2.z(connection, "DROP TABLE IF EXISTS `tags`")
    Q1_2.z(connection, "DROP TABLE IF EXISTS `stats`")
  }

  public override fun c(connection: r2.a_2): Unit {
  }

  public override fun d(connection: r2.a_2) {
    database.r(connection)
  }

  public override fun e(connection: r2.a_2): Unit {
  }

  public override fun f(connection: r2.a_2) {
    I1_2.r(connection)
  }

  /**
   * Rebuilds the expected layout of each table and compares it with what the connection reports.
   * It returns a false result at the first table that differs, and w_2(null, true) only when all
   * three match.
   */
  public override fun g(connection: r2.a_2): h2.w_2 {
    val _columnsTrans: MutableMap<String, n2.i_2> = mutableMapOf()
    // Each entry must agree with the CREATE statement in a(). The first argument is 1 only for
    // uid, the primary key, and the boolean is true exactly for NOT NULL columns.
    _columnsTrans.put("uid", n2.i_2(1, "uid", "INTEGER", null, true, 1))
    _columnsTrans.put("date_time", n2.i_2(0, "date_time", "INTEGER", null, true, 1))
    _columnsTrans.put("tag_id", n2.i_2(0, "tag_id", "INTEGER", null, false, 1))
    _columnsTrans.put("comment", n2.i_2(0, "comment", "TEXT", null, false, 1))
    _columnsTrans.put("expense", n2.i_2(0, "expense", "INTEGER", null, false, 1))
    _columnsTrans.put("amount", n2.i_2(0, "amount", "REAL", null, false, 1))
    _columnsTrans.put("closed", n2.i_2(0, "closed", "INTEGER", null, false, 1))
    val _foreignKeysTrans: MutableSet<Nothing> = mutableSetOf()
    val _indicesTrans: MutableSet<n2.h_2> = mutableSetOf()
    val _infoTrans: n2.l_2 = n2.l_2("trans", _columnsTrans, _foreignKeysTrans, _indicesTrans)
    val _existingTrans: n2.l_2 = d5.a_2.D(connection, "trans")
    // A mismatch here stops the check, so tags and stats are not examined; the message shows the
    // expected and found layouts.
    if (!_infoTrans.equals(_existingTrans)) {
      return h2.w_2("trans(de.cytedex.kyamt.data.TransactionDb).\n Expected:\n${_infoTrans}\n Found:\n${_existingTrans}", false)
    }
    val _columnsTags: MutableMap<String, n2.i_2> = mutableMapOf()
    _columnsTags.put("uid", n2.i_2(1, "uid", "INTEGER", null, true, 1))
    _columnsTags.put("name", n2.i_2(0, "name", "TEXT", null, false, 1))
    _columnsTags.put("color", n2.i_2(0, "color", "INTEGER", null, false, 1))
    _columnsTags.put("def_expense", n2.i_2(0, "def_expense", "INTEGER", null, false, 1))
    _columnsTags.put("used", n2.i_2(0, "used", "INTEGER", null, true, 1))
    _columnsTags.put("wallet", n2.i_2(0, "wallet", "INTEGER", null, true, 1))
    val _foreignKeysTags: MutableSet<Nothing> = mutableSetOf()
    val _indicesTags: MutableSet<n2.h_2> = mutableSetOf()
    val _infoTags: n2.l_2 = n2.l_2("tags", _columnsTags, _foreignKeysTags, _indicesTags)
    val _existingTags: n2.l_2 = d5.a_2.D(connection, "tags")
    if (!_infoTags.equals(_existingTags)) {
      return h2.w_2("tags(de.cytedex.kyamt.data.TagDb).\n Expected:\n${_infoTags}\n Found:\n${_existingTags}", false)
    }
    val _columnsStats: MutableMap<String, n2.i_2> = mutableMapOf()
    _columnsStats.put("uid", n2.i_2(1, "uid", "INTEGER", null, true, 1))
    _columnsStats.put("name", n2.i_2(0, "name", "TEXT", null, true, 1))
    _columnsStats.put("type", n2.i_2(0, "type", "TEXT", null, true, 1))
    _columnsStats.put("interval_preset", n2.i_2(0, "interval_preset", "TEXT", null, true, 1))
    _columnsStats.put("tag_ids", n2.i_2(0, "tag_ids", "TEXT", null, false, 1))
    _columnsStats.put("expense", n2.i_2(0, "expense", "INTEGER", null, false, 1))
    _columnsStats.put("closed", n2.i_2(0, "closed", "INTEGER", null, false, 1))
    _columnsStats.put("isNegative", n2.i_2(0, "isNegative", "INTEGER", null, true, 1))
    val _foreignKeysStats: MutableSet<Nothing> = mutableSetOf()
    val _indicesStats: MutableSet<n2.h_2> = mutableSetOf()
    val _infoStats: n2.l_2 = n2.l_2("stats", _columnsStats, _foreignKeysStats, _indicesStats)
    val _existingStats: n2.l_2 = d5.a_2.D(connection, "stats")
    if (!_infoStats.equals(_existingStats)) {
      return h2.w_2("stats(de.cytedex.kyamt.data.StatsDb).\n Expected:\n${_infoStats}\n Found:\n${_existingStats}", false)
    }
    return h2.w_2(null, true)
  }
}
