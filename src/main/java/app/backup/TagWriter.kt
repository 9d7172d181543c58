package app.backup

import app.ui.misc.WrappedLambda
import com.google.android.gms.internal.measurement.I1_2

class TagWriter(val modelDao: ReportRepository) {
  public fun insertTag(tagDb: TagDb) {
    val tags = arrayOf(tagDb)
    // The single tag is passed as a one-element array, with code 11.
    I1_2.C(modelDao.database, false, true, WrappedLambda(modelDao, 11, tags))
  }
}
