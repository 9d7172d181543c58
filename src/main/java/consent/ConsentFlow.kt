package consent

import com.google.android.ump.FormError

/** Runs once the consent step has finished, with the error it ended with, if any. */
fun interface ConsentFlow {
    fun onResult(error: FormError?)
}
