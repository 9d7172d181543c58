package app.ui

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.serialization.SwitchLambda

/** Renders one tab per entry of [steps], marking [selectedStep] as selected. */
@Composable
fun StepItemList(steps: List<Any?>, selectedStep: Any?, onSelect: (Any?) -> Unit, enabled: Boolean) {
    steps.forEachIndexed { i, step ->
        Tab(
            selected = step == selectedStep,
            onClick = remember(onSelect, step) { SwitchLambda(onSelect, 14, step) },
            enabled = enabled,
            content = ContentLambda(
                step,
                4
            )
        )
    }
}
