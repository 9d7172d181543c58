/*
 * Given a D.j scope, it registers back.size entries through scope.o, each keyed by
 * ListItemLookup(3, items) and drawn by TourPagesContentItems, and then appends
 * PanelTextTokens.trailingItem through D.j.n. Every other constructor value is passed unchanged
 * into TourPagesContentItems.
 */
package app.ui

import java.util.LinkedHashMap
import app.backup.DecimalPrecision

// Fills the lazy column with one item per entry of the list, followed by a trailing item.
class TourPagesContent(
    val back: List<*>,
    val onFinish: LinkedHashMap<*, *>,
    val onDone: Tooltip,
    val onBackClick: b5.k_2,
    val onBack: b5.k_2,
    val onNextClick: b5.n_2,
    val onSkipClick: b5.k_2,
    val onPageClick: DecimalPrecision,
    val state: b5.a_2,
    val onNext: b5.a_2,
    val theme: b5.k_2,
    val layout: V.a1_2,
) : b5.k_2 {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as D.j
        val items = back
        val size = items.size
        val key = ListItemLookup(3, items)
        val itemContent = TourPagesContentItems(items, onFinish, onDone, onBackClick, onBack, onNextClick, onSkipClick, onPageClick, state, onNext, theme, layout)
        scope.o(size, key, d0.e_2(itemContent, true, -1091073711))
        D.j.n(scope, PanelTextTokens.trailingItem)
        return N4.A_2.a
    }
}
