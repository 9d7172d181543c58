package app.navigation

import android.content.Context
import app.PurchaseAuditDependencies
import app.backup.ModelRepository
import app.backup.SettingsStore
import app.billing.BillingService
import app.billing.EntitlementChecker
import app.billing.ProductRepository
import app.billing.PurchaseLauncher
import app.billing.PurchaseRepository
import app.billing.PurchaseSource
import app.billing.SecureStore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import de.cytedex.kyamt.MyApplication
import de.cytedex.kyamt.data.ModelDb
import javax.inject.Provider
import work.WorkScheduler

/**
 * The app's Hilt singleton component, written out as Hilt generates it (SingletonC): every
 * binding is a [DependencyProvider] with its index, and each is a singleton (DoubleCheck).
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppComponentImpl(val applicationContextModule: ApplicationContextModule) :
    GeneratedComponent, PurchaseAuditDependencies {

    val connectionManagerProvider: Provider<PurchaseSource> = singleton(0)
    override val entitlementCheckerProvider: Provider<EntitlementChecker> = singleton(1)
    val secureStorageProvider: Provider<SecureStore> = singleton(2)
    val gatewayProvider: Provider<BillingService> = singleton(4)
    val productRepositoryProvider: Provider<ProductRepository> = singleton(5)
    override val purchaseRepositoryProvider: Provider<PurchaseRepository> = singleton(6)
    val repositoryProvider: Provider<ModelRepository> = singleton(7)
    val databaseProvider: Provider<ModelDb> = singleton(8)
    val settingsRepositoryProvider: Provider<SettingsStore> = singleton(9)
    val purchaseSourceProvider: Provider<PurchaseLauncher> = singleton(10)

    private fun <T> singleton(index: Int): Provider<T> =
        DoubleCheck.provider(DependencyProvider(this, index, 0) as Provider<Any>) as Provider<T>

    /** Members injection of the application (MyApplication_GeneratedInjector). */
    fun injectMyApplication(application: MyApplication) {
        application.workScheduler = WorkScheduler(applicationContextModule.provideContext())
    }
}

/** Generated code reaches the module's package-private provision through its factory. */
fun ApplicationContextModule.provideContext(): Context =
    ApplicationContextModule_ProvideContextFactory.provideContext(this)
