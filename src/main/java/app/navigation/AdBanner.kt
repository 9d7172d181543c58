package app.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cookie
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ui.misc.WrappedLambda
import consent.ConsentHelper
import de.cytedex.kyamt.R

/** The product whose purchase removes the ads. */
const val REMOVE_ADS = "remove_ads"

/**
 * The ad banner and the privacy-options entry, shown only while "remove_ads" is not owned; the
 * banner also needs consent to request ads.
 */
@Composable
fun AdBanner(modifier: Modifier = Modifier) {
    val billing = billingViewModel()
    val state by billing.uiStateFlow.collectAsState()
    val adsRemoved = state.items.any { it.info.productId == REMOVE_ADS && it.owned }
    val consent = ConsentHelper.getInstance(LocalContext.current)
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Banner(consent.consentInformation.canRequestAds(), !adsRemoved, Modifier.weight(1f))
        if (!adsRemoved && consent.isPrivacyOptionsRequired) PrivacyOptionsButton()
    }
}

/** The AdView, resumed and paused with the lifecycle and destroyed when it leaves. */
@Composable
fun Banner(canRequestAds: Boolean, showAds: Boolean, modifier: Modifier?) {
    if (!canRequestAds || !showAds) return
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val adView = remember {
        AdView(context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId(AD_UNIT_ID)
            loadAd(AdRequest.Builder().build())
        }
    }
    DisposableEffect(lifecycleOwner, adView) { WrappedLambda(lifecycleOwner, 5, adView)(this) as DisposableEffectResult }
    AndroidView(factory = { adView }, modifier = (modifier ?: Modifier).fillMaxWidth().testTag(AD_BANNER_TAG))
}

/** The privacy-options entry: opens the consent platform's privacy options form. */
@Composable
fun PrivacyOptionsButton() {
    val context = LocalContext.current
    IconButton(onClick = { privacyOptionsAction(context)() }) {
        Icon(Icons.Filled.Cookie, contentDescription = stringResource(R.string.purchases_privacy_options))
    }
}

/** The action behind the privacy-options entry. */
fun privacyOptionsAction(context: android.content.Context): () -> Unit = {
    val activity = context.findActivity()
    ConsentHelper.getInstance(activity).showPrivacyOptionsForm(activity) { }
}

const val AD_BANNER_TAG = "ad_banner"

/** Google's published test banner unit: no real ads are requested. */
private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111"

/** True while the user owns any of the products (the premium state the screens read). */
@Composable
fun rememberPremiumState(): androidx.compose.runtime.MutableState<Boolean> {
    val state by billingViewModel().uiStateFlow.collectAsState()
    val premium = remember { androidx.compose.runtime.mutableStateOf(false) }
    premium.value = state.items.any { it.owned }
    return premium
}
