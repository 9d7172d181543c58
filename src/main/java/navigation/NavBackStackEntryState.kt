package navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.P
import androidx.lifecycle.T_2
import androidx.lifecycle.w_2
import lazyinit.LazyInitializer
import nav.NavBackStackEntry
import nav.NavDestination
import nav.NavViewModelStore
import registry.SavedStateRegistryOwnerImpl
import savedstate.Bundles
import savedstate.SavedStateRegistryController

/**
 * Keeps internal state about a [NavBackStackEntry].
 */
class NavBackStackEntryState(
    val entry: NavBackStackEntry
) {
    val destination: NavDestination = entry.destination
    val arguments: Bundle? = entry.arguments

    /**
     * updateState moves the lifecycle to the lower of this and maxLifecycleState.
     */
    var hostState: Lifecycle.State = entry.hostLifecycleState
    val viewModelStore: NavViewModelStore? = entry.viewModelStore
    val id: String = entry.id

    val savedState: Bundle? = entry.savedState
    var savedStateRestored: Boolean = false

    val savedStateRegistryController: SavedStateRegistryController =
        SavedStateRegistryController(SavedStateRegistryOwnerImpl(entry) { entry })

    /**
     * The lifecycle registry for this [NavBackStackEntry].
     */
    val lifecycleRegistry: w_2 = w_2(entry, true)
    /**
     * Starts at INITIALIZED, so updateState keeps the lifecycle there until this is raised.
     */
    var maxLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED

    val viewModelFactory: T_2 = lazy(LazyInitializer(9)).value as T_2

    val lazyDefaults = lazy(LazyInitializer(10))

    /**
     * Returns a copy of the [Arguments][Bundle] saved to this instance.
     *
     * @return A copy of the [Bundle] containing the arguments held in this state, or null.
     */
    fun toBundle(): Bundle? {
        // Null when there are no arguments. Otherwise a new top-level Bundle, so changes to it
        // leave arguments untouched.
        return arguments?.let {
            val b = Bundles.bundleOf()
            b.putAll(it)
            b
        }
    }

    /**
     * Restores the saved state on the first call and moves the lifecycle to the lower of
     * the host state and the maximum state.
     */
    fun updateState() {
        // The flag is set before restore, so a restore that throws is never retried.
        if (!savedStateRestored) {
            (savedStateRegistryController.impl as SavedStateRegistryOwnerImpl).attach()
            savedStateRestored = true
            if (viewModelStore != null) {
                P.c(entry)
            }
            savedStateRegistryController.restore(savedState)
        }
        // Example: host RESUMED and max STARTED give STARTED.
        if (hostState < maxLifecycleState) {
            lifecycleRegistry.g(hostState)
        } else {
            lifecycleRegistry.g(maxLifecycleState)
        }
    }

    override fun toString(): String {
        // Uses the NavBackStackEntry name rather than this class's name.
        val simpleClazzName = NavBackStackEntry::class.simpleName
        val uuidPart = "($id)"
        var childsToString = "$simpleClazzName$uuidPart destination=$destination"
        return childsToString
    }
}
