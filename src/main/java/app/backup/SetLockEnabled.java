/*
 * An edit block for a preferences DataStore that writes the captured enabled flag under
 * lockEnabledKey. SettingsStore.setLockEnabled builds one with a null continuation and hands it to
 * PreferencesKt.edit. That call goes through invoke, which uses create to make a copy with the
 * real continuation and the MutablePreferences, then runs its body once.
 */
package app.backup;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetLockEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean enabled;

    public SetLockEnabled(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // A fresh copy per run keeps each edit's preferences in its own field.
        SetLockEnabled setLockEnabled = new SetLockEnabled(this.enabled, continuation);
        setLockEnabled.preferences = preferences;
        return setLockEnabled;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetLockEnabled setLockEnabled = (SetLockEnabled) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body does not suspend, so invoke reports Unit directly.
        setLockEnabled.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value holds a failure, before the preference is changed.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(SettingsKeys.lockEnabledKey, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
