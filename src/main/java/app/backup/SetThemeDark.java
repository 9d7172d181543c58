/*
 * An edit block for a preferences DataStore that writes a captured boolean under themeDarkKey.
 * create binds a fresh copy to the MutablePreferences being edited, invoke runs it straight away,
 * and invokeSuspend does the one set call.
 */
package app.backup;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetThemeDark extends SuspendLambda implements Function2 {
    public Object L$0;
    public final boolean $enabled;

    public SetThemeDark(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetThemeDark setThemeDark = new SetThemeDark(this.$enabled, continuation);
        setThemeDark.L$0 = obj;
        return setThemeDark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetThemeDark setThemeDark = (SetThemeDark) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Completes without suspending, so invoke hands back Unit rather than a suspension marker.
        setThemeDark.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws first if the resume value is a failure.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.themeDarkKey, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
