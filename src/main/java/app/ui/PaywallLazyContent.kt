/*
 * invoke casts its argument to the D.j scope and appends items in a fixed order. It passes each
 * content lambda through d0.e_2 with true and its own integer constant.
 */
package app.ui

// Fills the lazy list: header, actions, state item, one entry per list element and an optional footer.
class PaywallLazyContent(
    val items: List<*>,
    val hasFooter: Boolean,
    val title: String,
    val subtitle: String,
    val priceText: String,
    val accentColor: Long,
    val onAction: () -> Unit,
    val isLoading: Boolean,
    val footerContent: (Any?) -> Unit,
    val footerState: S.k4_2,
    val footerAction: () -> Unit
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as D.j

        val header = TourPageLambda(title, subtitle, priceText, accentColor, 1)
        D.j.n(scope, d0.e_2(header, true, -1492691754))
        val actions = PaywallActions(onAction, isLoading, footerContent, 1)
        D.j.n(scope, d0.e_2(actions, true, -273480705))
        val stateContent = ContentLambda(footerState, 0)
        D.j.n(scope, d0.e_2(stateContent, true, 211156126))
        val size = items.size
        val key = ListItemLookup(0, items)
        val itemContent = LazyTabContent(0, items)
        // Both the count and the ListItemLookup key come from items, so an empty list adds no
        // entries between the state item and the footer.
        scope.o(size, key, d0.e_2(itemContent, true, -632812321))
        // footerAction is used only here, while footerState feeds the state item whatever
        // hasFooter is.
        if (hasFooter) {
            val footer = ContentLambda(footerAction, 1)
            D.j.n(scope, d0.e_2(footer, true, 416223323))
        }
        return Unit
    }
}
