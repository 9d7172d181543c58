/*
 * Supplies app objects on demand: get() builds a new object on each call, choosing it by group and
 * then by bindingIndex. Group 0 builds billing, storage, database and settings objects, and any
 * other group builds the two view models. Dependencies come from the component's other provider
 * fields and its application context, so one get() may trigger several nested get() calls. Each
 * result is cast with as, so a provider field wired to the wrong index makes that cast throw
 * ClassCastException.
 */
package app.navigation

import androidx.room.Room
import app.backup.DbMigrations
import app.backup.ModelRepository
import app.backup.SettingsStore
import app.billing.BillingService
import app.billing.BillingServiceImpl
import app.billing.BillingViewModel
import app.billing.EntitlementChecker
import app.billing.ProductRepository
import app.billing.PurchaseLauncher
import app.billing.PurchaseRepository
import app.billing.PurchaseSource
import app.billing.PurchaseSourceImpl
import app.billing.SecureStore
import app.common.SecureProductSource
import app.storage.PurchaseStorage
import de.cytedex.kyamt.data.ModelDb
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * component is the source of every dependency; the pair (group, bindingIndex) must name a case
 * below, or get() throws AssertionError carrying the index.
 */
class DependencyProvider(
    private val component: AppComponentImpl,
    private val bindingIndex: Int,
    private val group: Int
) : Provider<Any?> {
    // group 0 builds component bindings, any other group builds view models
    override fun get(): Any? = when (group) {

        0 ->
            when (bindingIndex) {

                // Indices 0 and 3 both build a PurchaseSourceImpl over the billing gateway, each
                // call yielding its own instance.
                0 -> PurchaseSourceImpl(component.gatewayProvider.get() as BillingService)
                1 -> {
                    component.secureStorageProvider.get() as SecureStore
                    val connectionManager = component.connectionManagerProvider.get() as PurchaseSource
                    val productRepository = component.productRepositoryProvider.get() as ProductRepository
                    val purchaseRepository = component.purchaseRepositoryProvider.get() as PurchaseRepository
                    EntitlementChecker(connectionManager, productRepository, purchaseRepository)
                }
                2 -> SecureStore(component.applicationContextModule.provideContext())
                3 -> PurchaseSourceImpl(component.gatewayProvider.get() as BillingService)
                4 -> {
                    val context = component.applicationContextModule.provideContext()
                    val productRepository = component.productRepositoryProvider.get() as ProductRepository
                    BillingServiceImpl(context, productRepository)
                }

                5 -> {
                    val context = component.applicationContextModule.provideContext()
                    val secureStorage = component.secureStorageProvider.get() as SecureStore
                    ProductRepository(SecureProductSource(secureStorage), context)
                }
                6 -> {
                    val secureStorage = component.secureStorageProvider.get() as SecureStore
                    PurchaseRepository(PurchaseStorage(secureStorage))
                }
                // ModelRepository wraps only the report DAO taken from the component's database
                // provider.
                7 -> ModelRepository(component.databaseProvider.get().reportDao())
                // The file name and the registered migrations decide what Room opens: renaming the
                // file gives an empty database, and a stored version with no matching migration
                // path makes Room fail when opening it.
                8 -> Room.databaseBuilder(
                    component.applicationContextModule.provideContext(),
                    ModelDb::class.java,
                    "yamt_db"
                )
                    .addMigrations(DbMigrations.first, DbMigrations.second)
                    .build()
                9 -> SettingsStore(component.applicationContextModule.provideContext())
                10 -> {
                    val gateway = component.gatewayProvider.get() as BillingService
                    val repo = component.purchaseRepositoryProvider.get() as PurchaseRepository
                    PurchaseLauncher(gateway, repo)
                }

                else -> throw AssertionError(bindingIndex)

            }

        else ->
            when (bindingIndex) {

                // LockViewModel starts a data load and begins reading settings as soon as it is
                // constructed, so building it here already starts that work.
                0 -> LockViewModel(
                    component.repositoryProvider.get(),
                    component.settingsRepositoryProvider.get()
                )
                1 -> {
                    val productRepository = component.productRepositoryProvider.get() as ProductRepository
                    val purchaseRepository = component.purchaseRepositoryProvider.get() as PurchaseRepository
                    val entitlementChecker = component.entitlementCheckerProvider.get() as EntitlementChecker
                    // This cast needs purchaseSourceProvider to yield a PurchaseLauncher, the type
                    // index 10 of group 0 builds; the PurchaseSourceImpl of indices 0 and 3 would
                    // make it throw ClassCastException.
                    val purchaseSource = component.purchaseSourceProvider.get() as PurchaseLauncher
                    val dispatcher: CoroutineDispatcher? = Dispatchers.IO
                    if (dispatcher == null) {
                        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    }
                    BillingViewModel(
                        productRepository,
                        purchaseRepository,
                        entitlementChecker,
                        purchaseSource,
                        dispatcher
                    )
                }

                else -> throw AssertionError(bindingIndex)

            }

    }

}
