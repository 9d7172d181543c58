package app

import app.navigation.AppComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Entry point through which [de.cytedex.kyamt.purchases.PurchaseAuditWorker] reaches the graph. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PurchaseAuditDependencies : AppComponent
