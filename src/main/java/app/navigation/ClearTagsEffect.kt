package app.navigation

import V.w0_2
import app.backup.TagDb
import com.google.android.gms.internal.measurement.I1_2

class ClearTagsEffect(val viewModel: LockViewModel, val tagDb: TagDb) {
    operator fun invoke() {
        val dao = viewModel.repository.dao
        I1_2.C(dao.db, false, true, w0_2(dao, 9, tagDb))
        // loadSettings is called only after I1_2.C returns.
        viewModel.loadSettings()
    }
}
