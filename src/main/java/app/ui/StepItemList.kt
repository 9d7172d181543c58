/*
 * Tab strip for step lists whose entries are StatsDb rows: each tab is labelled with the row's
 * name and hands that entry back to onSelect.
 */
package app.ui

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup.StatsDb

/** Renders one tab per entry of [steps], marking [selectedStep] as selected. */
@Composable
fun StepItemList(steps: List<Any?>, selectedStep: Any?, onSelect: (Any?) -> Unit, enabled: Boolean) {
    // Each entry equal to selectedStep is marked, and each onClick lambda is remembered per
    // onSelect and step.
    steps.forEachIndexed { i, step ->
        Tab(
            selected = step == selectedStep,
            onClick = remember(onSelect, step) { { onSelect(step) } },
            enabled = enabled,
            content = { Text((step as StatsDb).name, Modifier.padding(16.dp)) }
        )
    }
}
