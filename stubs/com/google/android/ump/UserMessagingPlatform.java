// Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform, not served
// here). There is no consent form on this host: loading the form reports no error at once, and
// the privacy options form reports that it is not available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation information;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) information = new NoFormConsentInformation();
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(3, "No privacy options form is required on this device"));
    }

    private static final class NoFormConsentInformation implements ConsentInformation {
        /**
         * Held only in memory, so each process starts UNKNOWN; the SDK keeps the last status
         * across app launches.
         */
        private int status = ConsentStatus.UNKNOWN;

        @Override public int getConsentStatus() { return status; }

        @Override public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return status == ConsentStatus.UNKNOWN
                ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                       OnConsentInfoUpdateSuccessListener onSuccess,
                                                       OnConsentInfoUpdateFailureListener onFailure) {
            // Answers before returning and never calls onFailure; the SDK answers later, after a
            // network request.
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
