package app.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * [PopupPositionProvider] placing the popup below [windowBounds] when it fits there or when there is
 * at least as much room below as above, otherwise above it. Horizontally the popup is centred on
 * [windowBounds] and kept [spacing] away from the window edges. A size from [sizeProvider] with a
 * non-zero width replaces the measured popup size.
 */
class AnchorPopupPositionProvider(
    private val windowBounds: Rect,
    private val yOffset: Int,
    private val spacing: Int,
    private val sizeProvider: () -> IntSize
) : PopupPositionProvider {

    /** Set by [calculatePosition]: true when the popup was placed below [windowBounds]. */
    var placedBelow: Boolean = false

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val providedSize = sizeProvider()
        // A width of zero from sizeProvider means no size is supplied, so the measured content
        // size is used.
        val popupSize = if (providedSize.width == 0) popupContentSize else providedSize
        val top = windowBounds.top
        val bottom = windowBounds.bottom
        val spaceBelow = windowSize.height - bottom
        val popupHeight = popupSize.height
        // Example: a window height of 1000 and a bottom of 600 give spaceBelow 400. A 200-high
        // popup with yOffset 8 and spacing 16 needs 224, so it goes below at y 624.
        placedBelow = spaceBelow >= popupHeight + yOffset + spacing || spaceBelow >= top
        val popupY = if (placedBelow) bottom + yOffset + spacing else top - popupHeight - yOffset - spacing

        val popupWidth = popupSize.width
        // coerceIn requires the popup to be no wider than the window minus twice spacing;
        // otherwise it throws. A centre of 100 and a width of 300 give -50, which is clamped to
        // spacing.
        val popupX = (windowBounds.center.x - popupWidth / 2f)
            .coerceIn(spacing.toFloat(), (windowSize.width - popupWidth - spacing).toFloat())
            .roundToInt()

        return IntOffset(popupX, popupY.roundToInt())
    }
}
