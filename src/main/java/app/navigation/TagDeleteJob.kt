package app.navigation

import androidx.room.util.performBlocking
import app.backup.TagDb
import app.ui.misc.WrappedLambda

class TagDeleteJob(val viewModel: LockViewModel, val tagDb: TagDb) {
    operator fun invoke() {
        val dao = viewModel.repository.dao
        performBlocking(dao.db, false, true, WrappedLambda(dao, 9, tagDb))
        // loadData is called only after the write returns.
        viewModel.loadData()
    }
}
