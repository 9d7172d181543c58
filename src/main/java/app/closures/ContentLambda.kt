/*
 * Holds a full set of captured arguments and replays them into Q1_2.b each time it is invoked with
 * a composer. The incoming change value is read and then dropped. The captured masks are
 * recomputed through ChangeFlags.update, and the defaults mask is passed on unchanged. The lambda
 * always returns UnitValue.INSTANCE, so callers get no result from it.
 */
package app.closures

import app.ui.misc.ChangeFlags
import app.ui.misc.ComposerHandle
import arrangement.HorizontalSpacing
import arrangement.Padding
import arrangement.VerticalSpacing
import com.google.android.gms.internal.measurement.Q1_2
import core.UnitValue
import functions.TwoArgLambda
import functions.UnaryCallback
import interaction.OverscrollHandle
import kotlin.jvm.internal.Lambda
import modifiers.HorizontalAlign
import modifiers.UiModifier
import modifiers.VerticalAlign
import scroll.ScrollBehavior

// Lambda that calls one composable function with its captured arguments and the composer.
class ContentLambda(
    @JvmField val modifier: UiModifier?,
    @JvmField val state: ListState?,
    @JvmField val contentPadding: Padding?,
    @JvmField val reverseLayout: Boolean,
    @JvmField val scrollBehavior: ScrollBehavior?,
    @JvmField val userScrollEnabled: Boolean,
    @JvmField val overscroll: OverscrollHandle?,
    @JvmField val horizontalAlignment: HorizontalAlign?,
    @JvmField val verticalArrangement: VerticalSpacing?,
    @JvmField val verticalAlignment: VerticalAlign?,
    @JvmField val horizontalArrangement: HorizontalSpacing?,
    @JvmField val content: UnaryCallback?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), TwoArgLambda {
    /**
     * The arity of 2 matches Lambda<Any?>(2). The first argument must be a ComposerHandle and the
     * second a Number, or the casts throw ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerHandle
        (changedArg as Number).toInt()
        // Bit 0 is forced on in the first mask before the update, whatever was captured: a
        // captured 6 becomes 7, while a captured 7 stays 7. The second mask is updated without
        // this change.
        val updatedChanged = ChangeFlags.update(changed or 1)
        val updatedChanged1 = ChangeFlags.update(changed1)
        val defaultFlags = defaults
        Q1_2.b(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            scrollBehavior,
            userScrollEnabled,
            overscroll,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            composer,
            updatedChanged,
            updatedChanged1,
            defaultFlags
        )
        return UnitValue.INSTANCE
    }
}
