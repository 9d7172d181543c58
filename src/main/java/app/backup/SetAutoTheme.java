/*
 * An edit block for a preferences DataStore that writes one fixed boolean under autoThemeKey.
 * create binds a fresh copy to the MutablePreferences being edited, invoke runs that copy straight
 * away, and invokeSuspend performs the single set call.
 */
package app.backup;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAutoTheme extends SuspendLambda implements Function2 {
    public Object L$0;
    public final boolean $enabled;

    public SetAutoTheme(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetAutoTheme setAutoTheme = new SetAutoTheme(this.$enabled, continuation);
        setAutoTheme.L$0 = obj;
        return setAutoTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAutoTheme setAutoTheme = (SetAutoTheme) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit without checking for
        // COROUTINE_SUSPENDED.
        setAutoTheme.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.autoThemeKey, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
