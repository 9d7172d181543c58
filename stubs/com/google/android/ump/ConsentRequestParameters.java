// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform, not served here).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        /**
         * Builds parameters with no settings; the SDK builder also takes an under-age tag and
         * debug settings.
         */
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
