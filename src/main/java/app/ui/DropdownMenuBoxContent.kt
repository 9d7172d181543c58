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
    private val selected: T,
    private val labelRes: Int,
    private val expanded: MutableState<Boolean>,
    private val options: EnumEntries<T>,
    private val onSelect: (T) -> Unit,
) where T : HasTitleRes, T : Enum<T> {
    /**
     * The label reads labelRes as a string resource ID. The text field only displays the current
     * item, so onValueChange ignores edits and changes arrive through onSelect.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        val text = stringResource(selected.titleRes())

        TextField(
            value = text,
            onValueChange = {},
            modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(),
            readOnly = true,
            label = { Text(text = stringResource(labelRes)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        )
        // The trailing icon and the menu read the same expanded state, so the arrow and the open
        // menu always agree.
        scope.ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = remember { { expanded.value = false } },
        ) {
            // Every entry calls onSelect before closing the menu, and the menu closes even when
            // the current item is picked again.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = stringResource(option.titleRes())) },
                    onClick = {
                        onSelect(option)
                        expanded.value = false
                    },
                )
            }
        }
    }
}
