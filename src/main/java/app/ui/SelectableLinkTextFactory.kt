package app.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Creates and configures a selectable TextView suitable for clickable links.
 *
 * @param textColor   ARGB for base text.
 * @param linkColor   ARGB for link text.
 */
class SelectableLinkTextFactory(
    val textColor: Int,
    val linkColor: Int
) : (Context) -> TextView {
    /**
     * Configures and returns a TextView with selectable text and link movement.
     */
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            // Link movement lets taps on clickable spans reach their handlers.
            movementMethod = LinkMovementMethod.getInstance()
            setTextIsSelectable(true)
            // No extra spacing and a 1.2 multiplier, so a 20px line becomes 24px.
            setLineSpacing(0f, 1.2f)
            // Both colors are ARGB values, not resource ids.
            setTextColor(textColor)
            setLinkTextColor(linkColor)
        }
    }
}
