package app.ui

import android.widget.TextView
import app.text.ViewBinder
import m.Y_2

/**
 * Hands the given view and [text] to [binder].
 *
 * @param binder  ViewBinder that applies the text.
 * @param text    Text to apply.
 * @param variant 0 expects a [TextView], any other value a [Y_2].
 */
class TextBinder(
    val binder: ViewBinder,
    val text: String,
    val variant: Int
) : (Any) -> Unit {
    /**
     * Calls [ViewBinder.bind] with the view and [text].
     */
    override fun invoke(subject: Any) {
        // The cast throws ClassCastException when subject does not match the type expected for
        // variant.
        when (variant) {
            0 -> {
                binder.bind(subject as TextView, text)
            }

            else -> {
                binder.bind(subject as Y_2, text)
            }
        }
    }
}
