/*
 * Holds two composable lambdas used as menu item labels, each an icon, a 16 dp gap and a localized
 * text in one row. As plain values in an object, they are created once and can be passed wherever
 * a composable label is expected.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.cytedex.kyamt.R

/** The Edit / Delete Statistic labels of the statistics menu. */
object ContextMenuLabels {
    /**
     * Top alignment keeps the icon level with the first line of the label if the text wraps.
     */
    val editStatistic: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.Top) {
            Icon(Icons.Filled.Edit, contentDescription = "Edit Statistic")
            Spacer(Modifier.width(16.dp))
            Text(stringResource(R.string.stats_edit_statistic))
        }
    }
    val deleteStatistic: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.Top) {
            Icon(Icons.Filled.Delete, contentDescription = "Delete Statistic")
            Spacer(Modifier.width(16.dp))
            Text(stringResource(R.string.stats_delete_statistic))
        }
    }
}
