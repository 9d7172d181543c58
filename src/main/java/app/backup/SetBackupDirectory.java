/*
 * An edit block for a preferences DataStore that stores a captured Uri as text under
 * backupDirectoryKey. create binds a fresh copy to the MutablePreferences being edited, and invoke
 * runs it at once; the body never suspends.
 */
package app.backup;

import android.net.Uri;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBackupDirectory extends SuspendLambda implements Function2 {
    public Object L$0;
    public final Uri $uri;

    public SetBackupDirectory(Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetBackupDirectory setBackupDirectory = new SetBackupDirectory(this.$uri, continuation);
        setBackupDirectory.L$0 = obj;
        return setBackupDirectory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBackupDirectory setBackupDirectory = (SetBackupDirectory) create((MutablePreferences) obj, (Continuation) obj2);
        // Passes Unit as the resume value, so throwOnFailure has nothing to rethrow on this path.
        Unit unit = Unit.INSTANCE;
        setBackupDirectory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The Uri is saved as its toString text because the key holds a String; a null uri throws
        // NullPointerException before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.backupDirectoryKey, this.$uri.toString());
        return Unit.INSTANCE;
    }
}
