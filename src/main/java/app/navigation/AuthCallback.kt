package app.navigation

import androidx.biometric.BiometricPrompt

/**
 * onAuthenticationError forwards the code and message to onError; onAuthenticationSucceeded
 * ignores its result and calls onSuccess.
 */
class AuthCallback(val onSuccess: () -> Unit, val onError: (Int, CharSequence) -> Unit) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSuccess()
    }
}
