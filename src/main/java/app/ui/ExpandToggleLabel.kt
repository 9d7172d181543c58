package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

/**
 * Header label of the expandable purchase sections.
 * [variant] 0 labels the in-app section, any other value the subscriptions section.
 */
class ExpandToggleLabel(val variant: Int) {
    /**
     * Renders the show/hide label for this variant.
     *
     * @param expanded Current expanded state of the section.
     */
    @Composable
    operator fun invoke(scope: RowScope, expanded: Boolean) {
        // Only 0 selects the in-app text; every other value, negatives included, gets the
        // subscriptions text.
        when (variant) {
            0 -> Text(
                text = if (expanded) "Hide InApp purchases" else "Show InApp purchases",
                style = MaterialTheme.typography.titleMedium
            )

            else -> Text(
                text = if (expanded) "Hide Subscriptions" else "Show Subscriptions",
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    /**
     * The label depends only on variant and expanded, so one shared instance per variant is
     * enough.
     */
    companion object {
        /** Singleton for "InApp" variant */
        val inAppToggle = ExpandToggleLabel(0)

        /** Singleton for "Subscriptions" variant */
        val subscriptionToggle = ExpandToggleLabel(1)
    }
}
