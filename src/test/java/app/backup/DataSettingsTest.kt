/*
 * Checks that each settings job writes a value the settings store then emits. Every job is run
 * against the view model the app component provides. The precision default FIXED_2 is read before
 * any write. After the four jobs run, each store flow's first value must equal what its job wrote.
 */
package app.backup

import android.net.Uri
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.AppComponentImpl
import app.navigation.DependencyProvider
import app.navigation.LockViewModel
import app.navigation.SetBackupDirectoryJob
import app.navigation.SetCalendarCondensedJob
import app.navigation.SetDecimalPrecisionJob
import app.navigation.SetLockEnabledJob
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Settings written by their writers come back through SettingsStore's flows. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataSettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun writtenSettingsAreReadBackThroughTheStore() = runBlocking {
        val component = AppComponentImpl(ApplicationContextModule(app))
        val viewModel = DependencyProvider(component, 0, 1).get() as LockViewModel
        val store = component.settingsRepositoryProvider.get()
        // The default is checked first, so the equality after the writes shows that the write
        // changed it.
        assertEquals(DecimalPrecision.FIXED_2, store.decimalPrecision.first())

        SetDecimalPrecisionJob(viewModel, DecimalPrecision.DIVIDE_100).run()
        SetCalendarCondensedJob(viewModel, true).run()
        // The URI is only parsed and stored, so no document tree needs to exist behind it.
        SetBackupDirectoryJob(viewModel, Uri.parse("content://docs/tree/backups")).run()
        // This job is called through invoke, the others through run.
        SetLockEnabledJob(viewModel, true)()

        assertEquals(DecimalPrecision.DIVIDE_100, store.decimalPrecision.first())
        assertEquals(true, store.isCalendarCondensed.first())
        assertEquals(Uri.parse("content://docs/tree/backups"), store.backupsDirectory.first())
        assertEquals(true, store.lockEnabled.first())
    }
}
