/*
 * Routes a one-argument call to one of many small behaviors chosen by caseId, casting the argument
 * and the captured target to the types that case expects. The cases cover adding modifier
 * elements, gating layer drawing, link-argument checks, USB device matching, connection-state
 * transitions, location registration, rotation snapping and self-aware toString helpers. Error
 * cases 7, 19 and 22 share handleError, which branches on caseId again to pick store cleanup, an
 * alert dialog or the app-wide rule for ignoring or rethrowing failures. Some cases build new
 * DispatchingLambda instances, as case 15 does with case 14. A wrong argument or target type for
 * the chosen case fails at the cast.
 */
package app.ui.lambdas

import android.hardware.usb.UsbDevice
import android.net.Uri
import android.os.Looper
import apicalls.RegisterCall
import apiinternal.EmptyAction
import apiinternal.ListenerHolder
import apiinternal.ListenerKey
import apiinternal.QueuedRequest
import apiinternal.RegisterMethod
import apiinternal.RegisterTask
import apiinternal.RegistrationBuilder
import apiinternal.RegistrationRecord
import apilambdas.KeyedCall
import apitasks.TaskSource
import appcore.AppErrorHandler
import callbacks.EntryLambda
import camera.Resolution
import charting.ChartKeys
import charts.ChartBuilder
import io.reactivex.internal.functions.ObjectHelper
import collection.ElementVector
import com.intven.varo.R
import com.obmero.fridgetagreader.data.DataRecord
import com.obmero.fridgetagreader.data.entities.EmsChartData
import com.obmero.fridgetagreader.data.entities.EmsValidation
import com.obmero.fridgetagreader.data.entities.usb.Connection
import compat.AlertBuilder
import core.DeferredCallback
import coroutines.ResumableTask
import datastore.FailedState
import datastore.FileStore
import draw.DrawAction
import emitters.CreateEmitter
import errors.ErrorFormat
import files.UriStreamSource
import fonts.FontRequest
import fonts.FontResolver
import fonts.ResolvedFont
import functions.Extractor
import geometry.SizeInfo
import graphics.DrawCanvas
import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import java.io.InputStream
import java.net.SocketException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import locating.LocationTracker
import locationtypes.LocationTrigger
import locationtypes.LocationUpdateCallback
import app.logging.AppLogger as Logger
import mapping.RecordMapper
import matching.GroupCollection
import modifier.ModifierElement
import monitoring.ConnectionState
import monitoring.ConnectionStatus
import monitoring.RecordSource
import monitoring.StatusTracker
import navigation.BackStackEntry
import navigation.DeepLinkPattern
import navigator.EntryNavigator
import observables.EmptyStream
import orientation.OrientationState
import orientation.OrientationTracker
import platform.StartupFlag
import platform.ViewOwner
import scanner.BarcodeResultFragment
import scheduling.TaskScheduler
import selectors.ApplyLambda
import semantics.SemanticsReceiver
import semantics.SemanticsSource
import semantics.SemanticsWriters
import storage.VolumeInfo
import streams.Stream
import support.Guards
import support.PermissionChecker
import support.Rotations
import tasks.CallableSource
import tasks.SubscribeOnSource
import timing.SchedulerPool
import timing.TimedValue
import usb.PermissionResult
import usb.UsbConnector
import util.Holder

class DispatchingLambda(
    val caseId: Int,
    val target: Any?
) : Lambda<Any?>(1), Extractor<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val arg = p1
        return when (caseId) {
            // Adds the element to the target vector and always returns true.
            0 -> {
                val e = arg as ModifierElement
                val impl = target as ElementVector
                impl.add(e)
                true
            }
            1 -> {
                val result = arg as DrawCanvas
                val node = target as LayoutCoordinator
                // Only a placed node draws, inside an observed read tied to onLayerCommit;
                // otherwise drawingSkipped is set so the skip is recorded.
                if (node.layoutNode.isPlaced()) {
                    NodeHelpers.requireOwner(node.layoutNode).snapshotObserver
                        .observeReads(node, CoordinatorCallbacks.onLayerCommit, DrawAction(node, 9, result))
                    node.drawingSkipped = false
                } else {
                    node.drawingSkipped = true
                }
                Unit
            }
            2 -> {
                val newSize = arg as SizeInfo
                val focusState = target as ViewOwner
                // Returns a new DeferredCallback for the view owner instead of acting directly.
                DeferredCallback(4, focusState)
            }
            3 -> {
                // The flag is shared, so only the invocation that flips it from false to true
                // resumes the task; every later call does nothing.
                if (StartupFlag.triggered.compareAndSet(false, true)) (target as ResumableTask).resume(Unit)
                Unit
            }
            4 -> {
                val error = arg as SemanticsReceiver
                val callback = target as SemanticsSource
                // Writes the source's current value into the receiver.
                SemanticsWriters.write(error, callback.value)
                Unit
            }
            5 -> {
                val input = arg as FontRequest
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cacheKey, and returns the resolved font's value.
                val repo = target as FontResolver
                (repo.resolve(FontRequest(null, input.weight, input.style, input.synthesis, input.cacheKey)) as ResolvedFont).value
            }
            7 -> {
                val cause = arg as Throwable?
                handleError(cause)
                Unit
            }
            8 -> {
                val name = arg as String
                val reader = target as DeepLinkPattern
                val queryNames = ArrayList<Any?>()
                // Collects every name used by query arguments, then adds path and fragment names.
                // The result is true only when name is none of them; for example, a name listed
                // only in pathArguments gives false.
                for (param in reader.queryArguments.value.values) {
                    queryNames.addAll(param.argumentNames)
                }
                val knownNames = queryNames + reader.pathArguments
                !(reader.fragmentArguments.value + knownNames).contains(name)
            }
            9 -> {
                val entry = arg as BackStackEntry
                val namer = target as EntryNavigator
                // Wraps the navigator and entry in an EntryLambda with case 1 rather than
                // navigating now.
                EntryLambda(namer, 1, entry)
            }
            10 -> {
                val uri = arg as Uri
                val source = target as UriStreamSource
                // Opens the URI with the source's opener; the cast fails if the opener returns
                // anything other than an InputStream.
                source.opener.invoke(uri) as InputStream
            }
            11 -> {
                val codeType = arg as String
                val reader = target as VolumeInfo
                // Stores the given string as the volume's file system name.
                reader.fileSystemName = codeType
                Unit
            }
            12 -> {
                val record = arg as Holder
                val provider = target as RecordSource
                // Maps the held record when present; an empty holder yields null.
                val second = record.value as DataRecord?
                second?.let { RecordMapper.map(it, provider.options, provider.format, true) }
            }
            13 -> {
                // Returns a one-item stream when the connection state changes and an empty stream
                // when the state repeats.
                val input = (arg as TimedValue).value as ConnectionStatus
                val renderer = target as StatusTracker
                (if (renderer.lastStatus.state != input.state) {
                    // Duration is the time since the last recorded change. Example: a change
                    // recorded at 1000 and a new state at 1500 give a duration of 500.
                    val curr = renderer.lastChangeTime
                    val duration: Long? = if (curr != null) arg.time - curr else null
                    val txn = EmsValidation.Item(arg.time, duration, input.severity, null, input.title, input.details)
                    renderer.lastStatus = input
                    // The change time is kept only for states other than DISCONNECTED, so the
                    // first change after a disconnect has a null duration.
                    renderer.lastChangeTime = if (input.state != ConnectionState.DISCONNECTED) arg.time else null
                    txn
                } else {
                    null
                })?.let { Stream.just(it) } ?: EmptyStream.INSTANCE
            }
            14 -> {
                val devices = arg as List<*>
                val target = target as UsbDevice
                // Matches by deviceId, not object identity; returns null when no listed device has
                // that id.
                devices.firstOrNull { (it as UsbDevice).deviceId == target.deviceId } as UsbDevice?
            }
            15 -> {
                val permission = arg as PermissionResult
                val outer = target as UsbConnector
                val approved = if (permission.granted) "approved" else "denied"
                val device = permission.device
                Logger.info(UsbConnector.TAG, "Received permission $approved to access ${device.deviceName}")
                // Only a granted permission opens the device; the case-14 lambda picks the listed
                // device whose id matches the granted one.
                if (permission.granted) {
                    val ctx = permission.context
                    outer.openDevice(ctx, DispatchingLambda(14, device))
                }
                Unit
            }
            16 -> {
                val loc = arg as LocationTrigger
                val owner = target as LocationTracker
                val activity = owner.activity
                // 0 is Android's PERMISSION_GRANTED, so either fine or coarse location is enough.
                // Without one, or on a thread with no looper, nothing is registered.
                if (PermissionChecker.check(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                    || PermissionChecker.check(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0
                ) {
                    val looper = Looper.myLooper()
                    if (looper != null) {
                        // Registers for location updates delivered on the current looper
                        val client = owner.client
                        val simpleName = LocationUpdateCallback::class.java.simpleName
                        val holder = ListenerHolder(looper, owner, simpleName)
                        val registerCall = RegisterCall(client, holder)
                        val request = owner.request
                        val registration = KeyedCall(registerCall, 14, request)
                        val builder = RegistrationBuilder()
                        builder.autoResolve = true
                        builder.register = registration
                        builder.unregister = registerCall
                        builder.holder = holder
                        builder.methodKey = 2436
                        // Unregister and holder must be set before the method objects are built;
                        // these guards throw otherwise.
                        Guards.checkCondition("Must set unregister function", builder.unregister != null)
                        Guards.checkCondition("Must set holder", builder.holder != null)
                        val key = builder.holder.key
                        Guards.checkPresent(key, "Key must not be null")
                        val registerMethod = RegisterMethod(builder, builder.holder, null, builder.autoResolve, builder.methodKey)
                        val unregisterMethod = KeyedCall(builder, key)
                        val noOp = EmptyAction.INSTANCE
                        Guards.checkPresent(registerMethod.holder.key, "Listener has already been released.")
                        Guards.checkPresent(unregisterMethod.payload as ListenerKey, "Listener has already been released.")
                        val manager = client.apiManager
                        val taskSource = TaskSource()
                        // The task source is tracked against the method key before the request is
                        // queued. The registration then goes to the manager's handler as message
                        // 8, tagged with the current request counter.
                        manager.trackMethod(taskSource, registerMethod.methodKey, client)
                        val record = RegistrationRecord(registerMethod, unregisterMethod, noOp)
                        val task = RegisterTask(record, taskSource)
                        val queued = QueuedRequest(task, manager.requestCounter.get(), client)
                        val handler = manager.handler
                        handler.sendMessage(handler.obtainMessage(8, queued))
                    }
                }
                Unit
            }
            17 -> {
                val conn = arg as Connection
                val right = target as AtomicBoolean
                // With no USB device the flag is set and false is returned; otherwise the flag's
                // previous value is returned and cleared. Example: no device, then device, then
                // device gives false, true, false.
                if (conn.usbDevice == null) {
                    right.set(true)
                    false
                } else {
                    right.getAndSet(false)
                }
            }
            18 -> {
                val adds = arg as List<*>
                val pusher = target as CreateEmitter
                // A non-empty batch is emitted; an empty batch completes the emitter.
                if (adds.isNotEmpty()) {
                    pusher.emitNext(adds)
                } else {
                    pusher.complete()
                }
                Unit
            }
            19 -> {
                val cause = arg as Throwable?
                handleError(cause)
                Unit
            }
            20 -> {
                val items = arg as List<*>
                val errorEmitter = target as ItemStore
                // Wraps the store work, TaskLambda case 9, in a callable source subscribed on the
                // background scheduler; that scheduler must be non-null.
                val observable = TaskLambda(errorEmitter, 9, items)
                val scheduler = SchedulerPool.background
                ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                SubscribeOnSource(CallableSource(observable), scheduler, 1)
            }
            21 -> {
                val input = arg as ChartBuilder
                val data = target as EmsChartData
                // Copies temperature and humidity into the chart under their keys.
                input.put(ChartKeys.temperatureKey, data.temperature)
                input.put(ChartKeys.humidityKey, data.humidity)
                Unit
            }
            22 -> {
                val error = arg as Throwable?
                handleError(error)
                Unit
            }
            23 -> {
                val job = arg as Future<*>
                val parent = target as TaskScheduler
                // True once the job can no longer run, because it is either finished or cancelled.
                job.isCancelled || job.isDone
            }
            24 -> {
                // Example: 130 gives 1*90 = 90 because the remainder 40 is not over 45, and 320
                // gives 4*90 = 360, wrapped to 0. A remainder of exactly 45 rounds down.
                val data = (arg as Number).toInt()
                val state = target as OrientationTracker
                // Round to the nearest quarter turn
                val newRotation = (data / 90 + (if (data % 90 > 45) 1 else 0)) * 90 % 360
                val newData = Rotations.fromDegrees(newRotation)
                val attr = state.display
                val auxData = attr.currentRotation()
                val newRotationData = OrientationState(newData, auxData)
                // The listener fires only when the snapped or display rotation differs from the
                // last state, and lastState is updated before the call.
                if (newRotationData != state.lastState) {
                    state.lastState = newRotationData
                    state.listener.invoke(newRotationData)
                }
                Unit
            }
            25 -> {
                val correct = arg as Resolution
                // True when the argument's pixel count is at most the target's; for example,
                // 1280x720 against 1920x1080 gives true.
                val left = (correct.width * correct.height) <= (target as Resolution).let { it.width * it.height }
                left
            }
            26 -> {
                val fns = target as Array<Extractor<Any?, Any?>>
                // Applies each extractor through the selector in order and returns the first
                // non-null result, or null if every one gives null.
                val selector = ApplyLambda(2, arg)
                fns.firstNotNullOfOrNull { selector.invoke(it) }
            }
            27 -> {
                val e = arg
                // Prints a placeholder for the collection itself, so a collection that contains
                // itself does not recurse forever.
                if (e === (target as AbstractCollection<*>)) "(this Collection)" else e.toString()
            }
            28 -> {
                val e = arg as Map.Entry<*, *>
                // Uses the same self-reference guard as case 27 for both the key and the value of
                // an entry, joined by "=".
                val impl = target as AbstractMap<*, *>
                "${if (e.key === impl) "(this Map)" else e.key.toString()}" +
                        "${"="}" +
                        "${if (e.value === impl) "(this Map)" else e.value.toString()}"
            }
            else -> {
                // caseId 6 and any id not listed above reach here and return the group at the
                // given index.
                val index = (arg as Number).toInt()
                val state = target as GroupCollection
                state.groupAt(index)
            }
        }
    }

    /**
     * Serves cases 7, 19 and 22; the branch that runs depends on this instance's caseId, not on
     * the caller.
     */
    fun handleError(e: Throwable?) {
        when (caseId) {
            7 -> {
                val store = target as FileStore
                if (e != null) {
                    // A null error publishes nothing, but the file's path is always removed from
                    // the active set, under the shared lock.
                    store.state.publish(FailedState(e))
                }
                synchronized(FileStore.lock) {
                    FileStore.activeFiles.remove(store.file().absolutePath)
                }
            }
            19 -> {
                val fragment = target as BarcodeResultFragment
                // Requires a non-null error; shows its message in an alert and then dismisses the
                // progress dialog.
                e!!
                val context = fragment.requireContext()
                val xAlert = AlertBuilder(context, R.style.ProgrammaticAlertDialogStyle)
                xAlert.setTitle(fragment.getString(R.string.dialog_barcode_result_error))
                xAlert.setMessage(e.message)
                xAlert.create().show()
                fragment.progressDialog.dismiss(false, false)
            }
            else -> {
                // Unwraps an UndeliverableException to its cause when it has one, so the type test
                // below sees the underlying failure; a null error then throws at the next check.
                val cause = (if (e is UndeliverableException) e.cause else null) ?: e
                val listener = target as AppErrorHandler
                cause!!

                // I/O, socket and interrupt failures are logged and dropped. Anything else goes to
                // the current thread's uncaught handler, after the wrapper is logged if it was
                // undeliverable.
                if (cause is IOException || cause is SocketException || cause is InterruptedException) {
                    Logger.warning("Application", "Ignoring non-fatal exception:\n\t" + ErrorFormat.describe(cause))
                } else {
                    if (e is UndeliverableException)
                        Logger.error("Application", "Undeliverable exception occurred:\n\t" + ErrorFormat.describe(e))
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, cause)
                }
            }
        }
    }
}
