package app.backup

import android.net.Uri
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.AppComponentImpl
import app.navigation.DependencyProvider
import app.navigation.ImportDataJob
import app.navigation.LoadJob
import app.navigation.LockViewModel
import app.navigation.SyncEnabledJob
import app.navigation.UriImporter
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
        assertEquals(DecimalPrecision.FIXED_2, store.decimalPrecision.first())

        ImportDataJob(viewModel, DecimalPrecision.DIVIDE_100).run()
        SyncEnabledJob(viewModel, true).run()
        UriImporter(viewModel, Uri.parse("content://docs/tree/backups")).import()
        LoadJob(viewModel, true)()

        assertEquals(DecimalPrecision.DIVIDE_100, store.decimalPrecision.first())
        assertEquals(true, store.isCalendarCondensed.first())
        assertEquals(Uri.parse("content://docs/tree/backups"), store.backupsDirectory.first())
        assertEquals(true, store.biometricEnabled.first())
    }
}
