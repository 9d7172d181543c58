package app.navigation

import androidx.room.util.performBlocking
import app.backup.TransactionDb
import app.ui.misc.WrappedLambda

class TransactionSaveJob(val viewModel: LockViewModel, val transactionDb: TransactionDb) {
    operator fun invoke() {
        val dao = viewModel.repository.dao
        // The transaction goes in a one-element array; the data reloads only after the write returns.
        performBlocking(dao.db, false, true, WrappedLambda(dao, 6, arrayOf(transactionDb)))
        viewModel.loadData()
    }
}
