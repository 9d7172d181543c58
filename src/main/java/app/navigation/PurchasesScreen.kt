package app.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing.BillingViewModel
import app.ui.ExpandToggleLabel
import app.ui.InAppPurchasesSection
import app.ui.SubscriptionsSection
import app.ui.showPaywallError
import app.ui.misc.PurchaseOptions
import app.ui.misc.WrappedLambda
import app.ui.updatePurchaseStates
import de.cytedex.kyamt.R
import kotlinx.coroutines.launch

/**
 * The paywall (route "purchases"): a header card, the in-app products and the subscriptions in
 * sections that expand and collapse, restore, and the paywall's error in a snackbar.
 * [isPremium] hides the "remove_ads" product.
 */
@Composable
fun PurchasesScreen(modifier: Modifier?, viewModel: BillingViewModel?, isPremium: Boolean) {
    val billing = viewModel ?: billingViewModel()
    val activity = LocalContext.current.findActivity()
    val state by billing.uiStateFlow.collectAsState()
    val loading by billing.loadingFlow.collectAsState()
    val snackbarHost = remember { SnackbarHostState() }
    LaunchedEffect(state) { showPaywallError(state, snackbarHost) }

    val hasSubscriptions = remember { mutableStateOf(false) }
    val hasInApp = remember { mutableStateOf(false) }
    val allInAppOwned = remember { mutableStateOf(false) }
    updatePurchaseStates(state, hasSubscriptions, hasInApp, allInAppOwned)
    val inProgress = remember { mutableStateOf(false) }
    inProgress.value = state.loading
    val showHint = remember { mutableStateOf(true) }
    val inAppExpanded = rememberSaveable { mutableStateOf(true) }
    val subscriptionsExpanded = rememberSaveable { mutableStateOf(true) }

    val purchase = WrappedLambda(billing, 14, activity)
    val onPurchase: (String) -> Unit = { id -> purchase(PurchaseOptions.toUi(state.items.first { it.info.productId == id })) }

    Scaffold(modifier ?: Modifier, snackbarHost = { SnackbarHost(snackbarHost) }) { inner ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(inner)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.purchases_header_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(R.string.purchases_header_text), style = MaterialTheme.typography.bodyMedium)
                }
            }
            if (loading) {
                Spacer(Modifier.height(8.dp))
                LinearProgressIndicator(Modifier.fillMaxWidth())
                Text(stringResource(R.string.purchases_loading))
            }
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = { inAppExpanded.value = !inAppExpanded.value }) {
                ExpandToggleLabel.inAppToggle(this, inAppExpanded.value)
            }
            if (inAppExpanded.value) InAppPurchasesSection(state, inProgress, !isPremium, onPurchase)
            TextButton(onClick = { subscriptionsExpanded.value = !subscriptionsExpanded.value }) {
                ExpandToggleLabel.subscriptionToggle(this, subscriptionsExpanded.value)
            }
            if (subscriptionsExpanded.value) {
                SubscriptionsSection(state, showHint, hasSubscriptions, onPurchase, hasInApp)
            }
            Spacer(Modifier.height(8.dp))
            OutlinedButton(
                onClick = { billing.viewModelScope.launch(billing.dispatcher) { billing.loadProducts() } },
                enabled = !state.loading,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.purchases_restore))
            }
        }
    }
}

/** The activity's BillingViewModel, shared by the paywall and the ad banner. */
@Composable
fun billingViewModel(): BillingViewModel {
    val activity = LocalContext.current.findActivity() as ComponentActivity
    return viewModel(viewModelStoreOwner = activity, factory = AppViewModelFactory.from(activity))
}

internal fun Context.findActivity(): Activity {
    var context = this
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return context
}
