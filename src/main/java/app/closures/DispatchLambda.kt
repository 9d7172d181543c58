/*
 * Packs fourteen unrelated zero-argument bodies into one class. The kind value selects a body, and
 * first, second and third are cast to whatever that body needs, so a kind that does not match the
 * captured types fails with ClassCastException only when invoked. The bodies build list, pager and
 * date picker models, bring a rectangle into view, detach view listeners, unregister network
 * callbacks, launch sheet and state coroutines, parse a message, resolve a Java generic supertype
 * and resume pending scroll requests. Side-effect bodies return UnitValue.INSTANCE, except kind
 * 10, which returns true.
 */
package app.closures

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.view.View
import app.ui.misc.MutableState
import app.ui.misc.ValueProvider
import attach.AttachListener
import collections.ArrayLookup
import constraints.NetworkCallback
import constraints.NetworkConstraintTags
import constraints.SharedNetworkCallback
import core.UnitValue
import coroutines.Builders
import coroutines.Scope
import coroutines.StartMode
import debug.InternalErrors
import descriptors.ClassDescriptorRef
import deserialization.AbstractMessageParser
import deserialization.MessageParser
import errors.ReflectionFailure
import functions.Action
import functions.FourArgLambda
import functions.UnaryCallback
import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.RangeKeyIndexMap
import loading.ComponentHolder
import material.DatePickerModel
import material.DateSelection
import material.ExpandTask
import material.HideCompletion
import material.HideTask
import material.SheetState
import material.SheetValue
import metrics.PackedSize
import node.Coordinates
import overlay.OverlayState
import pager.PagerIntervalContent
import platform.ComposeHostView
import platform.ValueSink
import pooling.PoolingListener
import providers.BoundsProvider
import ranges.NumberRange
import reflection.ClassMapping
import reflection.KClassHandle
import reflection.KClassImplHandle
import relocation.RelocationNode
import results.Failure
import results.Outcome
import results.ResultHolder
import results.Success
import scroll.BoundsRequest
import scroll.ContentInViewNode
import scroll.DeltaHolder
import scroll.ScrollContext
import serialization.ProtocolSettings
import shapes.Bounds
import support.Logger
import support.ViewTags
import text.FieldController
import text.StateUpdateTask
import types.TypeRef

// Lambda capturing three values; [kind] selects the body that runs.
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Action {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kind 0 pairs the nearest range from the list state's scroll position with the
            // interval content in a RangeKeyIndexMap. The item provider receives that map together
            // with the state, the content and third as its scope.
            val constraints = (first as ValueProvider).value as ListIntervalContent
            val pl = second as ListState
            val density = pl.scrollPosition.nearestRange.value as NumberRange
            val contentConstraints = RangeKeyIndexMap(density, constraints)
            ListItemProvider(pl, constraints, third as ListItemScope, contentConstraints)
        }
        // Kind 1 reads the current values of both states, and its Int argument comes from invoking
        // third and truncating the returned Number.
        1 -> PagerIntervalContent(
            (first as MutableState<*>).value as FourArgLambda,
            (second as MutableState<*>).value as UnaryCallback,
            ((third as Action).invoke() as Number).toInt(),
        )
        // Kind 2 yields null when localBounds returns null. Otherwise it returns the rectangle
        // translated by the responder's relocation offset.
        2 ->
            RelocationNode.localBounds(first as RelocationNode, second as Coordinates, third as BoundsProvider)?.let { capturedRect ->
                val node = (first as RelocationNode).responder
                // A zero packed viewport size is reported through InternalErrors, but execution
                // still continues with that zero size.
                if (PackedSize.same(node.viewportSize, 0L)) {
                    InternalErrors.report("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val currentBounds = node.relocationOffset(capturedRect, node.viewportSize)
                // the xor flips the sign bit of both packed 32-bit halves
                capturedRect.translate(currentBounds xor -0x7fffffff80000000L)
            }
        3 -> {
            // Kind 3 removes the attach listener from the view and the pooling listener from the
            // view's pooling container. The two removals are independent of each other.
            val view: View = first as ComposeHostView
            view.removeOnAttachStateChangeListener(second as AttachListener)
            ViewTags.poolingContainerOf(view).listeners.remove(third as PoolingListener)
            UnitValue.INSTANCE
        }
        4 -> {
            // Kind 4 unregisters only when the captured flag is true. A false flag leaves the
            // connectivity manager untouched.
            if ((first as Ref.BooleanRef).element) {
                Logger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
                (second as ConnectivityManager).unregisterNetworkCallback(third as NetworkCallback)
            }
            UnitValue.INSTANCE
        }

        5 -> {
            // Kind 5 holds the shared lock, so the removal and the emptiness check cannot
            // interleave with other code that holds the same lock. The shared callback is
            // unregistered only when the last request leaves the set.
            synchronized(SharedNetworkCallback.LOCK) {
                val cache = SharedNetworkCallback.requests
                cache.remove(first as NetworkRequest)
                if (cache.isEmpty()) {
                    Logger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                    (second as ConnectivityManager).unregisterNetworkCallback(third as SharedNetworkCallback)
                }
            }
            UnitValue.INSTANCE
        }

        6 -> UnitValue.INSTANCE.also {
            // Kind 6 launches a StateUpdateTask for the state and overlay with
            // StartMode.UNDISPATCHED and returns Unit without waiting.
            Builders.launch(first as Scope, null, StartMode.UNDISPATCHED, StateUpdateTask(second as MutableState<*>, third as OverlayState, null), 1)
        }
        7 -> {
            val indicator = first as FieldController
            val focusState = (second as ResultHolder).value as Outcome
            val targetCoords = third as ValueSink
            // Kind 7 hands only a Success value to the sink. It swallows an
            // IllegalArgumentException from the sink and ignores a Failure, but any other
            // exception thrown by accept propagates.
            if (focusState is Success) {
                try {
                    targetCoords.accept(focusState.value)
                } catch (ignored: IllegalArgumentException) {
                }
            } else if (focusState is Failure) {
                // nothing to apply
            }
            UnitValue.INSTANCE
        }
        8 -> DatePickerModel(null, null, first as NumberRange, 0, second as DateSelection, third as Locale)
        9 -> {
            val d = first as SheetState
            // Kind 9 launches the hide task only when confirmValueChange approves Hidden.
            // HideCompletion then receives the sheet and third to run when the job completes. A
            // veto returns Unit with no side effects.
            if ((d.anchoredState.confirmValueChange.invoke(SheetValue.Hidden) as Boolean)) {
                Builders.launch(second as Scope, null, null, HideTask(d, null), 3)
                    .onCompletion(HideCompletion(d, third as Action, 0))
            }
            UnitValue.INSTANCE
        }

        10 -> {
            val d = first as SheetState
            // Kind 10 launches the expand task only when Expanded is approved, yet the body
            // returns true whether or not it was approved.
            if ((d.anchoredState.confirmValueChange.invoke(SheetValue.Expanded) as Boolean)) {
                Builders.launch(second as Scope, null, null, ExpandTask(third as SheetState, null), 3)
            }
            true
        }

        11 -> {
            // Kind 11 casts the parser to AbstractMessageParser, so any other MessageParser
            // implementation throws ClassCastException. The extension registry comes from the
            // holder's ProtocolSettings.
            val parser = (first as MessageParser)
            val input = second as ByteArrayInputStream
            val params = (third as ComponentHolder).components.configuration as ProtocolSettings
            (parser as AbstractMessageParser).parseFrom(input, params.extensionRegistry)
        }

        12 -> { // finds the generic supertype matching the classifier
            val targetType = second as KClassHandle
            val adapter = third as KClassImplHandle
            // A classifier that is not a class, or one with no Java class mapping, throws
            // ReflectionFailure before any reflection lookup takes place.
            val supertype = (first as TypeRef).constructorRef().classifier()
            if (supertype !is ClassDescriptorRef) {
                throw ReflectionFailure("Supertype not a class: $supertype")
            }
            val rawSuper = ClassMapping.javaClassOf(supertype)
                ?: throw ReflectionFailure("Unsupported superclass of $targetType: $supertype")
            val runtimeType = adapter.jClass
            // The direct superclass is checked first, then the interfaces. The index found in the
            // raw interfaces is reused for genericInterfaces because Java lists both in the same
            // order, so a match at interfaces[2] yields genericInterfaces[2].
            if (runtimeType.superclass == rawSuper) {
                runtimeType.genericSuperclass!!
            } else {
                val index = ArrayLookup.indexOf(rawSuper, runtimeType.interfaces)
                if (index < 0) {
                    throw ReflectionFailure("No superclass of $targetType in Java reflection for $supertype")
                }
                runtimeType.genericInterfaces[index]!!
            }
        }

        else -> {
            val op = first as ContentInViewNode
            val queue = op.requests
            // The else branch drains pending requests from the end. Each request whose bounds are
            // null or fully visible is removed and resumed with Unit, and the loop stops at the
            // first one that is still not fully visible.
            while (queue.pending.size != 0) {
                if (queue.pending.size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val idx = queue.pending.size - 1
                val target = (queue.pending.content[idx] as BoundsRequest).currentBounds.invoke() as Bounds?
                if (target != null && !op.isFullyVisible(target, op.viewportSize)) break
                (queue.pending.removeAt(queue.pending.size - 1) as BoundsRequest).continuation.resumeWith(UnitValue.INSTANCE)
            }
            // Tracking of the focused child stops once its bounds fit fully in the viewport, and
            // it stays on if those bounds are null. The scroll delta is computed after this step
            // and after the queue is pruned, so it sees the updated state.
            if (op.trackingFocusedChild) {
                val rootBounds = op.focusedChildBounds()
                if (rootBounds != null && op.isFullyVisible(rootBounds, op.viewportSize)) op.trackingFocusedChild = false
            }
            (second as DeltaHolder).value = ContentInViewNode.calculateScrollDelta(op, third as ScrollContext)
            UnitValue.INSTANCE
        }
    }
}
