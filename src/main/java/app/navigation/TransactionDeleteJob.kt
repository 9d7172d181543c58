package app.navigation

import V.w0_2
import app.backup.TransactionDb
import com.google.android.gms.internal.measurement.I1_2

class TransactionDeleteJob(val viewModel: LockViewModel, val transactionDb: TransactionDb) {
    operator fun invoke() {
        val dao = viewModel.repository.dao
        // The transaction goes in a one-element array; settings reload only after I1_2.C returns.
        I1_2.C(dao.db, false, true, w0_2(dao, 6, arrayOf(transactionDb)))
        viewModel.loadSettings()
    }
}
