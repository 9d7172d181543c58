package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes [BillingServiceImpl.connect] once with the set-up result; a later disconnect ends the wait too. */
class ConnectionListener(private val continuation: CancellableContinuation<BillingResult>) :
    BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        if (continuation.isActive) continuation.resume(result)
    }

    override fun onBillingServiceDisconnected() {
        if (continuation.isActive) {
            continuation.resume(
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    .build()
            )
        }
    }
}

/** A cancelled connect closes the half-open connection. */
class CancellationHandler(private val service: BillingServiceImpl) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        service.billingClient.endConnection()
    }
}
