package de.cytedex.kyamt

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.HiltAndroidApp
import de.cytedex.kyamt.purchases.PurchaseAuditWorker
import work.WorkScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Main Application class.
 *
 * This class initializes essential components for the application, such as
 * dependency injection with Hilt and scheduling of background work.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workScheduler: WorkScheduler

    /**
     * Called when the application is starting, before any activity, service,
     * or receiver objects have been created.
     *
     * We override this to schedule the daily purchase audit.
     */
    override fun onCreate() {
        // Hilt injects workScheduler during super.onCreate(), so it must come before
        // workScheduler.context is read below. The 24-hour run is not exact: WorkManager runs it
        // once per interval when a network is available, and the fixed name "purchase_audit" keeps
        // it a single job.
        super.onCreate()

        // Define the constraints for the work request.
        // The audit will run when the device has a network connection.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Create a periodic work request to run the audit once every 24 hours.
        val periodicWorkRequest = PeriodicWorkRequestBuilder<PurchaseAuditWorker>(
            repeatInterval = 24, // Repeat every 24...
            repeatIntervalTimeUnit = TimeUnit.HOURS // ...hours
        )
            .setConstraints(constraints)
            .build()

        // Enqueue the unique periodic work request.
        // ExistingPeriodicWorkPolicy.UPDATE updates an already scheduled job with this request,
        // so only one audit job exists.
        WorkManager.getInstance(workScheduler.context).enqueueUniquePeriodicWork(
            "purchase_audit",
            ExistingPeriodicWorkPolicy.UPDATE,
            periodicWorkRequest
        )
    }
}
