package app.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Popup position provider that anchors popup's top-left to the anchor's top-right,
 * then nudges the popup left by its own width to right-align.
 */
class AnchorAlignedPositioner : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Right-aligns the popup with the anchor: an anchor right of 300 and a popup width of 120
        // give x = 180. The top edges are aligned.
        return IntOffset(
            x = anchorBounds.right - popupContentSize.width,
            y = anchorBounds.top
        )
    }
}
