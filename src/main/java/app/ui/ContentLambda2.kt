/*
 * ContentLambda2 is a function object that emits one of six composable bodies, chosen by
 * switchIndex. Each body treats the first argument of invoke as the composer and the second as an
 * integer of flags. The three captures hold the callbacks and state holders that the chosen body
 * needs. Callback objects such as SwitchTask, ActionWrapper, KeyboardActionHandler and StateSetter
 * are built once, stored through composer.f0, and reused on later calls until a checked capture
 * changes. Each branch ends by returning the shared unit value.
 */
package app.ui

import S.G3_2
import S.O3_2
import S.e5_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.input.KeyboardActionHandler
import app.backup.DecimalPrecision
import app.backup.Transaction
import app.navigation.SettingsState
import app.navigation.StateSetter
import work.progress.SwitchTask
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class ContentLambda2 : b5.n_2<Any?, Any?, Any?> {

    // Selects which composable body invoke runs.
    @JvmField
    val switchIndex: Int

    /**
     * The type of captureA depends on the branch: it is cast to b5.a_2 in branches 0 to 2, to
     * V.c0_2 in branch 3 and the else branch, and to b5.k_2 in branch 4, so a caller must pass the
     * type that its switchIndex expects.
     */
    @JvmField
    val captureA: Any?

    @JvmField
    val captureB: Any?

    @JvmField
    val captureC: Any?

    constructor(captureA: b5.a_2<*>, captureB: Any?, captureC: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.captureA = captureA
        this.captureB = captureB
        this.captureC = captureC
    }

    /**
     * The arguments come in the order B, C, A, unlike the first constructor, so a caller that
     * swaps them silently feeds the wrong capture to every cast in invoke.
     */
    constructor(captureB: Any?, captureC: Any?, captureA: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.captureB = captureB
        this.captureC = captureC
        this.captureA = captureA
    }

    /**
     * Fixes switchIndex at 4, the only branch that casts captureC to SettingsState and both other
     * captures to b5.k_2.
     */
    constructor(captureC: SettingsState, captureB: b5.k_2<*, *>, captureA: b5.k_2<*, *>) {
        this.switchIndex = 4
        this.captureC = captureC
        this.captureB = captureB
        this.captureA = captureA
    }

    override fun invoke(
        item: Any?,
        itemIndex: Any?
    ): Any? {
        // These locals are read up front and shared by all branches; empty is the value each slot
        // read from composer.J is compared against to tell whether a callback was stored yet.
        val rectangleShape: o0.C_2 = o0.D_2.a
        val modifierCompanion: h0.o_2 = h0.o_2.a
        val empty: V.Y_2 = V.l_2.a
        val unit: N4.A_2 = N4.A_2.a
        // Indices 0 to 4 have their own branches, and every other value, such as 5 or -1, falls to
        // the else branch.
        when (switchIndex) {
            0 -> {
        val composer = item as V.r_2
        val flags = (itemIndex as Number).toInt()
        val localMessage = captureA as b5.a_2<*>
        val localUnit = captureC as S.y1_2
        val dateIndex = captureB as b5.k_2<*, *>
        // The body is skipped only when the low two flag bits equal 2 and composer.y is true; for
        // example, flags 6 gives 6 and 3 = 2, while flags 7 gives 3 and always runs the body.
        if ((flags and 3) == 2 && composer.y()) {
            composer.P()
        } else {
            composer.U(-1226812618)
            // The non-short-circuit or makes all three composer.f calls run on every pass, which
            // || would not do once an earlier call returned true.
            val sum = composer.f(dateIndex) or composer.f(localUnit) or composer.f(localMessage)
            var result = composer.J()
            if (sum || result === empty) {
                // The new SwitchTask uses mode 3 and all three captures; a change in any of them
                // replaces the stored one.
                result = SwitchTask(dateIndex, localUnit, localMessage, 3)
                composer.f0(result)
            }
            val localAction = result as b5.a_2<*>
            composer.p(false)
            O3_2.m(localAction, null, false, null, null, null, ButtonComposables.buttonContent, composer, 805306368, 510)
        }
        return unit
            }
            1 -> {
        val composer = item as V.r_2
        val flags = (itemIndex as Number).toInt()
        val localMessage = captureA as b5.a_2<*>
        val remembered = captureB as V.c0_2<*>
        if ((flags and 3) == 2 && composer.y()) {
            composer.P()
        } else {
            // The field state is read from the remembered holder on each pass, but the StateSetter
            // built below is stored only once, keyed on the empty check alone.
            val state = remembered.value as W0.x_2
            val modifier: FillElement = androidx.compose.foundation.layout.c_2.a
            val leadingIconDrawableId = K.e0_2(115)
            composer.U(1708647362)
            val changeTracker = composer.f(localMessage)
            var diff = composer.J()
            if (changeTracker || diff === empty) {
                // The KeyboardActionHandler wraps localMessage with mode 1 and is rebuilt only
                // when composer.f reports that localMessage changed.
                diff = KeyboardActionHandler(1, localMessage)
                composer.f0(diff)
            }
            val param = diff as b5.k_2<*, *>
            composer.p(false)
            val leadingIcon = K.d0_2(62, param)
            composer.U(1708618748)
            var truthy = composer.J()
            if (truthy === empty) {
                truthy = StateSetter(remembered, 3)
                composer.f0(truthy)
            }
            val handler = truthy as b5.k_2<*, *>
            composer.p(false)
            // The call receives the current state, the once-built setter, the fill modifier, a
            // composable built from the DecimalPrecision in captureC, and both leading icon
            // values.
            G3_2.a(state, handler, modifier, false, null, d0.j.d(1515272225, V.q_2(captureC as DecimalPrecision, 2), composer), null, null, false, null, leadingIconDrawableId, leadingIcon, false, 1, 0, null, null, composer, 1573296, 100859904, 8028088)
        }
        return unit
            }
            2 -> {
        val composer = item as V.r_2
        if ((3 and (itemIndex as Number).toInt()) == 2 && composer.y()) {
            composer.P()
        } else {
            // The outer row's modifier combines the fill modifier, a colour read from S.q0_2 and
            // the rectangle shape; the node set-up below is repeated almost step for step for the
            // inner column.
            val currentRotation = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, (composer.j(S.q0_2.a) as S.o0_2).G, rectangleShape)
            val alignRef = h0.c_2.C
            val buttonBorder = captureA as b5.a_2<*>
            val checked = captureB as b5.a_2<*>
            val next: V.a1_2<*> = captureC as V.c0_2<*>
            val selectedIndex = B.l0_2.a(B.i_2.a, alignRef, composer, 48)
            val hash = V.z_2.r(composer)
            val schemaHash = composer.l()
            val canvas = h0.a_2.c(composer, currentRotation)
            val nodeFactory = G0.j.b
            composer.Y()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            val f0 = G0.j.f
            V.z_2.B(composer, f0, selectedIndex)
            val e0 = G0.j.e
            V.z_2.B(composer, e0, schemaHash)
            val g = G0.j.g
            // The hash goes through t.a_2.j only when composer.S is true or the slot value differs
            // from it, so an unchanged hash causes no write.
            if (composer.S || composer.J() != hash) {
                t.a_2.j(hash, composer, hash, g)
            }
            val modifier = G0.j.d
            V.z_2.B(composer, modifier, canvas)
            composer.U(-422535040)
            val t1 = buttonBorder
            val t2 = composer.f(t1)
            var oldSnapshot = composer.J()
            if (t2 || oldSnapshot === empty) {
                // ActionWrapper mode 7 wraps captureA for the previous-month button, and mode 8
                // later wraps captureB for the next-month button.
                oldSnapshot = ActionWrapper(7, t1)
                composer.f0(oldSnapshot)
            }
            val prevCallback = oldSnapshot as b5.a_2<*>
            composer.p(false)
            O3_2.j(prevCallback, null, false, null, MonthNavigationComposables.previousMonthIcon, composer, 196608, 30)
            if (!(1.0f > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1.0 with fill true makes the middle column take the width the two icon
            // buttons leave, so the arrows stay at the row's ends.
            val frequency = LayoutWeightElement(1.0f, true)
            val activeHotkey = B.l0_2.a(B.i_2.d, h0.c_2.B, composer, 6)
            val savedCounter = V.z_2.r(composer)
            val savedStack = composer.l()
            val focusState = h0.a_2.c(composer, frequency)
            composer.Y()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            V.z_2.B(composer, f0, activeHotkey)
            V.z_2.B(composer, e0, savedStack)
            if (composer.S || composer.J() != savedCounter) {
                t.a_2.j(savedCounter, composer, savedCounter, g)
            }
            V.z_2.B(composer, modifier, focusState)
            // The month name uses the full text style in the device's default locale, so MARCH
            // becomes "March" under an English locale.
            val displayName = (next.value as LocalDate).month
                .getDisplayName(TextStyle.FULL, Locale.getDefault())
            e5_2.b(displayName, null, 0L, A3.c_2.R(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
            // The second text is built from the year of the same LocalDate and the string ",  ",
            // so both texts follow one captureC value.
            e5_2.b(c.k_2.f((next.value as LocalDate).year, ",  "), null, 0L, A3.c_2.R(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
            // Each composer.Y set-up here is followed later by a composer.p(true), innermost
            // first; their order mirrors the nesting of row and column.
            composer.p(true)
            composer.U(-422511841)
            val nextCallback = checked
            val predicate = composer.f(nextCallback)
            var currentHotkey = composer.J()
            if (predicate || currentHotkey === empty) {
                currentHotkey = ActionWrapper(8, nextCallback)
                composer.f0(currentHotkey)
            }
            val stateChecker = currentHotkey as b5.a_2<*>
            composer.p(false)
            O3_2.j(stateChecker, null, false, null, MonthNavigationComposables.nextMonthIcon, composer, 196608, 30)
            composer.p(true)
        }
        return unit
            }
            3 -> {
        val composer = item as V.r_2
        if ((3 and (itemIndex as Number).toInt()) == 2 && composer.y()) {
            composer.P()
        } else {
            // This callback is stored only when the slot is empty, so later changes to the three
            // captures do not rebuild it.
            composer.U(654524044)
            val activeHotkeyObj = captureB as V.c0_2<*>
            val activeStackObj = captureC as V.c0_2<*>
            val currentInformer = captureA as V.c0_2<*>
            var key = composer.J()
            if (key === empty) {
                key = SwitchTask(activeHotkeyObj, activeStackObj, currentInformer, 7)
                composer.f0(key)
            }
            val lambdaInstance = key as b5.a_2<*>
            composer.p(false)
            val modifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 56f)
            // The value 8 serves as both the padding argument and the first corner argument of the
            // shape.
            val arrangement = 8f
            val bottomEnd = J.e_2.a
            val modifierToUse = s3.f_2.H(modifier, arrangement, bottomEnd)
            val colorsToUse = S.q0_2.a
            val textColor = (composer.j(colorsToUse) as S.o0_2).a
            val containerColor = (composer.j(colorsToUse) as S.o0_2).b
            val shape = S.V1_2.a(arrangement, 12f, 12f)
            val pressed: d0.e_2 = FloatingButtonComposables.content
            S.f2_2.a(lambdaInstance, modifierToUse, bottomEnd, textColor, containerColor, shape, pressed, composer, 12582918)
        }
        return unit
            }
            4 -> {
        val composer = item as V.r_2
        if ((3 and (itemIndex as Number).toInt()) == 2 && composer.y()) {
            composer.P()
        } else {
            val currentData = captureC as SettingsState
            val time = captureB as b5.k_2<*, *>
            val isCompact = captureA as b5.k_2<*, *>
            // Only backupsDirectory and showQuickTour are taken from SettingsState; the two
            // callbacks are passed through unchanged.
            s3.f_2.f(currentData.backupsDirectory, currentData.showQuickTour, time, isCompact, composer, 0)
        }
        return unit
            }
            else -> {
        val composer = item as V.r_2
        val flags = (itemIndex as Number).toInt()
        val interactionSource = captureC as b5.n_2<*, *, *>
        val uiState = captureB as Transaction
        if ((flags and 3) == 2 && composer.y()) {
            composer.P()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 30f)
            val zeroSize = J.e_2.a
            val blueTint = i5.G_2.v(modifier, zeroSize)
            val boosted = uiState.tag
            val tagColor = boosted?.color
            // Falls back to the default color when the tag or its color is missing.
            val normalTint = if (tagColor != null) {
                // The tag colour is converted with toInt before o0.D_2.c receives it.
                o0.D_2.c(tagColor.toInt())
            } else {
                o0.q_2.e
            }
            val borderColor = a.a_2.f(androidx.compose.foundation.a_2.a(blueTint, normalTint, rectangleShape), 1f, o0.q_2.d, zeroSize)
            composer.U(-449748501)
            // The Transaction is checked with composer.h while the interaction source uses
            // composer.f; api is left out of the check, so a new captureA alone does not rebuild
            // the SwitchTask.
            val valueSource = composer.f(interactionSource) or composer.h(uiState)
            val api = captureA as V.c0_2<*>
            var boosterValue = composer.J()
            if (valueSource || boosterValue === empty) {
                boosterValue = SwitchTask(interactionSource, uiState, api, 10)
                composer.f0(boosterValue)
            }
            val state = boosterValue as b5.a_2<*>
            composer.p(false)
            // The click modifier wraps the bordered, tinted modifier and runs the stored
            // SwitchTask mode 10 callback.
            val clickableModifier = androidx.compose.foundation.a_2.d(borderColor, null, state, 7)
            val defaultAlignment: E0.M_2 = B.o_2.d(h0.c_2.w, false)
            // The hash here comes from composer.T.hashCode, where branch 2 uses V.z_2.r for the
            // same step.
            val vertical = composer.T.hashCode()
            val saved = composer.l()
            val borderState = h0.a_2.c(composer, clickableModifier)
            val nodeFactory = G0.j.b
            composer.Y()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            V.z_2.B(composer, G0.j.f, defaultAlignment)
            V.z_2.B(composer, G0.j.e, saved)
            val alpha = G0.j.g
            if (composer.S || composer.J() != vertical) {
                t.a_2.j(vertical, composer, vertical, alpha)
            }
            V.z_2.B(composer, G0.j.d, borderState)
            composer.U(2104976195)
            // The closed icon is added only when uiState.closed is true, inside its own U and
            // p(false) group.
            if (uiState.closed) {
                S.k2_2.b(D1.b_2.y(), "Is closed or not", null, 0L, composer, 48, 12)
            }
            composer.p(false)
            composer.p(true)
        }
        return unit
            }
        }
    }
}
