/*
 * Shows either the biometric path or the key pad. The prompt opens by itself once the lock setting
 * is on and the device has a weak biometric, and a prompt error switches to the PIN. Success on
 * either path sets one shared authenticated flag, which a LaunchedEffect turns into the
 * onAuthenticated call.
 */
package de.cytedex.kyamt

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.AuthCallback
import app.navigation.ButtonLabelLambda
import app.navigation.LockViewModel
import app.navigation.PinInputHandler
import app.navigation.StateSetter

/**
 * The lock screen shown while the app is locked: PIN entry (at most 6 digits, key pad) checked
 * against the stored hash by PinInputHandler index 0, and biometric unlock through
 * androidx.biometric when enabled and the device can authenticate.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BiometricLock(onAuthenticated: () -> Unit) {
    val viewModel: LockViewModel = viewModel()
    val context = LocalContext.current
    val lockEnabled by viewModel.lockEnabled.collectAsState()
    // The check runs once while this screen stays in composition, since remember has no key.
    val canAuthenticate = remember {
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
    }
    // Both must hold; if either is false, the key pad below is shown whatever usePin says.
    val offerBiometric = lockEnabled && canAuthenticate
    // The user chose the PIN over the biometric prompt (the settings load after the first frame)
    val usePin = remember { mutableStateOf(false) }
    val pin = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val setPin = remember { StateSetter(pin as MutableState<Any?>, 0) }
    val authenticated = remember { mutableStateOf(false) }
    // Keyed on the flag, so the effect reruns when the flag flips to true and then calls
    // onAuthenticated; nothing here sets the flag back to false.
    LaunchedEffect(authenticated.value) { if (authenticated.value) onAuthenticated() }

    // The cast to FragmentActivity throws if this runs under a context that is not one, which
    // BiometricPrompt needs. The onError callback sets usePin, which swaps the fingerprint buttons
    // for the key pad.
    val showPrompt = {
        val activity = context as FragmentActivity
        val prompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            AuthCallback(onSuccess = { authenticated.value = true }, onError = { _, _ -> usePin.value = true })
        )
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.lock_biometric_title))
                .setNegativeButtonText("Use PIN instead")
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .build()
        )
    }
    // Keyed on offerBiometric, so the prompt opens by itself as soon as it becomes true, for
    // example when lockEnabled arrives as true after the first frame, and opens again if the value
    // goes false and back.
    LaunchedEffect(offerBiometric) { if (offerBiometric) showPrompt() }

    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text(stringResource(R.string.lock_title), style = MaterialTheme.typography.headlineSmall)
            if (usePin.value || !offerBiometric) {
                // One bullet per entered digit, so "1234" shows four; an empty PIN shows a single
                // space.
                Text("\u2022".repeat(pin.value.length).ifEmpty { " " }, fontSize = 32.sp)
                // Key pad: each key appends its digit, up to 6 digits; '<' removes the last one.
                FlowRow(Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Center) {
                    "123456789<0".forEach { key ->
                        Surface(Modifier.padding(4.dp).clip(CircleShape), tonalElevation = 4.dp) {
                            IconButton(
                                onClick = { setPin(if (key == '<') pin.value.dropLast(1) else pin.value + key) },
                                modifier = Modifier.size(56.dp)
                            ) { Text(key.toString(), fontSize = 20.sp) }
                        }
                    }
                }
                // The entered PIN is cleared right after the handler runs, whatever its result, so
                // a wrong PIN must be typed again in full.
                Button(onClick = {
                    PinInputHandler(viewModel, authenticated, 0).invoke(pin.value)
                    pin.value = ""
                }) { ButtonLabelLambda.unlockButton(this) }
                if (offerBiometric) {
                    // Lets the user reopen the prompt by hand after an error moved them to the
                    // PIN.
                    TextButton(onClick = showPrompt) { ButtonLabelLambda.fingerprintButton(this) }
                }
            } else {
                Button(onClick = showPrompt) { ButtonLabelLambda.fingerprintButton(this) }
                TextButton(onClick = { usePin.value = true }) { ButtonLabelLambda.usePinButton(this) }
            }
        }
    }
}
