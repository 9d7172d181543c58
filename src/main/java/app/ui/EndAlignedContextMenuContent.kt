package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Items of the end-aligned context menu; each click is handled by a [ClickCallbackAction]. */
@Composable
fun ColumnScope.EndAlignedContextMenuContent(
    primaryAction: () -> Unit,
    showIcon: Boolean,
    secondaryAction: () -> Unit,
    tertiaryAction: () -> Unit,
    menuState: MutableState<Boolean>
) {
    // The first and third items are enabled only when showIcon is true. showIcon also chooses the
    // save label over the OK label.
    DropdownMenuItem(
        text = { AddStatisticContent(showIcon) },
        onClick = remember(primaryAction) { ClickCallbackAction(primaryAction, menuState, 0) },
        enabled = showIcon
    )
    DropdownMenuItem(
        text = ContextMenuLabels.secondary,
        onClick = remember(secondaryAction) { ClickCallbackAction(secondaryAction, menuState, 1) }
    )
    DropdownMenuItem(
        text = ContextMenuLabels.tertiary,
        onClick = remember(tertiaryAction) { ClickCallbackAction(tertiaryAction, menuState, 2) },
        enabled = showIcon
    )
}
