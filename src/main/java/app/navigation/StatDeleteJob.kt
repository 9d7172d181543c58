package app.navigation

import V.w0_2
import app.backup.StatsDb
import com.google.android.gms.internal.measurement.I1_2

class StatDeleteJob(val viewModel: LockViewModel, val stat: StatsDb) {
    operator fun invoke() {
        val dao = viewModel.repository.dao
        // The single stat goes in a one-element array; settings reload after I1_2.C returns.
        I1_2.C(dao.db, false, true, w0_2(dao, 10, arrayOf(stat)))
        viewModel.loadSettings()
    }
}
