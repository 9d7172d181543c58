/*
 * Turns a pager page index into a date and shows that date's calendar inside a tooltip anchor. The
 * page number becomes a month offset. The date is recomputed only when composer.d(monthOffset)
 * reports true or the slot is empty. CalendarContentLambda is then wrapped with d0.j.d and handed,
 * with the back and forward actions, to TooltipAnchors.tooltipAnchoredContent.
 */
package app.ui

import app.data.CalendarStyle
import app.tooltip.TooltipAnchors
import java.time.LocalDate

class CalendarPagerLambda(
    @JvmField val step: TooltipStep?,
    @JvmField val onBack: Function0<*>,
    @JvmField val onForward: Function0<*>,
    @JvmField val events: Map<*, *>,
    @JvmField val compact: Boolean,
    @JvmField val palette: CalendarStyle,
    @JvmField val scope: w6.x_2,
    @JvmField val selection: G.H_2,
    @JvmField val dateState: V.c0_2,
    @JvmField val selectedState: V.c0_2,
    @JvmField val monthState: V.c0_2
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as G.y_2
        val page = (p2 as Number).toInt()
        val composer = p3 as V.r_2
        (p4 as Number).toInt()
        // The pager starts in its middle page, which stands for the current month
        val monthOffset = page - 1073741823
        composer.U(1854397792)
        val invalid = composer.d(monthOffset)
        var remembered = composer.J()
        if (invalid || remembered === V.l_2.a) {
            // This keeps today's day of month, clamped by plusMonths: on January 31, offset 1
            // gives the last day of February, not the first day of a month.
            remembered = LocalDate.now().plusMonths(monthOffset.toLong())
            composer.f0(remembered)
        }
        val firstDay = remembered as LocalDate
        composer.p(false)
        val step = this.step
        val tooltip = step?.tooltip
        val content = d0.j.d(456111547, CalendarContentLambda(firstDay, events, compact, palette, scope, selection, dateState, selectedState, monthState), composer)
        TooltipAnchors.tooltipAnchoredContent(tooltip, TooltipTarget.CALENDAR_BLOCK, onBack, onForward, content, composer, 24624)
        return Unit
    }
}
