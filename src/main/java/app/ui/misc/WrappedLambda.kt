package app.ui.misc

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.sqlite.SQLiteConnection
import app.backup.ReportRepository
import app.backup.StatsDb
import app.backup.TagDb
import app.backup.TransactionDb
import app.billing.BillingViewModel
import app.billing.purchaseProduct
import app.stats.StatisticsRepository
import app.ui.ChartItem
import app.ui.PurchaseOptionUi
import app.ui.indexSelectCoroutine
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several single-argument lambdas in one class; [kind] selects the body to run. Kinds 0 and 1
// (Compose runtime internals merged in) are cut: the served library holds them.
internal class WrappedLambda(
    val captured: Any?,
    val kind: Int,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            2 -> {
                val route = captured as NavDestination
                val controller = extra as NavController
                val builder = p0 as NavOptionsBuilder
                // Navigation between these destinations runs with no enter or exit animation.
                builder.anim {
                    enter = 0
                    exit = 0
                }
                // Only pop back to the start destination when leaving the current graph.
                if (route is NavGraph && route.hierarchy.none { it == controller.currentDestination?.parent }) {
                    builder.popUpTo(controller.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
                Unit
            }

            3 -> {
                val owner = captured as State<List<NavBackStackEntry>>
                val backEvent = extra as ComposeNavigator
                (p0 as DisposableEffectScope).onDispose {
                    // Every entry in the list at dispose time is marked complete, reading the
                    // state's current value, not the one at setup.
                    owner.value.forEach { entry -> backEvent.onTransitionComplete(entry) }
                }
            }

            4 -> {
                val localNav = captured as NavController
                val onBackProvider = extra as LifecycleOwner
                // The empty dispose leaves this lifecycle owner set on localNav after the effect
                // is disposed.
                localNav.setLifecycleOwner(onBackProvider)
                (p0 as DisposableEffectScope).onDispose { }
            }

            5 -> {
                val onBackProvider = captured as LifecycleOwner
                val view = extra as AdView
                val scope = p0 as DisposableEffectScope
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> view.resume()
                        Lifecycle.Event.ON_PAUSE -> view.pause()
                        else -> Unit
                    }
                }
                onBackProvider.lifecycle.addObserver(observer)
                // The observer is removed before destroy, so no resume or pause reaches the view
                // after it is destroyed.
                scope.onDispose {
                    onBackProvider.lifecycle.removeObserver(observer)
                    view.destroy()
                }
            }

            6 -> {
                val repository = captured as ReportRepository
                val transactions = extra as Array<out TransactionDb>
                repository.categoriesDao.insert(p0 as SQLiteConnection, transactions)
                Unit
            }

            7 -> {
                val repository = captured as ReportRepository
                val item = extra as TransactionDb
                repository.groupedByTagQuery.handle(p0 as SQLiteConnection, item)
                Unit
            }

            8 -> {
                val onBackProvider = captured as ReportRepository
                val getOrDefault = extra as StatsDb
                onBackProvider.groupedByExpenseQuery.handle(p0 as SQLiteConnection, getOrDefault)
                Unit
            }

            9 -> {
                val repository = captured as ReportRepository
                val rawQuery = extra as TagDb
                repository.dailyAmountQuery.handle(p0 as SQLiteConnection, rawQuery)
                Unit
            }

            10 -> {
                val repository = captured as ReportRepository
                val categories = extra as Array<out StatsDb>
                repository.tagsDao.insert(p0 as SQLiteConnection, categories)
                Unit
            }

            11 -> {
                val repository = captured as ReportRepository
                val tags = extra as Array<out TagDb>
                repository.expensesDao.insert(p0 as SQLiteConnection, tags)
                Unit
            }

            12 -> {
                val onDelete = captured as (TagDb) -> Unit
                val expanded = extra as MutableState<Boolean>
                onDelete(p0 as TagDb)
                // The menu closes only after onDelete returns; if it throws, expanded stays true.
                expanded.value = false
                Unit
            }

            13 -> {
                val text = captured as AnnotatedString
                val annotatedText = extra as UriHandler
                val size = p0 as Int
                // Start and end are the same offset, so only URL annotations covering that
                // character match; when several overlap, the last one is opened.
                text.getStringAnnotations("URL", size, size)
                    .lastOrNull()
                    ?.let { range -> annotatedText.openUri(range.item) }
                Unit
            }

            14 -> {
                val arg = captured as BillingViewModel
                val route = extra as ComponentActivity
                val productId = (p0 as PurchaseOptionUi).productId
                // The purchase runs in viewModelScope on the view model's dispatcher, so it is
                // cancelled when the view model is cleared.
                arg.viewModelScope.launch(arg.dispatcher) {
                    arg.purchaseProduct(productId, route)
                }
                Unit
            }

            15 -> {
                val context = captured as Context
                val picker = extra as (Uri) -> Unit
                val uri = p0 as Uri?
                uri?.let { uri ->
                    val contentResolver = context.contentResolver
                    // The picker only gets the uri once the persistable grant succeeds; on
                    // SecurityException it is logged and the picker is not called. A null uri does
                    // nothing.
                    try {
                        // 3 = read and write access
                        contentResolver.takePersistableUriPermission(
                            uri,
                            3
                        )
                        picker(uri)
                    } catch (e: SecurityException) {
                        Log.e("DirectoryPicker", "Failed to take persistable URI permission", e)
                    }
                }
                Unit
            }

            16 -> {
                val data = captured as CoroutineScope
                val vm = extra as StatisticsRepository
                val value = p0 as Enum<*>
                data.launch {
                    indexSelectCoroutine(vm, value)
                }
                Unit
            }

            else -> {
                val position = captured as ArrayList<Float>
                val data = extra as List<ChartItem>
                val scope = p0 as DrawScope
                // Arcs are laid end to end: sweeps 90, 180, 90 start at 0, 90 and 270 degrees.
                // data needs at least as many items as position.
                var startAngle = 0f
                position.forEachIndexed { index, sweep ->
                    scope.drawArc(
                        color = data[index].color,
                        startAngle = startAngle,
                        sweepAngle = sweep,
                        useCenter = true,
                    )
                    startAngle += sweep
                }
                Unit
            }
        }
    }
}
