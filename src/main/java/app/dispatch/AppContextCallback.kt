/*
 * Builds or runs one of many unrelated actions picked by `kind`, casting `target` to the type that
 * branch expects. A wrong pairing of `kind` and `target` fails with a ClassCastException. `invoke`
 * returns the built object; kinds 10, 11 and 15 run `execute` for its side effects and return
 * Unit. Unmatched kinds fall through to a formatted `StackInstruction` string. No state is held
 * beyond the two constructor values, but branch 2 uses the lock and path set shared on
 * `FileDataStore`.
 */
package app.dispatch

import android.graphics.BitmapFactory
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.U_2
import androidx.lifecycle.f0_2
import androidx.navigation.fragment.NavHostFragment
import brush.ShaderBrushHolder
import bytecode.StackInstruction
import callbacks.ConsumerAdapter
import com.intven.varo.R
import com.obmero.fridgetagreader.VaroApp
import com.obmero.fridgetagreader.data.EltaVioDao
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment
import datastore.DataStoreSource
import datastore.FileDataStore
import extensions.ViewText
import fragmentcore.ValueCallable
import geometry.PackedSize
import handlers.FragmentHandler
import holders.RefHolder
import images.ImageBytes
import java.io.File
import java.io.FileWriter
import lambdas.FragmentCallback
import lazyinit.ValueFactory
import logging.FileLogger
import navfragment.FragmentDialogRouter
import navfragment.FragmentRouter
import navigation.GraphInflater
import navigation.HostedNavigationCore
import navigation.NavigationCore
import navigation.SavedEntryState
import navstate.NavStoreViewModel
import preferences.PreferencesRepository
import runtime.ErrorChecks
import rxandroid.MainThread
import rxobservers.CallbackObserver
import rxschedulers.SchedulerPool
import rxsingle.CallableSingle
import rxsingle.FlatMapSingle
import rxsingle.ObserveOnObserver
import savedstate.StateProviderCallback
import sqlite.DatabaseOpenHelper
import sqlite.FrameworkOpenHelper
import app.reports.DeviceInfo as EmailViewModel
import viewmodel.FunctionAdapter
import viewmodel.MemberReference
import viewmodel.ViewModelAction

/**
 * Multi-purpose callback: [kind] selects the action that is performed on [target].
 */
class AppContextCallback(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * Each branch returns a value of a different type, so callers must cast the result to what
     * their `kind` yields.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> BaseInputConnection((target as TextInputHost).view, false)
        1 -> {
            // Returns null while the packed size is unspecified or empty, so a shader is only
            // created once a real size is known.
            target as ShaderBrushHolder
            (target.sizeState.value as PackedSize).let { state -> if (state.packed == PackedSize.UNSPECIFIED || PackedSize.isEmpty(state.packed)) null else target.shaderSource.createShader(state.packed) }
        }
        2 -> {
            target as FileDataStore
            val file = target.produceFile() as File
            // Checking and adding under one lock keeps two stores from both passing the check for
            // the same path; a second registration throws IllegalStateException.
            synchronized(FileDataStore.activeFilesLock) {
                val path = file.absolutePath
                check(path !in FileDataStore.activeFiles) { "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." }
                FileDataStore.activeFiles.add(path)
            }
            file
        }
        3 -> U_2.f(target as f0_2)
        4 -> {
            target as NavigationCore

            GraphInflater(target.context, target.navigatorRegistry)
        }
        5 -> {
            target as NavHostFragment
            // Fails with IllegalStateException if the fragment is not attached yet, since the
            // controller needs a context.
            val context = target.context ?: error("NavController cannot be created before the fragment is attached")
            val navController = HostedNavigationCore(context)
            // Moves the controller's lifecycle observer from any previous owner to this fragment,
            // so it is never registered on two lifecycles.
            if (target != navController.lifecycleOwner) {
                val prevNavHostOwner = navController.lifecycleOwner
                val lifecycleObserver = navController.lifecycleObserver
                if (prevNavHostOwner != null) {
                    prevNavHostOwner.lifecycle.removeObserver(lifecycleObserver)
                }
                navController.lifecycleOwner = target
                target.lifecycle.addObserver(lifecycleObserver)
            }
            val viewModelStore = target.viewModelStore
            // The view model can only be swapped while the back stack is empty; after a graph is
            // set, a change throws.
            if (navController.viewModel != NavStoreViewModel.forStore(viewModelStore)) {
                check(navController.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                navController.viewModel = NavStoreViewModel.forStore(viewModelStore)
            }
            navController.navigatorRegistry.addNavigator(FragmentDialogRouter(target.requireContext(), target.childFragmentManager))
            navController.navigatorRegistry.addNavigator(
                FragmentRouter(
                    target.requireContext(),
                    target.childFragmentManager,
                    if (target.id != 0 && target.id != -1) target.id else R.id.nav_host_fragment_container,
                ),
            )
            // Consuming the restored bundle removes it from the registry, so this state is applied
            // at most once per restore.
            val navState = target.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                // Setting the class loader first lets the parcelables below be read as this app's
                // types.
                navState.classLoader = context.classLoader
                navController.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                navController.backStackToRestore = navState.getParcelableArray("android-support-nav:controller:backStack")
                // Clears old saved stacks before filling them from the bundle, so only restored
                // entries remain.
                navController.backStackStates.clear()
                val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Destination ids and back stack ids are paired by index; if either array is
                // missing, no pairs are added.
                if (backStackDestIds != null && backStackIds != null) {
                    for ((index, destId) in backStackDestIds.withIndex()) {
                        navController.backStackMap.put(destId, backStackIds[index])
                    }
                }
                val backStackStates = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (stateId in backStackStates) {
                        // Each saved stack id has its own parcelable array; ids without an array
                        // are skipped.
                        val bundledParcelableArray = navState.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                        if (bundledParcelableArray != null) {
                            val list = ArrayDeque<SavedEntryState>(bundledParcelableArray.size)
                            for (parcelable in bundledParcelableArray) {
                                list.addLast(parcelable as SavedEntryState)
                            }
                            navController.backStackStates.put(stateId, list)
                        }
                    }
                }
                navController.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registers the provider that writes the controller state back under the same key it
            // was restored from.
            target.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateProviderCallback(4, navController))
            val savedState = target.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            // NavHostFragment keeps its graph id private: the restored one is kept here
            var navGraphId = 0
            if (savedState != null) {
                navGraphId = savedState.getInt("android-support-nav:fragment:graphId")
            }
            // The restored graph id, or 0 if none, is saved again under the same key.
            target.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", StateProviderCallback(5, navGraphId))
            val graphId = navGraphId
            // A restored graph id wins over arguments; if both are 0, no graph is set and the
            // controller is returned without one.
            if (graphId != 0) {
                navController.setGraph(navController.graphInflater.value.inflate(graphId), null)
            } else {
                val finalArgs = target.arguments
                val graphId = finalArgs?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = finalArgs?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0) {
                    // Start destination arguments are only passed for a graph taken from
                    // arguments, not for a restored one.
                    navController.setGraph(navController.graphInflater.value.inflate(graphId), startDestinationArgs)
                }
            }
            navController
        }
        6 -> (target as ValueFactory).create()
        7 -> {
            target as FrameworkOpenHelper
            // From API 23, a named database with the no-backup flag is opened by absolute path
            // inside the no-backup directory; otherwise the name is passed unchanged.
            if (Build.VERSION.SDK_INT >= 23 && target.name != null && target.useNoBackupDirectory) {
                DatabaseOpenHelper(target.context, File(target.context.noBackupFilesDir, target.name).absolutePath, RefHolder(10, null), target.callback, target.allowDataLossOnRecovery)
            } else {
                DatabaseOpenHelper(target.context, target.name, RefHolder(10, null), target.callback, target.allowDataLossOnRecovery)
            }.apply {
                // Applied to the helper built in either branch, so the write-ahead setting follows
                // the target in both cases.
                setWriteAheadLoggingEnabled(target.writeAheadLoggingEnabled)
            }
        }
        8 -> PreferencesRepository(target as DataStoreSource)
        // Returns a Reader over the raw resource; it is not closed here, so the caller owns
        // closing it.
        9 -> (target as VaroApp).applicationContext.resources.openRawResource(R.raw.ems_validation).reader()
        10 -> execute()
        11 -> execute()
        12 -> {
            target as FileLogger
            // FileWriter on a File opens it from the start, replacing any earlier contents.
            FileWriter(target.file)
        }
        13 -> {
            BitmapFactory.Options().apply {
                // With this flag the decode reads only the header: it fills the size and MIME
                // fields of the options and returns no bitmap, so the options object itself is the
                // result.
                inJustDecodeBounds = true
                val byteArray = (target as ImageBytes).bytes
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, this)
            }
        }
        // Returns the target unchanged.
        14 -> target
        15 -> execute()
        else -> "| put parameters on stack ${target as StackInstruction} "
    }

    /**
     * Runs the side effect for kinds 10 and 11; every other kind, which from `invoke` can only be
     * 15, takes the delete branch.
     */
    fun execute() {
        when (kind) {
            10 -> (target as ViewModelAction).run()
            11 -> {
                val fragment = target as EmailFragment
                // Clears any earlier error before validating again.
                fragment.binding.emailInputLayout.setError(null)
                // If the pending email is not accepted, a snackbar is shown through the host
                // activity; if there is no listener, nothing is shown.
                if (!fragment.commitPendingEmail()) {
                    val host = fragment.getListener()
                    if (host != null) {
                        val dimensionPixelSize = fragment.resources.getDimensionPixelSize(R.dimen.snackbar_copy_size_large)
                        (host as MainActivity).showSnackbar(R.string.email_invalid_error, dimensionPixelSize)
                    }
                } else {
                    val binding = fragment.binding
                    val viewModel = fragment.reportViewModel as EmailViewModel
                    val notes = ViewText.textOf(binding.notesEdit)
                    // The chain reads data using the notes text, maps it through `generateEmail`,
                    // runs on the IO scheduler and delivers to the main thread.
                    val emailSource = CallableSingle(0, ValueCallable(viewModel, 5, notes))
                    val generateEmail = MemberReference(
                        1,
                        viewModel,
                        EmailViewModel::class.java,
                        "generateEmail",
                        "generateEmail(Lcom/obmero/fridgetagreader/data/EltaVioEntity;)Lio/reactivex/Single;",
                        0,
                    )
                    val single = FlatMapSingle(emailSource, FunctionAdapter(5, generateEmail), 0).subscribeOn(SchedulerPool.IO)
                    val mainThread = MainThread.scheduler()
                    // The first adapter handles success with the fragment and binding; the last
                    // handles errors through the fragment.
                    val observer = CallbackObserver(
                        ConsumerAdapter(27, FragmentCallback(fragment, 26, binding)),
                        0,
                        ConsumerAdapter(28, FragmentHandler(fragment, 4)),
                    )
                    // Subscribing rethrows fatal errors and wraps any other failure in a NullPointerException.
                    try {
                        // Subscribes directly, with the observer wrapped so callbacks arrive on
                        // the main thread.
                        single.subscribeActual(ObserveOnObserver(observer, mainThread))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        ErrorChecks.throwIfFatal(e)
                        val wrapped = NullPointerException("subscribeActual failed")
                        wrapped.initCause(e)
                        throw wrapped
                    }
                    val disposableSlot = fragment.sendSubscription
                    // The previous subscription is disposed only after the new one has started,
                    // then the slot holds the new observer so it can be disposed later.
                    disposableSlot.dispose()
                    disposableSlot.disposable = observer
                }
            }
            else -> (target as EltaVioDao).let { dao -> dao.getAll().forEach { dao.delete(it) } }
        }
    }
}
