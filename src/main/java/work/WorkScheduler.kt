package work

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Gives the application context to the code that schedules background work. */
class WorkScheduler @Inject constructor(@ApplicationContext val context: Context)
