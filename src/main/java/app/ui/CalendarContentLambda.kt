/*
 * Gathers everything CalendarView.show needs for one pager page: the date to show, the chosen date
 * from dateState, the locale's first weekday, and four callbacks. The two date callbacks, from
 * StateSetterLambda and DateSelectLambda, are built only while the composer.J() slot holds
 * V.l_2.a. The previous and next callbacks are PageScrollLambda instances, rebuilt whenever
 * composer.h(scope) or composer.f(pager) reports true.
 */
package app.ui

import app.calendar.CalendarView
import app.data.CalendarStyle
import app.state.StateSetterLambda
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

class CalendarContentLambda(
    @JvmField val selectedDate: LocalDate?,
    @JvmField val events: Map<*, *>,
    @JvmField val compact: Boolean,
    @JvmField val palette: CalendarStyle,
    @JvmField val calendarState: w6.x_2,
    @JvmField val selection: G.H_2,
    @JvmField val dateState: V.c0_2,
    @JvmField val selectedState: V.c0_2,
    @JvmField val monthState: V.c0_2
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as V.r_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
            composer.P()
        } else {
            val background = (composer.j(S.q0_2.a) as S.o0_2).a
            val shape = o0.D_2.a
            val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(h0.o_2.a, background, shape), 5f)
            // selectedDate must be non-null here or !! throws; CalendarPagerLambda passes it a
            // non-null date.
            val month = selectedDate!!
            val dateState = this.dateState
            val selected = dateState.value as LocalDate
            // Read from the default locale on each pass: Locale.US gives SUNDAY, Locale.GERMANY
            // gives MONDAY.
            val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            composer.U(1868151834)
            var onDateChange = composer.J()
            val empty = V.l_2.a
            if (onDateChange === empty) {
                onDateChange = StateSetterLambda(dateState, 12)
                composer.f0(onDateChange)
            }
            val setDate = onDateChange as Function1<*, *>
            composer.p(false)
            composer.U(1868156045)
            var onDayClick = composer.J()
            if (onDayClick === empty) {
                onDayClick = DateSelectLambda(dateState, selectedState, monthState, 0)
                composer.f0(onDayClick)
            }
            val selectDay = onDayClick as Function1<*, *>
            composer.p(false)
            composer.U(1868166069)
            val scope = calendarState
            val scopeChanged = composer.h(scope)
            val pager = selection
            // Unlike ||, or evaluates both sides, so composer.f(pager) is called even when
            // scopeChanged is already true.
            val invalidPrevious = scopeChanged or composer.f(pager)
            var onPrevious = composer.J()
            if (invalidPrevious || onPrevious === empty) {
                // Argument 0 builds the previous-page action; the matching next action below
                // passes 1.
                onPrevious = PageScrollLambda(0, pager, scope)
                composer.f0(onPrevious)
            }
            val showPrevious = onPrevious as Function0<*>
            composer.p(false)
            composer.U(1868181185)
            val invalidNext = composer.h(scope) or composer.f(pager)
            var onNext = composer.J()
            if (invalidNext || onNext === empty) {
                onNext = PageScrollLambda(1, pager, scope)
                composer.f0(onNext)
            }
            val showNext = onNext as Function0<*>
            composer.p(false)
            CalendarView.show(modifier, month, selected, events, firstDayOfWeek, compact, setDate, selectDay, palette, showPrevious, showNext, composer, 14155776)
        }
        return Unit
    }
}
