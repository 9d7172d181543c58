package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.enums.EnumEntries

/** Read-only text field and option menu shown inside an exposed dropdown menu box. */
internal class DropdownMenuBoxContent<T>(
    private val item: T,
    private val index: Int,
    private val selection: MutableState<Boolean>,
    private val options: EnumEntries<T>,
    private val onSelect: (T) -> Unit,
) where T : HasTitleRes, T : Enum<T> {
    /**
     * The label reads index as a string resource ID. The text field only displays the current
     * item, so onValueChange ignores edits and changes arrive through onSelect.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        val text = stringResource(item.titleRes())

        TextField(
            value = text,
            onValueChange = {},
            modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(),
            readOnly = true,
            label = { Text(text = stringResource(index)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = selection.value) },
        )
        // The trailing icon and the menu read the same selection state, so the arrow and the open
        // menu always agree.
        scope.ExposedDropdownMenu(
            expanded = selection.value,
            onDismissRequest = remember { { selection.value = false } },
        ) {
            // Every entry calls onSelect before closing the menu, and the menu closes even when
            // the current item is picked again.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = stringResource(option.titleRes())) },
                    onClick = {
                        onSelect(option)
                        selection.value = false
                    },
                )
            }
        }
    }
}
