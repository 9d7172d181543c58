/*
 * Renders one of several composable bodies chosen by kind, casting its four untyped constructor
 * arguments to types that depend on that kind. 0 wraps CardContentLambda in a padded container, 1
 * builds an expandable column with a row, 2 shows three PIN fields with mismatch and error texts,
 * 3 a confirm button, 4 header and stats, 5 a chart picked by chart type, and any other value a
 * list with an action button. Each branch runs its body unless the low two bits of p2 equal 2 and
 * c.y() returns true, in which case only c.P() runs.
 */
package app.ui

import S.G3_2
import S.O3_2
import S.e5_2
import S.k5_2
import S.l5_2

import androidx.compose.foundation.layout.FillElement

import accounts.AccountViews
import actions.ActionLambda
import common.ScreenData
import common.StateAction
import common.StateUpdate
import header.HeaderViews
import lists.ListContentLambda
import model.StatsConfig
import model.StatsState
import overview.OverviewViews
import periods.PeriodViews
import stats.StatsViews
import tags.TagViews

/**
 * The meaning and type of state, mod, config and attrs change with kind, so pairing a kind with
 * arguments of other types fails with ClassCastException at the first cast in that branch.
 */
class PinScreenLambda(val state: Any?, val mod: Any?, val config: Any?, val attrs: Any?, val kind: Int) : (V.r_2, Int) -> Unit {

    /**
     * Fixes kind to 3 and reorders the arguments: state becomes the save function, attrs the
     * confirm function, mod the new PIN holder and config the confirmation holder, which is what
     * branch 3 casts them to.
     */
    constructor(state: Function1<*, *>, attrs: Function0<*>, mod: V.c0_2<*>, config: V.c0_2<*>) : this(state, mod, config, attrs, 3)

    override fun invoke(p1: V.r_2, p2: Int) {

        when (kind) {
            0 -> {
                val c = p1
                // Example: p2 = 6 gives 6 and 3 = 2, so the body is skipped only if c.y() is true;
                // p2 = 1 gives 1, so the body always runs.
                if ((p2 and 3) != 2 || !c.y()) {
                    val f = 16f
                    val i = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 250f), f)
                    val a = J.e_2.a(f)
                    // Here state, mod, config and attrs must be a u0.f_2, two Strings and a
                    // Function0, handed on unchanged to CardContentLambda in its kind 1.
                    val j = d0.j.d(1642652433, CardContentLambda(state as u0.f_2, mod as String, config as String, attrs as Function0<*>, 1), c)
                    O3_2.f(i, a, null, null, j, c, 196614, 28)
                } else {
                    c.P()
                }
            }
            1 -> {
                val c = p1
                // dl holds the expanded flag; its value is read as a Boolean both for the row
                // content and for the animated block below.
                val dl = state as V.c0_2<*>
                if ((p2 and 3) != 2 || !c.y()) {
                    c.U(-313462531)
                    var remembered = c.J()
                    // StateAction(dl, 21) is created and stored with c.f0 only when c.J() returns
                    // the V.l_2.a sentinel; otherwise the object c.J() returns is used as the
                    // click handler.
                    if (remembered === V.l_2.a) {
                        remembered = StateAction(dl, 21)
                        c.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    c.p(false)
                    val companion = h0.o_2.a
                    // The modifier chain applies the click handler first, then animation.c_2.a,
                    // then a_2.l with 16f and 12f.
                    val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.animation.c_2.a(androidx.compose.foundation.a_2.d(companion,
                            null, onClick, 7)), 16f, 12f)
                    val rowContent = mod as d0.e_2
                    val rotation = config as V.a1_2<*>
                    val expandedContent = attrs as d0.e_2
                    // The outer column node gets its policy, locals, hash and materialized
                    // modifier each written through V.z_2.B with a setter from G0.j; the inner row
                    // below repeats the same sequence with its own values.
                    val columnPolicy = B.s_2.a(B.i_2.c, h0.c_2.E, c, 0)
                    val hashCode = c.T.hashCode()
                    val locals = c.l()
                    val materialized = h0.a_2.c(c, modifier)
                    val factory = G0.j.b
                    // Create the layout node while inserting, reuse it otherwise
                    c.Y()
                    if (c.S) {
                        c.k(factory)
                    } else {
                        c.i0()
                    }
                    val setPolicy = G0.j.f
                    V.z_2.B(c, setPolicy, columnPolicy)
                    val setLocals = G0.j.e
                    V.z_2.B(c, setLocals, locals)
                    val setHash = G0.j.g
                    // The hash setter runs only while c.S is true or when c.J() returns something
                    // other than the current hash, so an unchanged hash is not written again.
                    if (c.S || c.J() != hashCode) {
                        t.a_2.j(hashCode, c, hashCode, setHash)
                    }
                    val setModifier = G0.j.d
                    V.z_2.B(c, setModifier, materialized)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    val vertical = h0.c_2.C
                    // The inner row uses the fill modifier and h0.c_2.C with flag 48; its children
                    // are the row content, a spacer and the element rotated by rotation's value.
                    val rowPolicy = B.l0_2.a(B.i_2.a, vertical, c, 48)
                    val hashCode1 = c.T.hashCode()
                    val locals1 = c.l()
                    val materialized1 = h0.a_2.c(c, fill)
                    c.Y()
                    if (c.S) {
                        c.k(factory)
                    } else {
                        c.i0()
                    }
                    V.z_2.B(c, setPolicy, rowPolicy)
                    V.z_2.B(c, setLocals, locals1)
                    if (c.S || c.J() != hashCode1) {
                        t.a_2.j(hashCode1, c, hashCode1, setHash)
                    }
                    V.z_2.B(c, setModifier, materialized1)
                    val value = dl.value as Boolean
                    val rowScope = B.p0_2.a
                    // Row content receives the row scope and dl's Boolean, so it can render
                    // differently when expanded.
                    rowContent.invoke(rowScope, value, c, 6)
                    B.b_2.c(c, rowScope.a(companion, 1.0f))
                    S.k2_2.b(com.google.android.gms.internal.measurement.Q1_2.G(), null,
                            q3.b_2.o0((rotation.value as Number).toFloat()), 0L, c, 48, 8)
                    // Closes the inner row opened by the second c.Y(); the c.p(true) after the
                    // animated block closes the outer column.
                    c.p(true)
                    // The expanded content goes to b_2.c wrapped in VisibleContentLambda kind 1,
                    // driven by the same dl flag that the row content receives.
                    androidx.compose.animation.b_2.c(dl.value as Boolean, null, null, null, null,
                            d0.j.d(335085701, VisibleContentLambda(expandedContent, 1), c), c, 1572870)
                    c.p(true)
                } else {
                    c.P()
                }
            }
            2 -> {
                val c = p1
                if ((p2 and 3) != 2 || !c.y()) {
                    // Current, new and confirmation PIN are read as non-null Strings, and error as
                    // a nullable message.
                    val currentPin = state as V.c0_2<*>
                    val newPin = mod as V.c0_2<*>
                    val confirmPin = config as V.c0_2<*>
                    val error = attrs as V.c0_2<*>
                    val columnPolicy = B.s_2.a(B.i_2.c, h0.c_2.E, c, 0)
                    val hash = V.z_2.r(c)
                    val locals = c.l()
                    val companion = h0.o_2.a
                    val materialized = h0.a_2.c(c, companion)
                    val factory = G0.j.b
                    c.Y()
                    if (c.S) {
                        c.k(factory)
                    } else {
                        c.i0()
                    }
                    V.z_2.B(c, G0.j.f, columnPolicy)
                    V.z_2.B(c, G0.j.e, locals)
                    val setHash = G0.j.g
                    if (c.S || c.J() != hash) {
                        t.a_2.j(hash, c, hash, setHash)
                    }
                    V.z_2.B(c, G0.j.d, materialized)
                    val value = currentPin.value as String
                    // Each field's change handler is a StateUpdate over its own holder (14, 15 and
                    // 16 for the three fields), built only when c.J() returns the sentinel and
                    // reused otherwise.
                    c.U(-862928685)
                    var remembered = c.J()
                    val empty = V.l_2.a
                    if (remembered === empty) {
                        remembered = StateUpdate(currentPin, 14)
                        c.f0(remembered)
                    }
                    val onCurrentPinChange = remembered as Function1<*, *>
                    c.p(false)
                    G3_2.b(value, onCurrentPinChange, null, false, false, null, null, ComposableLambdas.currentPinLabel, null, false, W0.r_2(),
                            K.e0_2(123), null, false, 0, 0, null, null, c, 12582960, 196608, 8339324)
                    val spacing = 8f
                    B.b_2.c(c, androidx.compose.foundation.layout.c_2.d(companion, spacing))
                    val value1 = newPin.value as String
                    c.U(-862914637)
                    var remembered1 = c.J()
                    if (remembered1 === empty) {
                        remembered1 = StateUpdate(newPin, 15)
                        c.f0(remembered1)
                    }
                    val onNewPinChange = remembered1 as Function1<*, *>
                    c.p(false)
                    G3_2.b(value1, onNewPinChange, null, false, false, null, null, ComposableLambdas.newPinLabel, null, false, W0.r_2(),
                            K.e0_2(123), null, false, 0, 0, null, null, c, 12582960, 196608, 8339324)
                    B.b_2.c(c, androidx.compose.foundation.layout.c_2.d(companion, spacing))
                    val value2 = confirmPin.value as String
                    val transformation = W0.r_2()
                    val options = K.e0_2(123)
                    // isError compares the raw values, so an empty confirmation against a filled
                    // new PIN already marks the field: new "1234" with confirm "" gives true.
                    val isError = confirmPin.value as String? != newPin.value as String?
                    c.U(-862900585)
                    var remembered2 = c.J()
                    if (remembered2 === empty) {
                        remembered2 = StateUpdate(confirmPin, 16)
                        c.f0(remembered2)
                    }
                    val onConfirmPinChange = remembered2 as Function1<*, *>
                    c.p(false)
                    G3_2.b(value2, onConfirmPinChange, null, false, false, null, null, ComposableLambdas.confirmPinLabel, null, isError, transformation, options, null, false, 0,
                            0, null, null, c, 12582960, 196608, 8331132)
                    c.U(-862888746)
                    // The message needs both a mismatch and a non-empty confirmation: new "1234"
                    // with confirm "" shows nothing, while confirm "12" shows it, though isError
                    // is true in both cases.
                    if (confirmPin.value as String? != newPin.value as String?
                            && (confirmPin.value as String).length > 0) {
                        e5_2.b("New PINs do not match", null, (c.j(S.q0_2.a) as S.o0_2).w, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, (c.j(l5_2.a) as k5_2).l, c, 6, 0, 65530)
                    }
                    c.p(false)
                    val value3 = error.value as String?
                    c.U(-862878460)
                    // The 4f spacer and the error text appear only when error holds a non-null
                    // value.
                    if (value3 != null) {
                        B.b_2.c(c, androidx.compose.foundation.layout.c_2.d(companion, 4f))
                        e5_2.b(value3, null, (c.j(S.q0_2.a) as S.o0_2).w, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, (c.j(l5_2.a) as k5_2).l, c, 0, 0, 65530)
                    }
                    c.p(false)
                    // Closes the column opened by c.Y() above, after the three fields and the
                    // optional messages.
                    c.p(true)
                } else {
                    c.P()
                }
            }

            3 -> {
                val c = p1
                val onConfirm = attrs as Function0<*>
                val onSave = state as Function1<*, *>
                val newPin = mod as V.c0_2<*>
                if ((p2 and 3) != 2 || !c.y()) {
                    c.U(604128315)
                    // The or here does not short-circuit, so c.f is called for both onSave and
                    // onConfirm on every pass; the handler is rebuilt when either call reports
                    // true or when c.J() returns the sentinel.
                    val changed = c.f(onSave) or c.f(onConfirm)
                    var remembered = c.J()
                    if (changed || remembered === V.l_2.a) {
                        remembered = ActionLambda(onSave, onConfirm, newPin, 8)
                        c.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    c.p(false)
                    // The button is enabled when the new PIN has 4 to 6 characters and equals the
                    // confirmation: matching "1234" gives true, while "123" or "1234567" give
                    // false whether or not they match.
                    val len = (newPin.value as String).length
                    O3_2.m(onClick, null,
                            4 <= len && len < 7 && newPin.value as String? == (config as V.c0_2<*>).value as String?,
                            null, null, null, ComposableLambdas.confirmButtonContent, c, 805306368, 506)
                } else {
                    c.P()
                }
            }
            4 -> {
                val c = p1
                val screen = state as ScreenData
                if ((p2 and 3) != 2 || !c.y()) {
                    // Header comes first, then stats content, both fed from the same ScreenData;
                    // mod is the header callback, and config and attrs are the two stats
                    // callbacks.
                    HeaderViews.headerBar(screen.headerData, mod as Function1<*, *>, c, 0)
                    StatsViews.statsContent(screen, config as Function1<*, *>, attrs as Function1<*, *>, c, 0)
                } else {
                    c.P()
                }
            }
            5 -> {
                val c = p1
                val statsConfig = mod as StatsConfig
                // state is the list given to every chart, mod the chart configuration and attrs
                // the StatsState holder; config is read only by the period chart, as the list to
                // filter.
                val transactions = state as ArrayList<*>
                val statsState = attrs as V.c0_2<*>
                if ((p2 and 3) != 2 || !c.y()) {
                    // Chart for the selected stats type
                    when ((statsState.value as StatsState).chartType.ordinal) {
                        0 -> {
                            // Each chart branch is bracketed by c.U with its own key and a
                            // matching c.p(false), so the branches stay separate groups.
                            c.U(-1873276241)
                            OverviewViews.overviewChart(transactions, statsConfig, c, 0)
                            c.p(false)
                        }
                        1 -> {
                            c.U(-1873272941)
                            StatsViews.categoryChart(transactions, statsConfig, c, 0)
                            c.p(false)
                        }
                        2 -> {
                            c.U(-1873269677)
                            TagViews.tagChart(transactions, statsConfig, c, 0)
                            c.p(false)
                        }
                        3 -> {
                            c.U(-1873266385)
                            AccountViews.accountChart(transactions, statsConfig, c, 0)
                            c.p(false)
                        }
                        4 -> {
                            c.U(2058409637)
                            // Periods other than current week and current month call periodChart
                            // with null for the comparison list and the period, and with 12 as the
                            // last argument.
                            if ((statsState.value as StatsState).period != Period.CURRENT_WEEK
                                    && (statsState.value as StatsState).period != Period.CURRENT_MONTH) {
                                c.U(2058554531)
                                PeriodViews.periodChart(transactions, mod as StatsConfig, null, null, c, 0, 12)
                                c.p(false)
                            } else {
                                // Current week or month: also pass the list filtered for the preceding period
                                c.U(2058669510)
                                val value = statsState.value as StatsState
                                val ordinal1 = (statsState.value as StatsState).period.ordinal
                                // Ordinal 3 maps to PREVIOUS_WEEK, 4 to PREVIOUS_MONTH and any
                                // other ordinal to ALL_THE_TIME; copy keeps the other StatsState
                                // fields, so the filter differs only in period.
                                val previous = value.copy(period = if (ordinal1 != 3) {
                                    if (ordinal1 != 4) Period.ALL_THE_TIME else Period.PREVIOUS_MONTH
                                } else {
                                    Period.PREVIOUS_WEEK
                                })
                                // config must be a List here; it is filtered with the
                                // previous-period state, while transactions is passed unfiltered.
                                val list = TagViews.filterTransactions(config as List<*>, previous)
                                PeriodViews.periodChart(transactions, mod as StatsConfig, list, (statsState.value as StatsState).period, c, 0, 0)
                                c.p(false)
                            }
                            // Closes the c.U(2058409637) group of chart type 4, after whichever
                            // inner group ran.
                            c.p(false)
                        }
                        else -> {
                            // An ordinal past 4 opens and closes its group before throwing
                            // NoWhenBranchMatchedException, so the group calls stay balanced up to
                            // the throw.
                            c.U(-1873277267)
                            c.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    c.P()
                }
            }
            else -> {
                val c = p1
                if ((p2 and 3) != 2 || !c.y()) {
                    val f = 16f
                    val companion = h0.o_2.a
                    val i = androidx.compose.foundation.layout.a_2.k(companion, f)
                    // items feeds both the list and the button; dl, ml and extraState go to the
                    // list content, and dl and ml go to the button handler.
                    val items = state as List<*>
                    val dl = mod as V.c0_2<*>
                    val ml = config as V.c0_2<*>
                    val extraState = attrs as V.c0_2<*>
                    val columnPolicy = B.s_2.a(B.i_2.c, h0.c_2.E, c, 0)
                    val hash = V.z_2.r(c)
                    val locals = c.l()
                    val materialized = h0.a_2.c(c, i)
                    val factory = G0.j.b
                    c.Y()
                    if (c.S) {
                        c.k(factory)
                    } else {
                        c.i0()
                    }
                    V.z_2.B(c, G0.j.f, columnPolicy)
                    V.z_2.B(c, G0.j.e, locals)
                    val setHash = G0.j.g
                    if (c.S || c.J() != hash) {
                        t.a_2.j(hash, c, hash, setHash)
                    }
                    V.z_2.B(c, G0.j.d, materialized)
                    B.b_2.c(c, androidx.compose.foundation.layout.c_2.d(companion, 8f))
                    val listModifier = androidx.compose.foundation.layout.c_2.d(companion, 250f)
                    c.U(2089946776)
                    // The list content and the button handler are each rebuilt when c.h(items)
                    // returns true or when c.J() returns the sentinel, so both are created from
                    // the same items.
                    val itemsChanged = c.h(items)
                    var remembered = c.J()
                    val empty = V.l_2.a
                    if (itemsChanged || remembered === empty) {
                        remembered = ListContentLambda(items, dl, ml, extraState, 5)
                        c.f0(remembered)
                    }
                    val listContent = remembered as Function1<*, *>
                    c.p(false)
                    // The list uses the 250f modifier built above and the cached listContent as
                    // its content.
                    com.google.android.gms.internal.measurement.K1_2.k(listModifier, null, null, null, null, null, false,
                            null, listContent, c, 6, 510)
                    B.b_2.c(c, androidx.compose.foundation.layout.c_2.d(companion, f))
                    c.U(2089963778)
                    val itemsChanged1 = c.h(items)
                    var remembered1 = c.J()
                    if (itemsChanged1 || remembered1 === empty) {
                        remembered1 = ActionLambda(items, dl, ml, 9)
                        c.f0(remembered1)
                    }
                    val onClick = remembered1 as Function0<*>
                    c.p(false)
                    // The button uses the fill modifier c_2.a and ListLambdas.buttonContent; its
                    // ActionLambda kind 9 holds the same items, dl and ml as the list.
                    O3_2.d(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, ListLambdas.buttonContent, c,
                            805306416, 508)
                    // Closes the column opened above, after the second spacer and the button.
                    c.p(true)
                } else {
                    c.P()
                }
            }
        }
    }

}
