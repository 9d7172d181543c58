/*
 * Packs many one-argument callbacks into one callable class: [kind] picks a branch, which casts
 * [captured], [extra] and the call argument to the types that branch expects. The branches cover
 * navigation options and back-stack cleanup, tying an ad view to a lifecycle, and forwarding
 * entity inserts and deletes to repository adapters on a given SQLite connection. Others handle
 * menu, link, purchase, directory-picker and walkthrough events, and the last draws pie wedges.
 * Each kind needs captured, extra and argument of its own types, or a cast throws
 * ClassCastException. Kinds 3 to 5 return the onDispose result of a DisposableEffectScope, and the
 * others return Unit.
 */
package app.ui.misc

import android.content.Context
import android.content.Intent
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
import app.ui.ChartItem
import app.ui.PurchaseOptionUi
import app.ui.indexSelectCoroutine
import app.walkthrough.TooltipWalkthrough
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several single-argument lambdas in one class; [kind] selects the body to run. Kinds start at 2.
internal class WrappedLambda(
    val captured: Any?,
    val kind: Int,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * Any kind outside 2 to 16, including 0 and 1, falls through to the chart-drawing branch.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            2 -> {
                val destination = captured as NavDestination
                val controller = extra as NavController
                val builder = argument as NavOptionsBuilder
                // Sets the enter and exit animation resource ids to 0 instead of leaving the
                // builder's defaults.
                builder.anim {
                    enter = 0
                    exit = 0
                }
                // Only pop back to the start destination when leaving the current graph.
                if (destination is NavGraph && destination.hierarchy.none { it == controller.currentDestination?.parent }) {
                    // With saveState the popped entries keep their saved state, so a later
                    // navigation that restores state can bring it back.
                    builder.popUpTo(controller.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
                Unit
            }

            3 -> {
                val backStack = captured as State<List<NavBackStackEntry>>
                val navigator = extra as ComposeNavigator
                (argument as DisposableEffectScope).onDispose {
                    // Reads backStack.value when disposal happens, not when the effect starts, so
                    // it marks the entries present at that later moment as having finished their
                    // transition.
                    backStack.value.forEach { entry -> navigator.onTransitionComplete(entry) }
                }
            }

            4 -> {
                val localNav = captured as NavController
                val lifecycleOwner = extra as LifecycleOwner
                // The controller is bound to the owner right away, and the empty onDispose means
                // disposal does not undo that binding.
                localNav.setLifecycleOwner(lifecycleOwner)
                (argument as DisposableEffectScope).onDispose { }
            }

            5 -> {
                val lifecycleOwner = captured as LifecycleOwner
                val view = extra as AdView
                val scope = argument as DisposableEffectScope
                // Only resume and pause are forwarded to the ad view, and every other lifecycle
                // event is ignored.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> view.resume()
                        Lifecycle.Event.ON_PAUSE -> view.pause()
                        else -> Unit
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose {
                    // The observer is removed before destroy, so no resume or pause call can reach
                    // the view after it has been destroyed.
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    view.destroy()
                }
            }

            6 -> {
                val repository = captured as ReportRepository
                val transactions = extra as Array<out TransactionDb>
                // Kinds 6 to 11 each pass the connection argument to one repository adapter:
                // inserts take an array of entities and deletes take a single entity.
                repository.transactionInsertAdapter.insert(argument as SQLiteConnection, transactions)
                Unit
            }

            7 -> {
                val repository = captured as ReportRepository
                val item = extra as TransactionDb
                repository.transactionDeleteAdapter.handle(argument as SQLiteConnection, item)
                Unit
            }

            8 -> {
                val repository = captured as ReportRepository
                val stats = extra as StatsDb
                repository.statDeleteAdapter.handle(argument as SQLiteConnection, stats)
                Unit
            }

            9 -> {
                val repository = captured as ReportRepository
                val tag = extra as TagDb
                repository.tagDeleteAdapter.handle(argument as SQLiteConnection, tag)
                Unit
            }

            10 -> {
                val repository = captured as ReportRepository
                val stats = extra as Array<out StatsDb>
                repository.statInsertAdapter.insert(argument as SQLiteConnection, stats)
                Unit
            }

            11 -> {
                val repository = captured as ReportRepository
                val tags = extra as Array<out TagDb>
                repository.tagInsertAdapter.insert(argument as SQLiteConnection, tags)
                Unit
            }

            12 -> {
                val onDelete = captured as (TagDb) -> Unit
                val expanded = extra as MutableState<Boolean>
                // If onDelete throws, the line that collapses the menu is skipped and expanded
                // stays true.
                onDelete(argument as TagDb)
                expanded.value = false
                Unit
            }

            13 -> {
                val text = captured as AnnotatedString
                val uriHandler = extra as UriHandler
                val offset = argument as Int
                // Only annotations tagged "URL" whose range covers the tapped offset match. When
                // several overlap, the last one is opened, and when none match nothing happens.
                text.getStringAnnotations("URL", offset, offset)
                    .lastOrNull()
                    ?.let { range -> uriHandler.openUri(range.item) }
                Unit
            }

            14 -> {
                val viewModel = captured as BillingViewModel
                val activity = extra as ComponentActivity
                val productId = (argument as PurchaseOptionUi).productId
                // Launched on the view model's scope with its dispatcher, so invoke returns at
                // once and the purchase is cancelled if that scope is cancelled.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.purchaseProduct(productId, activity)
                }
                Unit
            }

            15 -> {
                val context = captured as Context
                val picker = extra as (Uri) -> Unit
                // A null uri does nothing.
                val uri = argument as Uri?
                uri?.let { uri ->
                    val contentResolver = context.contentResolver
                    try {
                        // The picker callback runs only after both read and write permissions are
                        // persisted. A SecurityException is logged and the callback is skipped,
                        // while any other exception propagates.
                        contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        picker(uri)
                    } catch (e: SecurityException) {
                        Log.e("DirectoryPicker", "Failed to take persistable URI permission", e)
                    }
                }
                Unit
            }

            16 -> {
                val scope = captured as CoroutineScope
                val walkthrough = extra as TooltipWalkthrough
                val step = argument as Enum<*>
                // The step is handled inside a coroutine launched in the given scope, so it may
                // run after invoke has returned.
                scope.launch {
                    indexSelectCoroutine(walkthrough, step)
                }
                Unit
            }

            else -> {
                val sweeps = captured as ArrayList<Float>
                val items = extra as List<ChartItem>
                val drawScope = argument as DrawScope
                // Arcs are laid end to end: sweeps 90, 180, 90 start at 0, 90 and 270 degrees.
                // items needs at least as many entries as sweeps.
                var startAngle = 0f
                // Angles are in degrees, starting at three o'clock and going clockwise. With no
                // size or offset given, every wedge fills the whole draw area, and useCenter
                // closes each arc to the centre. If the sweeps add up to more than 360, the later
                // wedges overlap the earlier ones.
                sweeps.forEachIndexed { index, sweep ->
                    drawScope.drawArc(
                        color = items[index].color,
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
