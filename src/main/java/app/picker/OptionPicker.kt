package app.picker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.DropdownMenuBoxContent
import app.ui.HasTitleRes
import kotlin.enums.EnumEntries

/**
 * Enum dropdown: an exposed dropdown menu box whose content is DropdownMenuBoxContent.
 */
object OptionPicker {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun <T> show(
        titleRes: Int,
        entries: EnumEntries<T>,
        selected: T,
        onSelect: (T) -> Unit,
        modifier: Modifier? = null
    ) where T : HasTitleRes, T : Enum<T> {
        val expanded = remember { mutableStateOf(false) }
        val content = remember(selected, titleRes, entries, onSelect) {
            DropdownMenuBoxContent(selected, titleRes, expanded, entries, onSelect)
        }
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it },
            modifier = modifier ?: Modifier
        ) { content(this) }
    }
}
