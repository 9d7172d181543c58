package app.navigation

import com.google.android.gms.internal.measurement.K1_2

/**
 * W forwards the code and message to onError; X ignores its result and calls onSuccess.
 */
class AuthCallback(val onSuccess: () -> Unit, val onError: (Int, CharSequence) -> Unit) : K1_2() {
    override fun W(i: Int, charsequence: CharSequence) {
        onError(i, charsequence)
    }

    override fun X(result: p.q_2) {
        onSuccess()
    }
}
