/*
 * Shows one of three fixed button labels as Compose Text, picked by the index given at
 * construction; index 2 or any other value shows the fingerprint label.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ButtonLabelLambda(private val index: Int) {
    @Composable
    operator fun invoke(scope: RowScope) = when (index) {
        0 -> Text("Use PIN instead")

        1 -> Text("Unlock")

        else -> Text("Fingerprint")
    }
    companion object {
        val usePinButton = ButtonLabelLambda(0)
        val unlockButton = ButtonLabelLambda(1)
        val fingerprintButton = ButtonLabelLambda(2)
    }
}
