/*
 * An edit block for a preferences DataStore that stores a captured int under settingsNumberKey,
 * the one key built with intKey. create binds a copy to the MutablePreferences being edited,
 * invoke runs it at once, and invokeSuspend performs one set.
 */
package app.backup;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSettingsNumber extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int $number;

    public SetSettingsNumber(int i, Continuation continuation) {
        super(2, continuation);
        this.$number = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetSettingsNumber setSettingsNumber = new SetSettingsNumber(this.$number, continuation);
        setSettingsNumber.L$0 = obj;
        return setSettingsNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSettingsNumber setSettingsNumber = (SetSettingsNumber) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned without a suspension check.
        setSettingsNumber.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The int is boxed with Integer.valueOf to match the Key<Integer> type; it is stored
        // unchanged, with no range check.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.settingsNumberKey, Integer.valueOf(this.$number));
        return Unit.INSTANCE;
    }
}
