/*
 * Holds the label, icon and click action for one link entry.
 */
package app.ui

import icons.IconImage

data class LinkItem(
    val label: String,
    val icon: IconImage,
    val onClick: () -> Unit
)
