/*
 * Packs many unrelated one-argument callbacks into one class: mode picks the behaviour, and the
 * stored values primary, secondary and tertiary are cast to whatever that mode needs. invoke
 * dispatches on mode. Some modes delegate to buildEffect (back-callback or keyed-state
 * registration), onThrowable (failure handling for channels and handlers) or drawContent (placing
 * measured children). The rest run inline, covering scrolling, navigation, drag and drop, fragment
 * lifecycles and camera results. A mode must be paired with stored values of the types it casts
 * to, or the cast throws ClassCastException at call time. Return values differ by mode: Unit,
 * Boolean, BackStackEntry, TraversalAction or a disposable effect.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.barcode.ScanResults
import app.barcode.ScannerFragment
import app.channels.BufferedQueue
import app.channels.ChannelSymbols
import app.channels.FailedResult
import app.channels.QueueChannel
import app.coroutines.CancellableJob
import app.coroutines.LaunchScope
import app.dialog.DialogOwner
import app.draganddrop.DragAndDropNode
import app.draganddrop.DropEvent
import app.draganddrop.DropTargetNode
import app.droptarget.DropTargets
import app.fragment.FragmentBase
import app.fragmentnav.FragmentNavigatorState
import app.eltavio.callbacks.ChartSnapshotTask
import app.geometry.Offsets
import app.gestures.ScrollReceiver
import app.gestures.ScrollableNode
import app.imaging.PhotoProcessor
import app.inputmethod.ActivityRunnable
import app.inputmethod.BackDispatcher
import app.inputmethod.PayloadRunnable
import app.layout.FixedInsets
import app.layout.InsetNode
import app.layout.LinearMeasureHelper
import app.layout.LinearMeasureResult
import app.layout.LinearParentData
import app.layout.ShiftNode
import app.lazylayout.DefaultItemProvider
import app.lazylayout.LazyItemProvider
import app.lazylayout.LazyListStateHolder
import app.lazyscroll.ScrollToIndexTask
import app.logging.AppLogger
import app.navhost.BackStackEntryFactory
import app.navigation.BackStackEntry
import app.navigation.Destination
import app.navigation.NavigationOptions
import app.navigation.Navigator
import app.node.NodeOwners
import app.node.TraversableNode
import app.node.TraversalAction
import app.placement.MeasureContext
import app.placement.MeasuredChild
import app.placement.PlacedItem
import app.placement.PlacementContext
import app.platform.ComposeOwnerView
import app.platform.DragAndDropManager
import app.runtime.EffectResult
import app.saveable.RegistryDisposable
import app.saveable.RegistryHolder
import app.saveable.StateHolder
import app.support.CoroutineFailures
import app.support.UndeliveredElements
import app.ui.coroutines.CoroutineLauncher
import app.unit.LayoutDirection
import com.obmero.fridgetagreader.data.EltaVioDao
import com.obmero.fridgetagreader.presentation.CameraActivity
import com.obmero.fridgetagreader.presentation.MainActivity
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The three fields have no fixed meaning of their own; each mode reads them as different types,
 * and arity 1 matches the single invoke argument.
 */
public class DispatchLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Mode 0 registers a back callback against a lifecycle owner, and every other mode registers a
     * keyed registry holder; each branch returns a disposable built from the object it registered.
     */
    public fun buildEffect(): EffectResult {
        when (mode) {
            0 -> {
                val interactionStateEffect = primary as BackDispatcher
                val interactionKey = secondary as LifecycleOwner
                val entry = tertiary as BackHandlerCallback
                interactionStateEffect.addCallback(interactionKey, entry)
                // The returned disposable receives the same callback instance that was just added
                // to the dispatcher.
                return CallbackDisposable(0, entry)
            }
            else -> {
                val keyedEffect = primary as StateHolder
                // A duplicate key is rejected with IllegalArgumentException before either map is
                // touched, so a second registration under the same key changes nothing.
                require(!keyedEffect.registryHolders.containsKey(secondary)) {
                    val key = secondary
                    "Key $key was used multiple times "
                }
                // Saved state for the key is dropped before the live holder is recorded, so after
                // this branch the key appears only in registryHolders.
                keyedEffect.savedStates.remove(secondary)
                val value = tertiary as RegistryHolder
                keyedEffect.registryHolders.put(secondary, value)
                return RegistryDisposable(value, keyedEffect, secondary)
            }
        }
    }

    /**
     * Handles a failure by mode: 9 cancels and drains a channel, 15 compares primary with a
     * channel sentinel, and any other mode runs primary through callCatching.
     */
    public fun onThrowable(e1: Throwable) {
        when (mode) {
            9 -> {
                (primary as (Throwable) -> Any?).invoke(e1)
                // The primary handler sees the failure first; only then is the channel cancelled
                // with the same throwable and drained.
                val dao = secondary as QueueChannel
                (dao.channel as BufferedQueue).cancel(e1)
                // Hand every element still queued to the undelivered-element handler
                while (true) {
                    var received = (dao.channel as BufferedQueue).tryReceive()
                    // A FailedResult counts as empty, so it ends the loop like null instead of
                    // being passed on as an element.
                    if (received is FailedResult) received = null
                    if (received == null) break
                    (tertiary as (Any?, Throwable) -> Any?).invoke(received, e1)
                }
            }
            15 -> {
                if (primary !== ChannelSymbols.SENTINEL) {
                    (secondary as QueueChannel).onUndeliveredElement
                    throw NullPointerException()
                }
            }
            else -> {
                // callCatching runs primary with secondary; a non-null result is the caught
                // failure and goes with tertiary's coroutine context to CoroutineFailures.handle,
                // while null means there is nothing to report.
                val failure = UndeliveredElements.callCatching(primary as (Any?) -> Any?, secondary, null)
                if (failure != null) {
                    CoroutineFailures.handle(tertiary as CoroutineContext, failure)
                }
            }
        }
    }

    /**
     * Each branch casts p1 to the type its mode expects; modes without their own branch fall to
     * the last one, so their argument must be a Throwable.
     */
    public override operator fun invoke(p1: Any?): Any? = when (mode) {
        0, 6 -> {
            run {
                buildEffect()
            }
        }
        9, 15 -> {
            run {
                onThrowable(p1 as Throwable)
                Unit
            }
        }
        // Modes 2, 3 and 4 take the placement context as their argument and let drawContent choose
        // what to place.
        2, 4, 3 -> {
            run {
                drawContent(p1 as PlacementContext)
                Unit
            }
        }
        5 -> {
            run {
                val index = (p1 as Number).toInt()
                val state = (primary as () -> Any?).invoke() as LazyItemProvider
                // The index is checked against the provider's current item count before anything
                // launches. Example: with 10 items, index 9 is accepted and index 10 throws.
                if (index < 0 || index >= (state as DefaultItemProvider).itemCount()) {
                    throw IllegalArgumentException("Can't scroll to index $index, it is out of bounds [0, ${(state as DefaultItemProvider).itemCount()})")
                }
                // The scroll runs as a ScrollToIndexTask launched in secondary's scope, and the
                // branch then returns true.
                CoroutineLauncher.launch(secondary as LaunchScope, null, null, ScrollToIndexTask(tertiary as LazyListStateHolder, index, null), 3)
                true
            }
        }
        11 -> {
            run {
                // A null owner skips observer registration entirely.
                val entry = p1 as LifecycleOwner?
                val navigator = primary as FragmentNavigatorState
                val fragment = secondary as FragmentBase
                var outer = false
                // The fragment counts as pending if any queued pair's first element equals its
                // tag, and a pending fragment gets no observer.
                for (it in navigator.pendingOps) {if ((it as Pair<*, *>).first == fragment.tag) {outer = true; break}}
                if (entry != null && !outer) {
                    val destination = fragment.viewLifecycle()
                    destination.initialize()
                    val destinationLifecycle = destination.lifecycleRegistry
                    // The observer is added only once the view lifecycle has reached at least
                    // CREATED; before that, nothing is attached.
                    if (destinationLifecycle.currentState >= Lifecycle.State.CREATED) {
                        // The observer comes from the navigator's factory applied to the back
                        // stack entry in tertiary.
                        destinationLifecycle.addObserver(navigator.observerFactory.invoke(tertiary as BackStackEntry) as LifecycleObserver)
                    }
                }
                Unit
            }
        }
        7 -> {
            run {
                val node = p1 as DragAndDropNode
                val result = primary as Ref.BooleanRef
                val oldValue = result.element
                // Each visited node is asked whether it accepts the drop event, and accepting
                // nodes are added to the owner's interested set.
                val handled = node.acceptsTransfer(secondary as DropEvent)
                val owner = tertiary as DragAndDropNode
                if (handled) ((NodeOwners.requireOwner(owner) as ComposeOwnerView).dragAndDropManager as DragAndDropManager).interestedNodes.add(node)
                // The result accumulates with OR, so it stays true once any node has accepted.
                result.element = oldValue or handled
                true
            }
        }
        1 -> {
            run {
                val offset = (p1 as Number).toFloat()
                // The sign flips the offset for reversed scrolling, and multiplying the consumed
                // amount by the same sign brings it back to the offset's frame. Example: offset 10
                // with forward false sends -10 to scrollBy; if that returns -4, consumedScroll is
                // 4.
                val sign = if ((primary as ScrollableNode).forward) 1f else -1f
                val delta = offset * sign
                val consumedScroll = (secondary as ScrollReceiver).scrollBy(delta) * sign
                // When less is consumed than requested, in absolute terms, the job in tertiary is
                // cancelled. Continuing the example, 4 < 10 cancels it, while a full 10 would not.
                if (abs(consumedScroll) < abs(offset)) {
                    val throwable = CancellationException("Scroll animation cancelled because scroll was not consumed ($consumedScroll < $offset)")
                    throwable.initCause(null)
                    (tertiary as CancellableJob).cancel(throwable)
                }
                Unit
            }
        }
        10 -> {
            run {
                val entry = p1 as BackStackEntry
                var route: BackStackEntry? = null
                // An entry whose destination is not a Destination yields null, as does any entry
                // for which navigate returns null.
                val screenEntry = entry.destination as? Destination
                if (screenEntry != null) {
                    val navigator = primary as Navigator
                    val stateBundle = entry.arguments()
                    val targetDest = navigator.navigate(screenEntry, stateBundle, secondary as NavigationOptions?)
                    if (targetDest != null) {
                        // If navigate returns the same destination, the original entry is reused.
                        // Otherwise a new entry is built for the returned destination, using
                        // arguments from withDefaultArgs and the controller's current host
                        // lifecycle state.
                        route = if (targetDest == screenEntry) {
                            entry
                        } else {
                            val navState = navigator.state()
                            val args = targetDest.withDefaultArgs(entry.arguments())
                            val controller = navState.controller
                            BackStackEntryFactory.create(controller.context, targetDest, args, controller.hostLifecycleState(), controller.viewModel)
                        }
                    }
                }
                route
            }
        }
        8 -> {
            run {
                val node = p1 as TraversableNode
                // A node matches only if it is a drop target, is in the interested set (which mode
                // 7 adds to), and contains the drag position packed from the event's x and y.
                if (node is DropTargetNode &&
                    ((NodeOwners.requireOwner(secondary as DragAndDropNode) as ComposeOwnerView).dragAndDropManager as DragAndDropManager).interestedNodes.contains(node) &&
                    DropTargets.containsPosition(node, Offsets.pack((tertiary as DropEvent).dragEvent.x, (tertiary as DropEvent).dragEvent.y))) {
                    (primary as Ref.ObjectRef<Any?>).element = node
                    // The first match is stored in primary and traversal stops; non-matching nodes
                    // let the search go on.
                    TraversalAction.CancelTraversal
                } else TraversalAction.ContinueTraversal
            }
        }
        13 -> {
            run {
                // Launches a ChartSnapshotTask for the activity and view in primary's scope, and
                // the argument is ignored.
                CoroutineLauncher.launch(primary as LaunchScope, null, null, ChartSnapshotTask(secondary as MainActivity, tertiary as ComposeView, null), 3)
                Unit
            }
        }
        12 -> {
            run {
                // The file in secondary is deleted in finally, after success and failure alike.
                try {
                    // Any Exception from processing is logged instead of propagated. On either
                    // path, a UI-thread runnable is posted only while the activity is resumed.
                    val croppedImage = PhotoProcessor.process((primary as CameraActivity), secondary as File, tertiary as String)
                    if ((primary as CameraActivity).resumed) {
                        (primary as CameraActivity).runOnUiThread(PayloadRunnable((primary as CameraActivity), 16, croppedImage))
                    }
                } catch (exception: Exception) {
                    AppLogger.error("CameraActivity", exception.stackTraceToString())
                    if ((primary as CameraActivity).resumed) {
                        (primary as CameraActivity).runOnUiThread(ActivityRunnable(24, primary as CameraActivity))
                    }
                } finally {
                    (secondary as File).delete()
                }
                Unit
            }
        }
        14 -> {
            run {
                val photoFile = p1 as File
                (primary as DialogOwner).dismiss()
                // The result intent carries the photo argument and the scanned barcodes as a
                // String array.
                val intent = Intent().apply {
                    putExtra("photo", photoFile)
                    putExtra("barcode_data", ((tertiary as ScanResults).barcodes as Collection<String>).toTypedArray())
                }
                (secondary as ScannerFragment).currentActivity()?.apply {
                    // Without a current activity, no result is set and nothing finishes, although
                    // the dialog has already been dismissed.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                Unit
            }
        }
        else -> {
            run {
                // Any mode without its own branch reaches the callCatching path of onThrowable.
                onThrowable(p1 as Throwable)
                Unit
            }
        }
    }

    /**
     * Places children by mode: 2 shifts one item by a fixed offset, 3 offsets it by its insets,
     * and any other mode places a run of linear children.
     */
    public fun drawContent(n: PlacementContext) {
        when (mode) {
            2 -> {
                with (primary as ShiftNode) {
                    // rtlAware selects placeRelative over place, and both paths convert x and y to
                    // pixels with roundToPx.
                    if (rtlAware) {
                        PlacementContext.placeRelative(n, (secondary as PlacedItem), (tertiary as MeasureContext).roundToPx(x), (tertiary as MeasureContext).roundToPx(y))
                    } else PlacementContext.place(n, (secondary as PlacedItem), (tertiary as MeasureContext).roundToPx(x), (tertiary as MeasureContext).roundToPx(y))
                }
            }
            3 -> {
                run {
                    val drawable = primary as PlacedItem
                    val scope = secondary as MeasureContext
                    val textLayoutResult = tertiary as InsetNode
                    val position = textLayoutResult.run { paddingValues }
                    // The horizontal offset is the left padding for the current layout direction,
                    // and the vertical offset is the top inset; both are rounded to pixels.
                    val hwdensity = (position as FixedInsets).leftPadding(scope.layoutDirection)
                    val size = textLayoutResult.run { paddingValues }
                    val vdensity = (size as FixedInsets).top
                    PlacementContext.place(n, drawable, scope.roundToPx(hwdensity), scope.roundToPx(vdensity))
                }
            }
            else -> {
                run {
                    val delegate = primary as LinearMeasureHelper
                    val asset = secondary as LinearMeasureResult
                    val layoutDirection = (tertiary as MeasureContext).layoutDirection
                    with(delegate) {
                        // Only children in [startIndex, endIndex) are placed, and main-axis
                        // positions are indexed from zero for that range, so child startIndex uses
                        // mainAxisPositions[0].
                        for (i in asset.startIndex until asset.endIndex) {
                            val placeable = placeables[i]!!
                            // A child's own alignment from its parent data takes precedence;
                            // otherwise the helper's default applies.
                            val crossAxisAlignment = ((measurables[i] as MeasuredChild).parentData() as? LinearParentData)?.crossAxisAlignment ?: delegate.crossAxisAlignment
                            // Orientation 1 treats height as the cross axis, and any other
                            // orientation uses width.
                            val crossAxisSize = (if (orientation == 1) placeable.height else placeable.width)
                            // Alignment receives the free cross space: a cross size of 100 and a
                            // child of 40 leave 60. For orientation 1 the direction is forced to
                            // Ltr, so only the other orientation follows the layout direction.
                            val crossAxisPosition = crossAxisAlignment.align(asset.crossAxisSize - crossAxisSize, if (orientation == 1) LayoutDirection.Ltr else layoutDirection)
                            // Orientation 1 puts the main-axis position in x and the cross
                            // position in y; the other orientation swaps them.
                            if (orientation == 1) PlacementContext.place(n, placeable, asset.mainAxisPositions[i - asset.startIndex], crossAxisPosition) else PlacementContext.place(n, placeable, crossAxisPosition, asset.mainAxisPositions[i - asset.startIndex])
                        }
                    }
                }
            }
        }
    }
}
