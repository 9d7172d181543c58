// Stand-in for firebase-analytics (com.google.firebase:firebase-analytics), which is not served here.
// Only the members the app calls: Firebase.analytics and logEvent. Events are kept in memory
// (no network, no Google services) so that tests can read what was logged.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {

    /** Events logged so far, in order: name and parameters. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = java.util.Collections.synchronizedList(mutableListOf())

    fun logEvent(name: String, params: Bundle?) {
        // Keeps any name; the SDK drops names longer than 40 characters.
        loggedEvents += name to params
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
