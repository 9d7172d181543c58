/*
 * Content for the add-statistic menu entry; EndAlignedContextMenuContent uses it as the text of
 * its first item and passes that item's enabled flag in as isEditMode.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.cytedex.kyamt.R

/** Menu entry content: an icon followed by a label chosen by [isEditMode]. */
@Composable
fun AddStatisticContent(isEditMode: Boolean) {
    // Centring on the vertical axis keeps the icon level with the one-line label.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Add, contentDescription = "Add Statistic")
        Spacer(Modifier.width(16.dp))
        // true picks R.string.item_save and false picks R.string.item_ok.
        Text(text = if (isEditMode) stringResource(R.string.item_save) else stringResource(R.string.item_ok))
    }
}
