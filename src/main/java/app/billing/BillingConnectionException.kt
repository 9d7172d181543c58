package app.billing

import com.android.billingclient.api.BillingResult

/** A billing call failed with [result]. */
class BillingConnectionException(message: String, val result: BillingResult) :
    Exception("$message: ${result.responseCode} ${result.debugMessage}")
