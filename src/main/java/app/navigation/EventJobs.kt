package app.navigation

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.backup.TagDb
import app.backup.TagUsageFunction
import app.backup.TransactionClosedUpdate
import app.backup.TransactionDb
import app.ui.misc.WrappedLambda

// The jobs AppEventHandler runs for kinds 2, 4, 5, 12 and 13.

/** Counts one more use of the tag [tagId]. */
class TagUsageJob(private val viewModel: LockViewModel, private val tagId: Int) {
    fun run() {
        val usage = TagUsageFunction(tagId, 0)
        performBlocking(viewModel.repository.dao.db, false, true) { connection: SQLiteConnection -> usage(connection) }
        viewModel.loadData()
    }
}

/** The closed flag of the transaction [uid]. */
data class TransactionEdit(val uid: Int, val closed: Boolean)

/** Stores a transaction's closed flag, then reloads. */
class TransactionEditJob(private val viewModel: LockViewModel, private val edit: TransactionEdit) {
    fun run() {
        performBlocking(viewModel.repository.dao.db, false, true, TransactionClosedUpdate(edit.closed, edit.uid))
        viewModel.loadData()
    }
}

/** Deletes a transaction, then reloads. */
class TransactionRemoveJob(private val viewModel: LockViewModel, private val transaction: TransactionDb) {
    fun run() {
        val dao = viewModel.repository.dao
        performBlocking(dao.db, false, true, WrappedLambda(dao, 7, transaction))
        viewModel.loadData()
    }
}

/** Stores a new or changed tag, then reloads. */
class TagUpdateJob(private val viewModel: LockViewModel, private val tag: TagDb) {
    fun run() {
        viewModel.repository.insertTag(tag)
        viewModel.loadData()
    }
}

/** Reloads the data after a tag change. */
class TagLoaderJob(private val viewModel: LockViewModel, private val tag: TagDb) {
    fun run() {
        viewModel.loadData()
    }
}
