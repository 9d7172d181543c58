package consent

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One instance per process: holds the platform's consent information, starts the ads SDK once
 * consent allows it, and opens the privacy options form.
 */
class ConsentHelper private constructor(context: Context) {

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    private val adsStarted = AtomicBoolean(false)

    /** True when the platform says the user must be offered the privacy options entry. */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /** Called once consent has been gathered: starts Mobile Ads if ads may be requested. */
    fun show(activity: Activity) {
        if (consentInformation.canRequestAds() && adsStarted.compareAndSet(false, true)) {
            MobileAds.initialize(activity.applicationContext)
        }
    }

    /** The privacy-options entry: shows the platform's privacy options form. */
    fun showPrivacyOptionsForm(activity: Activity, onDismissed: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onDismissed)
    }

    companion object {
        @Volatile
        private var instance: ConsentHelper? = null

        fun getInstance(context: Context): ConsentHelper =
            instance ?: synchronized(this) {
                instance ?: ConsentHelper(context.applicationContext).also { instance = it }
            }
    }
}
