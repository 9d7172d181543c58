/*
 * Dispatches one of three actions chosen by kind, casting the five captured values and the
 * argument to the types each action needs. Kind 0 pushes a back stack entry onto a NavigationHost
 * together with the entries between the last handled position and that entry. It advances a shared
 * index, so consecutive calls hand over consecutive slices. Kind 1 launches PhotoPickHandler
 * through JobLauncher for a picked Uri. Any other kind saves an edited tag and closes its dialog.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.P
import callbacks.UnaryCallback
import jobs.JobLauncher
import kotlin.jvm.internal.Ref
import nav.NavBackStackEntry
import app.backup.TagDb
import app.ui.misc.MutableState
import app.ui.PhotoPickHandler
import app.navigation.LockViewModel

/**
 * Callback whose behaviour is chosen by [kind].
 */
class TagCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : UnaryCallback<Any?, Any?> {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            val saved = first as Ref.BooleanRef
            val backEntries = second as ArrayList<NavBackStackEntry>
            val lastPoppedIndex = third as Ref.IntRef
            val self = fourth as NavigationHost
            val args = fifth as Bundle?
            val entry = p1 as NavBackStackEntry
            saved.element = true
            val index = backEntries.indexOf(entry)
            // Entries from the last handled position up to and including this one
            val intermediates = if (index != -1) {
                val end = index + 1
                // Example: with lastPoppedIndex at 0 and the entry at index 2, entries 0 to 2 are
                // passed and the index becomes 3. An entry not in the list passes nothing and
                // leaves the index unchanged.
                val list = backEntries.subList(lastPoppedIndex.element, end)
                lastPoppedIndex.element = end
                list
            } else emptyList()
            self.pushEntry(entry.destination, args, entry, intermediates)
            Unit
        }

        1 -> {
            val vm = first as LockViewModel
            val ctx = second as Context
            val imagePainter = third as MutableState<Any?>
            val finish = fourth as MutableState<Any?>
            val callback = fifth as MutableState<Any?>
            val uri = p1 as Uri
            JobLauncher.launch(
                P.g(vm),
                null,
                null,
                PhotoPickHandler(null, imagePainter, finish, callback, ctx, uri),
                3
            )
            Unit
        }

        else -> {
            val tags = first as List<TagDb>
            val onExisting = second as UnaryCallback<TagDb, Unit>
            val onNew = third as UnaryCallback<TagDb, Unit>
            val showDialog = fourth as MutableState<Boolean>
            val selectedTag = fifth as MutableState<Any?>
            val updatedTag = p1 as TagDb
            // A tag whose id matches any listed tag goes to onExisting, otherwise to onNew; the
            // dialog and the selection are reset afterwards in both cases.
            if (tags.any { it.id == updatedTag.id }) onExisting.invoke(updatedTag) else onNew.invoke(updatedTag)
            showDialog.setValue(false)
            selectedTag.setValue(null)
            Unit
        }
    }
}
