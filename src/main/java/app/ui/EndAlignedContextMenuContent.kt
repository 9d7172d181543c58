package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Items of the end-aligned context menu; each click is handled by a [ClickCallbackAction]. */
@Composable
fun ColumnScope.EndAlignedContextMenuContent(
    onAdd: () -> Unit,
    enabled: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    menuState: MutableState<Boolean>
) {
    // The first and third items are enabled only when enabled is true, which also chooses the
    // save label over the OK label.
    DropdownMenuItem(
        text = { AddStatisticContent(enabled) },
        onClick = remember(onAdd) { ClickCallbackAction(onAdd, menuState, 0) },
        enabled = enabled
    )
    DropdownMenuItem(
        text = ContextMenuLabels.editStatistic,
        onClick = remember(onEdit) { ClickCallbackAction(onEdit, menuState, 1) }
    )
    DropdownMenuItem(
        text = ContextMenuLabels.deleteStatistic,
        onClick = remember(onDelete) { ClickCallbackAction(onDelete, menuState, 2) },
        enabled = enabled
    )
}
