/*
 * Database step, run by invoking it with a connection, that sets the closed flag of the trans row
 * matching uid; SQLite stores the boolean as integer 1 or 0.
 */
package app.backup

import androidx.sqlite.SQLiteConnection

class TransactionClosedUpdate(
    private val closed: Boolean,
    private val uid: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(db: SQLiteConnection) {
        val closedInt = if (closed) 1 else 0

        db
            .prepare("UPDATE trans SET closed = ? WHERE uid = ?")
            .use {
                it.bindLong(1, closedInt.toLong())
                it.bindLong(2, uid.toLong())
                it.step()
            }
    }
}
