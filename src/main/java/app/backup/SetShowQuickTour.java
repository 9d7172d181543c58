/*
 * An edit block for a preferences DataStore that writes a captured boolean under showQuickTourKey.
 * create binds a new copy to the MutablePreferences passed in, invoke runs that copy immediately
 * with Unit, and invokeSuspend makes the single set call.
 */
package app.backup;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetShowQuickTour extends SuspendLambda implements Function2 {
    public Object L$0;
    public final boolean $enabled;

    public SetShowQuickTour(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetShowQuickTour setShowQuickTour = new SetShowQuickTour(this.$enabled, continuation);
        // The template itself keeps no preferences object; only the copies made here hold one.
        setShowQuickTour.L$0 = obj;
        return setShowQuickTour;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetShowQuickTour setShowQuickTour = (SetShowQuickTour) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setShowQuickTour.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before the key is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.showQuickTourKey, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
