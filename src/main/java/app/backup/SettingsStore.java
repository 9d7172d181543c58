/*
 * Exposes each stored setting as a separate Flow and writes the lock flag. The constructor wraps
 * the DataStore's data flow nine times in IndexedFlow, using indexes 0 to 8. That index alone
 * decides which FlowEmitter variant feeds each field, so renumbering or reordering these lines
 * changes what every field yields. setLockEnabled writes by passing a SetLockEnabled block to
 * PreferencesKt.edit.
 */
package app.backup;

import android.content.Context;
import android.net.Uri;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class SettingsStore {
    public final Context context;
    public final Flow<Boolean> isThemeDefault;
    public final Flow<Uri> backupsDirectory;
    public final Flow<Boolean> isCalendarCondensed;
    public final Flow<DecimalPrecision> decimalPrecision;
    public final Flow<Boolean> lockEnabled;
    public final Flow<String> pinHash;
    public final Flow<Integer> selectedStatId;
    public final Flow<Boolean> showQuickTour;
    public final Flow<Boolean> isThemeDark;

    public SettingsStore(Context context) {
        this.context = context;
        // Example: index 0 makes isCalendarCondensed collect through FlowEmitter variant 1, and
        // index 8 makes pinHash collect through variant 9.
        this.isCalendarCondensed = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 0);
        this.isThemeDefault = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 1);
        this.isThemeDark = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 2);
        this.decimalPrecision = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 3);
        this.backupsDirectory = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 4);
        this.selectedStatId = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 5);
        this.showQuickTour = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 6);
        this.lockEnabled = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 7);
        this.pinHash = new IndexedFlow(SettingsStoreKt.getDataStore(context).getData(), 8);
    }

    public final Object setLockEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        // The block is built with a null continuation because edit runs it through invoke, which
        // makes a copy with the real continuation.
        Object edit = PreferencesKt.edit(SettingsStoreKt.getDataStore(this.context), new SetLockEnabled(enabled, null), (Continuation) continuation);
        // COROUTINE_SUSPENDED is passed up so the caller waits for the edit; any other result is
        // replaced by Unit.
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }
}
