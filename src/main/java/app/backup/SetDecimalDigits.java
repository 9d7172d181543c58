/*
 * An edit block for a preferences DataStore that stores a captured DecimalDigits value as text
 * under decimalDigitsKey. create binds a fresh copy to the MutablePreferences being edited, invoke
 * runs it immediately, and invokeSuspend writes the value's toString result.
 */
package app.backup;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetDecimalDigits extends SuspendLambda implements Function2 {
    public Object L$0;
    public final DecimalDigits $decimalDigits;

    public SetDecimalDigits(DecimalDigits decimalDigits, Continuation continuation) {
        super(2, continuation);
        this.$decimalDigits = decimalDigits;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDecimalDigits setDecimalDigits = new SetDecimalDigits(this.$decimalDigits, continuation);
        setDecimalDigits.L$0 = obj;
        return setDecimalDigits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDecimalDigits setDecimalDigits = (SetDecimalDigits) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The block finishes without suspending, so its result is discarded and Unit returned.
        setDecimalDigits.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The key holds a String, so whatever DecimalDigits.toString produces is what gets stored
        // and later read back.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.decimalDigitsKey, this.$decimalDigits.toString());
        return Unit.INSTANCE;
    }
}
