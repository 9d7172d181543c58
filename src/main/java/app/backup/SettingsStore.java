package app.backup;

import android.content.Context;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Settings backed by the DataStore from getDataStore(context), with one IndexedFlow per setting.
 */
public final class SettingsStore {
    public final Context context;
    public final IndexedFlow autoThemeFlow;
    public final IndexedFlow backupDirectoryFlow;
    public final IndexedFlow calendarCondensedFlow;
    public final IndexedFlow decimalDigitsFlow;
    public final IndexedFlow lockEnabledFlow;
    public final IndexedFlow pinHashFlow;
    public final IndexedFlow settingsNumberFlow;
    public final IndexedFlow showQuickTourFlow;
    public final IndexedFlow themeDarkFlow;

    public SettingsStore(Context context) {
        this.context = context;
        // All nine flows wrap the same data stream and differ only by the index given to
        // IndexedFlow.
        this.calendarCondensedFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 0);
        this.autoThemeFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 1);
        this.themeDarkFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 2);
        this.decimalDigitsFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 3);
        this.backupDirectoryFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 4);
        this.settingsNumberFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 5);
        this.showQuickTourFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 6);
        this.lockEnabledFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 7);
        this.pinHashFlow = new IndexedFlow(((E1.d_2) SettingsStoreKt.getDataStore(context)).a.getData(), 8);
    }

    public final Object setLockEnabled(boolean z, SuspendLambda continuation) {
        // The lambda is built with no continuation; edit gets its working copy through create.
        Object edit = PreferencesKt.edit(SettingsStoreKt.getDataStore(this.context), new SetLockEnabled(z, (Continuation) null), continuation);
        // Passes the suspend marker through so the caller suspends; otherwise it reports
        // completion as Unit.
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }
}
