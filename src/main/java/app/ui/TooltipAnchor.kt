/*
 * Places a tour tooltip next to any control. The control is wrapped in a Box that records its
 * window bounds. When the given tooltip targets this control, a popup card with the tooltip text,
 * Skip and Next is positioned from those bounds. The anchor holds no tour state of its own, so the
 * popup goes away only when the caller passes a different tooltip.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import de.cytedex.kyamt.R

/**
 * Wraps a control of the guided tour. While [tooltip] points at [controlId], its text shows in a
 * popup below (or above) the control with Skip and Next.
 */
@Composable
fun TooltipAnchor(
    tooltip: Tooltip?,
    controlId: AppAction,
    onNext: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Null until the first layout pass, so the popup can appear one frame after the control.
    var bounds by remember { mutableStateOf<Rect?>(null) }
    // Updated whenever the control moves in the window, which moves the popup with it.
    Box(modifier.onGloballyPositioned { bounds = it.boundsInWindow() }) { content() }
    // Copied into a local so that the null check smart-casts the delegated state.
    val anchor = bounds
    if (tooltip != null && tooltip.controlId == controlId && anchor != null) {
        // 8dp converted to whole pixels for the current density, as the position provider expects.
        val spacing = with(LocalDensity.current) { 8.dp.roundToPx() }
        // Remembered by anchor and spacing, so the provider is rebuilt only when the control moves
        // or the density changes.
        val provider = remember(anchor, spacing) { AnchorPopupPositionProvider(anchor, 0, spacing) { IntSize.Zero } }
        Popup(popupPositionProvider = provider) {
            // Capped at 260dp so that long texts wrap; the inverse colours set the card apart from
            // the screen behind it.
            Card(
                Modifier.widthIn(max = 260.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseSurface)
            ) {
                Column(Modifier.padding(12.dp)) {
                    Text(stringResource(tooltip.textId), color = MaterialTheme.colorScheme.inverseOnSurface)
                    Row {
                        // Skip and Next only call back. Closing the popup is left to the caller's
                        // next tooltip value.
                        TextButton(onClick = onDismiss) { Text(stringResource(R.string.tooltip_skip), color = MaterialTheme.colorScheme.inversePrimary) }
                        TextButton(onClick = onNext) { Text(stringResource(R.string.tooltip_next), color = MaterialTheme.colorScheme.inversePrimary) }
                    }
                }
            }
        }
    }
}
