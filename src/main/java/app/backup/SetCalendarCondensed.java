/*
 * An edit block for a preferences DataStore that writes a captured boolean under
 * calendarCondensedKey. create makes a copy bound to the MutablePreferences passed in, invoke runs
 * that copy at once with Unit as the resume value, and invokeSuspend does the single set.
 */
package app.backup;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetCalendarCondensed extends SuspendLambda implements Function2 {
    public Object L$0;
    public final boolean $enabled;

    public SetCalendarCondensed(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per edit keeps each run's preferences object separate from this
        // template's own L$0.
        SetCalendarCondensed setCalendarCondensed = new SetCalendarCondensed(this.$enabled, continuation);
        setCalendarCondensed.L$0 = obj;
        return setCalendarCondensed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetCalendarCondensed setCalendarCondensed = (SetCalendarCondensed) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setCalendarCondensed.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stops on a failed resume value before any key is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.calendarCondensedKey, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
