/*
 * Kind 0 emits three nested layout nodes: the first holds the other two, and its modifier is built
 * with 16f. They are filled with text from a.a_2.X, B.b_2.c calls sized by 8f or 16f, and controls
 * bound to three state holders. titleState feeds G3_2.b, dayState feeds TagFormFields.valuePicker,
 * and weekStartState feeds TagFormFields.toggleRow inside the second node. The third node passes
 * onSave to O3_2.m and a SaveTagLambda to O3_2.d. Any other kind builds a kind-0 instance with the
 * same fields and hands it to I4_2.a.
 */
package app.ui

import S.G3_2
import S.I4_2
import S.O3_2
import S.e4
import S.e5_2
import S.f4
import S.k5_2
import S.l5_2
import androidx.compose.foundation.layout.FillElement
import app.backup.TagDb
import app.state.StateSetterLambda

class SettingsContentLambda(
    @JvmField val config: J.d_2,
    @JvmField val titleState: V.c0_2,
    @JvmField val dayState: V.c0_2,
    @JvmField val weekStartState: V.c0_2,
    @JvmField val onSave: Function0<*>,
    @JvmField val onDateSelected: Function1<*, *>,
    @JvmField val day: TagDb,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val emptyModifier = h0.o_2.a
        when (kind) {
            0 -> {
                val composer = p1 as V.r_2
                // Skip test on the two low bits: p2 = 2 with composer.y() true calls composer.P();
                // p2 = 3 or 0 draws the form.
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    val spacingLarge = 16f
                    // The outer node's modifier comes from a_2.k with spacingLarge; the same 16f
                    // value later sizes the larger gaps.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, spacingLarge)
                    val alignment = h0.c_2.F
                    val columnPolicy = B.s_2.a(B.i_2.c, alignment, composer, 48)
                    // Each of the three nodes reads its own key hash from V.z_2.r and its own map
                    // from composer.l() just before it is opened.
                    val keyHash = V.z_2.r(composer)
                    val localMap = composer.l()
                    val columnMaterialized = h0.a_2.c(composer, columnModifier)
                    val constructor = G0.j.b
                    // Emits the column node: created while inserting, reused otherwise
                    composer.Y()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.z_2.B(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = G0.j.e
                    V.z_2.B(composer, setLocalMap, localMap)
                    val setKeyHash = G0.j.g
                    // The key hash is set only on the inserting pass or when the read-back value
                    // differs; the box and row below repeat this with their own hashes.
                    if (composer.S || composer.J() != keyHash) {
                        t.a_2.j(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.z_2.B(composer, setModifier, columnMaterialized)
                    val title = a.a_2.X(2131755324, composer)
                    val typography = l5_2.a
                    e5_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.j(typography) as k5_2).g, composer, 0,
                        0, 65534)
                    val spacingSmall = 8f
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, spacingSmall))
                    TagFormFields.options
                    val titleState = this.titleState
                    // titleState must hold a non-null String; a null value makes the cast throw.
                    val titleValue = titleState.value as String
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    composer.U(-1892663468)
                    var onTitleChange = composer.J()
                    val empty = V.l_2.a
                    if (onTitleChange === empty) {
                        // Built only when the slot read returns V.l_2.a; otherwise the stored
                        // setter is used. The day and week-start setters follow the same rule.
                        onTitleChange = StateSetterLambda(titleState, 20)
                        composer.f0(onTitleChange)
                    }
                    val setTitle = onTitleChange as Function1<*, *>
                    composer.p(false)
                    G3_2.b(titleValue, setTitle, fillMaxWidth, false, false, null, SettingsSingletons.titleLabel, null, null, false, null, null, null, false, 0,
                        0, null, null, composer, 1573296, 0, 8388536)
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, spacingLarge))
                    e5_2.b(a.a_2.X(2131755093, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.j(typography) as k5_2).h, composer, 0, 0, 65534)
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, spacingSmall))
                    val dayState = this.dayState
                    // dayState may hold null, which is passed to TagFormFields.valuePicker as is.
                    val dayValue = dayState.value as Int?
                    composer.U(-1892644655)
                    var onDayChange = composer.J()
                    if (onDayChange === empty) {
                        onDayChange = StateSetterLambda(dayState, 21)
                        composer.f0(onDayChange)
                    }
                    val setDay = onDayChange as Function1<*, *>
                    composer.p(false)
                    // config is passed on only here; this lambda reads nothing else from it.
                    TagFormFields.valuePicker(dayValue, setDay, config, composer, 48)
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, spacingSmall))
                    e5_2.b(a.a_2.X(2131755119, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.j(typography) as k5_2).h, composer, 0, 0, 65534)
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, spacingSmall))
                    // The second node takes its modifier from fillMaxWidth and reuses the
                    // constructor and setter references taken for the first node.
                    val boxPolicy = B.o_2.d(h0.c_2.w, false)
                    val boxKeyHash = V.z_2.r(composer)
                    val boxLocalMap = composer.l()
                    val boxMaterialized = h0.a_2.c(composer, fillMaxWidth)
                    composer.Y()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, setMeasurePolicy, boxPolicy)
                    V.z_2.B(composer, setLocalMap, boxLocalMap)
                    if (composer.S || composer.J() != boxKeyHash) {
                        t.a_2.j(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    V.z_2.B(composer, setModifier, boxMaterialized)
                    val weekStartState = this.weekStartState
                    // weekStartState must hold a non-null Boolean, or the cast throws.
                    val weekStartValue = weekStartState.value as Boolean
                    composer.U(1230028114)
                    var onWeekStartChange = composer.J()
                    if (onWeekStartChange === empty) {
                        onWeekStartChange = StateSetterLambda(weekStartState, 22)
                        composer.f0(onWeekStartChange)
                    }
                    val setWeekStart = onWeekStartChange as Function1<*, *>
                    composer.p(false)
                    TagFormFields.toggleRow(weekStartValue, setWeekStart, composer, 48)
                    // Closes the second node, so the week-start control is its only child; the row
                    // below opens as a sibling inside the first node.
                    composer.p(true)
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, spacingLarge))
                    val rowPolicy = B.l0_2.a(B.i_2.b, h0.c_2.B, composer, 6)
                    val rowKeyHash = V.z_2.r(composer)
                    val rowLocalMap = composer.l()
                    val rowMaterialized = h0.a_2.c(composer, fillMaxWidth)
                    composer.Y()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, setMeasurePolicy, rowPolicy)
                    V.z_2.B(composer, setLocalMap, rowLocalMap)
                    if (composer.S || composer.J() != rowKeyHash) {
                        t.a_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    V.z_2.B(composer, setModifier, rowMaterialized)
                    val dismissContent = SettingsSingletons.dismissLabel
                    // onSave goes straight to O3_2.m with no wrapping, so it is not keyed or
                    // rebuilt here.
                    O3_2.m(onSave, null, false, null, null, null, dismissContent, composer, 805306368, 510)
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(emptyModifier, spacingSmall))
                    composer.U(1230046107)
                    val onDateSelected = this.onDateSelected
                    val callbackChanged = composer.f(onDateSelected)
                    val day = this.day
                    // or evaluates both composer.f and composer.h, so both run on each pass. A
                    // change in onDateSelected or day, or an empty slot, rebuilds SaveTagLambda.
                    // The three state holders it captures are not part of this check.
                    val invalid = callbackChanged or composer.h(day)
                    var onConfirm = composer.J()
                    if (invalid || onConfirm === empty) {
                        val saveAction = SaveTagLambda(onDateSelected, day, titleState, dayState, weekStartState)
                        // The new action is stored through composer.f0 before being assigned to
                        // onConfirm, so the stored object and the one used are the same.
                        composer.f0(saveAction)
                        onConfirm = saveAction
                    }
                    val confirm = onConfirm as Function0<*>
                    composer.p(false)
                    O3_2.d(confirm, null, false, null, null, null, null, SettingsSingletons.confirmLabel, composer, 805306368, 510)
                    // These two composer.p(true) calls close the third node and then the first,
                    // matching the three composer.Y() openings in nesting order.
                    composer.p(true)
                    composer.p(true)
                }
            }
            else -> {
                val composer = p1 as V.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // For other kinds, a shape read through f4.a and a modifier built with 16f
                    // frame a fresh kind-0 instance that carries every field unchanged.
                    val shape = (composer.j(f4.a) as e4).c
                    val modifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 16f)
                    val day = this.day
                    I4_2.a(modifier, shape, 0L, 0L, 6f, 0.0f,
                        d0.j.d(213862964, SettingsContentLambda(config, titleState, dayState, weekStartState, onSave, onDateSelected, day, 0), composer), composer,
                        12607494, 108)
                }
            }
        }
        return Unit
    }
}
