/*
 * Applies one schema step chosen by variant: 0 creates the stats table, and any other value adds
 * the isNegative column to it. Formats pairs variant 0 with the 7 to 8 step and variant 1 with the
 * 8 to 9 step.
 */
package app.backup

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

public class SchemaMigration(startVersion: Int, endVersion: Int, public val variant: Int) :
  Migration(startVersion, endVersion) {

  /**
   * Implement this method to migrate from [startVersion] to [endVersion].
   */
  public override fun migrate(database: SupportSQLiteDatabase) {
    // The added column needs DEFAULT 0 because SQLite refuses to add a NOT NULL column without a
    // default to a table that may already hold rows.
    when (variant) {
      0 -> database.execSQL("""
            CREATE TABLE IF NOT EXISTS stats (
                uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                name TEXT NOT NULL,
                type TEXT NOT NULL,
                interval_preset TEXT NOT NULL,
                tag_ids TEXT,
                expense INTEGER,
                closed INTEGER
            )
        """)
      else -> database.execSQL("""
            ALTER TABLE stats ADD COLUMN isNegative INTEGER NOT NULL DEFAULT 0
        """)
    }
  }
}
