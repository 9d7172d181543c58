package app.navigation

import androidx.room.util.performBlocking
import app.backup.StatsDb
import app.ui.misc.WrappedLambda

class StatSaveJob(val viewModel: LockViewModel, val stat: StatsDb) {
    operator fun invoke() {
        val dao = viewModel.repository.dao
        // The single stat goes in a one-element array; the data reloads after the write returns.
        performBlocking(dao.db, false, true, WrappedLambda(dao, 10, arrayOf(stat)))
        viewModel.loadData()
    }
}
