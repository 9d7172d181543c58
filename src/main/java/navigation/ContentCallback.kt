/*
 * Dispatches one of six actions chosen by kind. Each action casts the captured values first
 * through fourth, and the call argument p1, to the types it needs. Kind 0 records that it ran and
 * pushes a back stack entry onto a NavigationHost. Kinds 1 and 2 update dialog and selection state
 * from a transaction, and kinds 3 and 4 start jobs through JobLauncher for a LockViewModel. Any
 * other kind fills a lazy list. The creator must pair the kind with matching captured values,
 * because a mismatch fails at the first cast.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.P
import callbacks.UnaryCallback
import com.google.android.gms.internal.measurement.K1_2
import composables.ComposableLambda
import jobs.JobLauncher
import kotlin.jvm.internal.Ref
import lazylist.LazyListScope
import nav.NavBackStackEntry
import nav.NavDestination
import app.backup.Transaction
import app.backup.TransactionDb
import app.ui.misc.MutableState
import app.ui.LazyRowItem
import app.ui.ListItemLookup
import app.ui.UriLoadCoroutine
import app.navigation.LoadJob
import app.navigation.LockViewModel
import java.time.LocalDate

/**
 * Callback whose behaviour is chosen by [kind].
 */
class ContentCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : UnaryCallback<Any?, Any?> {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            val called = first as Ref.BooleanRef
            val self = second as NavigationHost
            val dest = third as NavDestination
            val args = fourth as Bundle?
            val entry = p1 as NavBackStackEntry
            // The flag is set before the push so the caller can tell afterwards that this callback
            // ran; the entry is pushed with no intermediate entries.
            called.element = true
            self.pushEntry(dest, args, entry, emptyList())
            Unit
        }

        1 -> {
            val onConfirm = first as UnaryCallback<TransactionDb, Unit>
            val onCancel = second as UnaryCallback<TransactionDb, Unit>
            val showConfirm = third as MutableState<Boolean>
            val showCancel = fourth as MutableState<Boolean>
            val tx = p1 as TransactionDb
            // The confirm flag picks which handler receives the transaction, and either way the
            // cancel dialog state is then cleared.
            if (showConfirm.value) onConfirm.invoke(tx) else onCancel.invoke(tx)
            showCancel.setValue(false)
            Unit
        }

        2 -> {
            val setDateTime = first as MutableState<LocalDate?>
            val setTx = second as MutableState<Transaction?>
            val show = third as MutableState<Boolean>
            val showCancel = fourth as MutableState<Boolean>
            val clicked = p1 as Transaction
            // Only the date part of the transaction's dateTime is kept in the date state.
            setDateTime.setValue(clicked.dateTime.toLocalDate())
            setTx.setValue(clicked)
            K1_2.i(show, true)
            showCancel.setValue(false)
            Unit
        }

        3 -> {
            val vm = first as LockViewModel
            val visible = second as MutableState<Boolean>
            val success = third as MutableState<Boolean>
            val loading = fourth as MutableState<Boolean>
            val isLaunch = p1 as Boolean
            // A true argument with loading set launches LoadJob, and true without loading only
            // sets visible; false just marks success.
            if (isLaunch) {
                if (loading.value) JobLauncher.launch(
                    P.g(vm),
                    null,
                    null,
                    LoadJob(null, vm, true),
                    3
                ) else visible.setValue(true)
            } else success.setValue(true)
            Unit
        }

        4 -> {
            val vm = first as LockViewModel
            val ctx = second as Context
            val imagePainter = third as MutableState<Any?>
            val finish = fourth as MutableState<Any?>
            val uri = p1 as Uri
            JobLauncher.launch(
                P.g(vm),
                null,
                null,
                UriLoadCoroutine(ctx, uri, vm, imagePainter, finish, null),
                3
            )
            Unit
        }

        else -> {
            val items = first as List<Any?>
            val firstState = second as MutableState<Any?>
            val secondState = third as MutableState<Any?>
            val thirdState = fourth as MutableState<Any?>
            val scope = p1 as LazyListScope
            // The lazy list gets one item per list element, keyed through ListItemLookup, and each
            // row is drawn by LazyRowItem from the three states.
            val count = items.size
            val lookup = ListItemLookup(2, items)
            val rowItem = LazyRowItem(items, firstState, secondState, thirdState)
            scope.items(count, lookup, ComposableLambda(rowItem, true, -632812321))
            Unit
        }
    }
}
