/*
 * Packs many unrelated small jobs into one Runnable: the opcode chooses which branch of run()
 * executes, and target and payload carry the two objects that branch casts and works on. Callers
 * create an instance with one of two constructors, which differ only in argument order, and hand
 * it to whatever executor or handler should run it. The branches cover caching and error reporting
 * for PDF pages, opening an overflow menu, stopping an activity through reflection, Google Play
 * services connection and sign-in results, task continuations and listener callbacks, ML Kit task
 * execution and release, serial executor hand-off, camera result delivery, and subscribing or
 * scheduling reactive streams. The runner keeps no state of its own beyond the three final fields.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.mlkit.common.MlKitException;
import com.obmero.fridgetagreader.data.EltaVioDao;

import io.fotoapparat.exception.UnableToDecodeBitmapException;
import io.fotoapparat.view.CameraView;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several small posted tasks; the opcode selects which one.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run(); each value implies fixed types for target and payload.
     */
    public final int opcode;
    /**
     * Cast in run() to the object the chosen branch acts on, such as a handler, presenter,
     * listener task or callable.
     */
    public final Object target;
    /**
     * Cast in run() to the data the chosen branch consumes, such as a rendered part, task handle
     * or exception.
     */
    public final Object payload;

    /**
     * Takes target, opcode, payload; the second constructor takes payload, target, opcode, so a
     * caller must pass arguments in the order of the one it uses or the casts in run() fail.
     */
    public TaskRunner(Object target, int opcode, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    // Stores a freshly rendered page part in the view's cache and redraws
    private void cachePage() {
        // The rendered part arrives as payload and the rendering handler, which owns the PDF view,
        // as target.
        PDFView pdfView = ((rendering.RenderingHandler) this.target).pdfView;
        pages.RenderedPart part = (pages.RenderedPart) this.payload;
        // Only while the view is in state 2 does it advance to 3 and pass the render callback on;
        // later parts find state 3 and skip this block.
        if (pdfView.state == 2) {
            pdfView.state = 3;
            pdfcallbacks.PdfCallbacks callbacks = pdfView.callbacks;
            int pagesCount = pdfView.pdfFile.pagesCount;
            androidx.lifecycle.w_2.q(callbacks.onRender);
        }

        // Thumbnails go into a bounded list kept here; full-size parts are handed to the cache
        // manager's own cachePart.
        if (part.thumbnail) {
            pagecache.PageCache cache = pdfView.cacheManager;

            List thumbnails;
            thumbnails = (List) cache.thumbnails;
            // Locking the list makes the trim, duplicate search and add one step with respect to
            // other code that synchronizes on the same list.
            synchronized (thumbnails) {
                // Keep at most eight thumbnails, recycling the oldest ones
                while (((List) cache.thumbnails).size() >= 8) {
                    // remove(0) takes the head, which is the oldest entry because new parts are
                    // appended at the end; its bitmap is recycled to free its memory. With eight
                    // entries one is evicted, leaving seven, and the new part can bring the count
                    // back to eight.
                    pages.RenderedPart oldest = (pages.RenderedPart) ((List) cache.thumbnails).remove(0);
                    oldest.bitmap.recycle();
                }

                boolean alreadyCached = false;
                // A part that is already cached is not added twice; its new bitmap is recycled
                Iterator iterator = ((List) cache.thumbnails).iterator();

                while (iterator.hasNext()) {
                    pages.RenderedPart cached = (pages.RenderedPart) iterator.next();
                    // A match is decided by RenderedPart.equals; the incoming bitmap is then
                    // surplus and recycled, while the cached entry stays.
                    if (cached.equals(part)) {
                        part.bitmap.recycle();
                        alreadyCached = true;
                        break;
                    }
                }

                if (!alreadyCached) {
                    ((List) cache.thumbnails).add(part);
                }
            }
        } else {
            pdfView.cacheManager.cachePart(part);
        }

        // Schedules a redraw so the newly cached part is drawn.
        pdfView.invalidate();
    }

    /**
     * The listener is read and called while holding the ListenerTask's lock; when the listener
     * field is null the completion is dropped silently.
     */
    private final void notifyComplete() {
        synchronized (((tasks.ListenerTask) this.target).lock) {
            Object listener = ((tasks.ListenerTask) this.target).listener;
            if ((tasks.CompleteListener) listener != null) {
                ((tasks.CompleteListener) listener).onComplete((tasks.TaskHandle) this.payload);
            }
        }
    }

    /**
     * A failure notice requires the task to carry an exception: checkNotNull throws
     * NullPointerException before the listener would receive null.
     */
    private final void notifyFailure() {
        synchronized (((tasks.ListenerTask) this.target).lock) {
            Object listener = ((tasks.ListenerTask) this.target).listener;
            if ((tasks.FailureListener) listener != null) {
                tasks.FailureListener failureListener = (tasks.FailureListener) listener;
                Exception exception = ((tasks.TaskHandle) this.payload).getException();
                Preconditions.checkNotNull(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * getResult is only called when a success listener exists, so nothing is read from the task
     * when no one is listening.
     */
    private final void notifySuccess() {
        synchronized (((tasks.ListenerTask) this.target).lock) {
            Object listener = ((tasks.ListenerTask) this.target).listener;
            if ((tasks.SuccessListener) listener != null) {
                ((tasks.SuccessListener) listener).onSuccess(((tasks.TaskHandle) this.payload).getResult());
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target and payload to the types its opcode implies; a runner built with
        // a mismatched pair fails with ClassCastException.
        switch (this.opcode) {
            case 0: {
                // Opens the overflow menu once its view is attached
                OverflowPresenter presenter = (OverflowPresenter) this.target;
                // The menu callback hears about the mode change before the popup is shown, and it
                // does so even when the view is not attached.
                common.MenuContainer menu = presenter.menu;
                if (menu != null) {
                    common.MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }

                View menuView = (View) presenter.menuView;
                // A null window token means the menu view is not attached to a window, so no popup
                // is shown on this run.
                if (menuView != null && menuView.getWindowToken() != null) {
                    OverflowMenuPopup popup = (OverflowMenuPopup) this.payload;
                    // A popup that is not yet showing is shown only if it has an anchor view, and
                    // is recorded on the presenter only then; an already showing popup is recorded
                    // as is.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }

                // Cleared on every path through this case, so the presenter holds no reference to
                // a posted open request once it has run.
                presenter.postedOpenRunnable = null;
                return;
            }
            case 1:
                ((recreation.RecreationCallbacks) this.payload).recreatingToken = this.target;
                return;
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((recreation.RecreationCallbacks) this.target);
                return;
            case 3: {
                // Stops the activity through reflection so that it can be recreated
                try {
                    // The variant taking a reason string is used when it was found; otherwise the
                    // two-argument stopActivity method is invoked. Both receive the activity
                    // thread from payload and the activity token from target.
                    Method stopWithReason = recreation.ActivityRecreation.stopActivityWithReason;
                    Object activityToken = this.target;
                    Object activityThread = this.payload;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(activityThread, activityToken, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        recreation.ActivityRecreation.stopActivity.invoke(activityThread, activityToken, Boolean.FALSE);
                    }
                } catch (RuntimeException exception) {
                    // Only a RuntimeException of exactly that class whose message starts with
                    // "Unable to stop" is rethrown; subclasses and other messages end here without
                    // logging, while other throwables, such as reflection failures, are logged
                    // below.
                    if (exception.getClass() == RuntimeException.class && exception.getMessage() != null && exception.getMessage().startsWith("Unable to stop")) {
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
            case 4:
                ((jobs.PendingJob) this.payload).perform();
                return;
            case 5:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND; the current thread's priority is
                // lowered before the payload runs and stays lowered afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.payload).run();
                return;
            case 6:
                this.cachePage();
                return;
            case 7: {
                // Reports a page that could not be rendered
                PDFView pdfView = ((rendering.RenderingHandler) this.target).pdfView;
                PageRenderingException exception = (PageRenderingException) this.payload;
                pdfcallbacks.PdfCallbacks callbacks = pdfView.callbacks;
                int page = exception.page;
                exception.getCause();
                androidx.lifecycle.w_2.q(callbacks.onPageError);
                // Logs the page number with the exception's cause as the attached throwable.
                Log.e("PDFView", "Cannot open page " + exception.page, exception.getCause());
                return;
            }
            case 8: {
                // Handles the result of binding to the service broker
                apimanager.ClientCallbacks clientCallbacks = (apimanager.ClientCallbacks) this.target;
                // The connection is looked up by API key; if none is registered any more, the
                // binding outcome is ignored.
                apimanager.ApiConnection apiConnection = (apimanager.ApiConnection) clientCallbacks.manager.apiConnections.get(clientCallbacks.apiKey);
                if (apiConnection != null) {
                    connection.ConnectionOutcome outcome = (connection.ConnectionOutcome) this.payload;
                    // Error code 0 is success; any other code is passed straight to the
                    // connection's failure handler.
                    if (outcome.errorCode == 0) {
                        clientCallbacks.serviceBrokerBound = true;
                        // A client that requires sign-in requests its remote service only once an
                        // account accessor has been stored, as case 10 does; until then only the
                        // bound flag is set, which case 10 checks later.
                        if (clientCallbacks.client.requiresSignIn()) {
                            if (clientCallbacks.serviceBrokerBound) {
                                gmscommon.AccountAccessor accessor = clientCallbacks.accountAccessor;
                                if (accessor != null) {
                                    clientCallbacks.client.getRemoteService(accessor, clientCallbacks.scopes);
                                }
                            }
                        } else {
                            try {
                                apiclient.ApiClient client = clientCallbacks.client;
                                // A client without sign-in asks for the service with no account
                                // and its connectionless scopes.
                                client.getRemoteService(null, client.getConnectionlessScopes());
                            } catch (SecurityException exception) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", exception);
                                clientCallbacks.client.disconnect("Failed to get service from broker.");
                                // A SecurityException disconnects the client and reports failure
                                // with a new outcome of code 10.
                                apiConnection.onConnectionFailed(new connection.ConnectionOutcome(10), null);
                            }
                        }
                    } else {
                        apiConnection.onConnectionFailed(outcome, null);
                    }
                }

                return;
            }
            case 9: {
                apimanager.ListenerBox holder = (apimanager.ListenerBox) this.payload;
                apimanager.ListenerNotifier notifier = (apimanager.ListenerNotifier) this.target;
                // A listener already cleared from the box is skipped; a RuntimeException from
                // notifying it is rethrown to the caller.
                Object listener = holder.listener;
                if (listener == null) {
                    notifier.getClass();
                } else {
                    try {
                        notifier.notifyListener(listener);
                    } catch (RuntimeException exception) {
                        notifier.getClass();
                        throw exception;
                    }
                }
                return;
            }
            case 10: {
                // Handles the sign-in response and hands the account accessor to the client
                apimanager.SignInCoordinator coordinator = (apimanager.SignInCoordinator) this.target;
                signinresult.SignInResponse response = (signinresult.SignInResponse) this.payload;
                signin.SignInClientBuilder clientBuilder = apimanager.SignInCoordinator.defaultClientBuilder;
                connection.ConnectionOutcome outcome = response.connectionResult;
                // Code 0 means sign-in succeeded; any other outcome is reported to the client
                // callbacks, and the sign-in client is disconnected at the end.
                if (outcome.errorCode == 0) {
                    gmscommon.AccountResponse accountResponse = response.accountResponse;
                    // A successful response must carry an account response; a null one throws
                    // NullPointerException here.
                    Preconditions.checkNotNull(accountResponse);
                    connection.ConnectionOutcome accountOutcome = accountResponse.connectionResult;
                    // Sign-in succeeded but resolving the account failed: the account outcome is
                    // reported and the early return skips the disconnect at the end of this case,
                    // which was already done here.
                    if (accountOutcome.errorCode != 0) {
                        String description = String.valueOf(accountOutcome);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), trace);
                        coordinator.clientCallbacks.reportFailure(accountOutcome);
                        coordinator.signInClient.disconnect();
                        return;
                    }

                    apimanager.ClientCallbacks clientCallbacks = coordinator.clientCallbacks;
                    IBinder binder = accountResponse.accountBinder;
                    gmscommon.AccountAccessor accessor = null;
                    if (binder != null) {
                        int stubCode = gmscommon.AccessorStub.code;
                        // queryLocalInterface returns the implementation directly when the binder
                        // lives in this process; otherwise a proxy is built around the binder with
                        // the same interface descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof gmscommon.AccountAccessor) {
                            accessor = (gmscommon.AccountAccessor) localInterface;
                        } else {
                            accessor = new gmscommon.AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }

                    clientCallbacks.getClass();
                    Set scopes;
                    // Both an accessor and the coordinator's scopes are required; they are stored
                    // so case 8 can request the service later, and the request is made now only if
                    // the broker is already bound.
                    if (accessor != null && (scopes = coordinator.scopes) != null) {
                        clientCallbacks.accountAccessor = accessor;
                        clientCallbacks.scopes = scopes;
                        if (clientCallbacks.serviceBrokerBound) {
                            clientCallbacks.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // Without an accessor or scopes, failure is reported with a new outcome of
                        // code 4.
                        clientCallbacks.reportFailure(new connection.ConnectionOutcome(4));
                    }
                } else {
                    coordinator.clientCallbacks.reportFailure(outcome);
                }

                // Reached on success and on sign-in failure, so the sign-in client is disconnected
                // once on every path.
                coordinator.signInClient.disconnect();
                return;
            }
            case 11: {
                // Resolves a failed connection: launches the resolution, shows an error dialog or reports the failure
                apimanager.ErrorResolver resolver = (apimanager.ErrorResolver) this.target;
                // Nothing happens unless the resolver has been started.
                if (resolver.started) {
                    connection.ConnectionOutcome outcome = ((apimanager.FailedConnection) this.payload).connectionResult;
                    // A failure that carries a resolution PendingIntent is wrapped in an Intent
                    // for GoogleApiActivity with the failing client id and notify_manager set to
                    // false, then launched from the lifecycle fragment with request code 1.
                    if (outcome.errorCode != 0 && outcome.resolution != null) {
                        LifecycleCallback callback = resolver;
                        apimanager.LifecycleHost fragment = resolver.mLifecycleFragment;
                        Activity activity = callback.getActivity();
                        PendingIntent resolutionIntent = outcome.resolution;
                        Preconditions.checkNotNull(resolutionIntent);
                        int clientId = ((apimanager.FailedConnection) this.payload).clientId;
                        int activityConstant = 0;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", resolutionIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        fragment.startActivityForResult(intent, 1);
                    } else {
                        Activity activity = resolver.getActivity();
                        int errorCode = outcome.errorCode;
                        // Errors for which the availability helper has a resolution intent get its
                        // standard error dialog, with the resolver as the cancel listener.
                        if (resolver.apiAvailability.getErrorResolutionIntent(errorCode, activity, null) != null) {
                            Activity currentActivity = resolver.getActivity();
                            apimanager.LifecycleHost fragment = resolver.mLifecycleFragment;
                            resolver.apiAvailability.showErrorDialog(currentActivity, fragment, outcome.errorCode, resolver);
                        } else if (outcome.errorCode == 18) {
                            // Play services is updating: show a progress dialog until the package is installed
                            connection.ApiAvailability availability = resolver.apiAvailability;
                            Activity dialogActivity = resolver.getActivity();
                            availability.getClass();
                            ProgressBar bar = new ProgressBar(dialogActivity, null, android.R.attr.progressBarStyleLarge);
                            bar.setIndeterminate(true);
                            bar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                            builder.setView(bar);
                            builder.setMessage(gmscommon.ErrorStrings.getErrorMessage(dialogActivity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog dialog = builder.create();
                            connection.ApiAvailability.showDialogFragment(dialogActivity, dialog, "GooglePlayServicesUpdatingDialog", resolver);
                            Context applicationContext = resolver.getActivity().getApplicationContext();
                            dialogs.DialogDismisser dismisser = new dialogs.DialogDismisser(this, dialog);
                            resolver.apiAvailability.getClass();
                            // The dialog stays until a package is added; the receiver is
                            // registered on the application context so it is not tied to the
                            // activity, and from API 33 the three-argument form with a flags value
                            // is used.
                            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            filter.addDataScheme("package");
                            apimanager.PackageAddedReceiver receiver = new apimanager.PackageAddedReceiver(dismisser);
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 33) {
                                applicationContext.registerReceiver(receiver, filter, sdk < 33 ? 0 : 2);
                            } else {
                                applicationContext.registerReceiver(receiver, filter);
                            }
                            receiver.context = applicationContext;
                            // If the update already finished before the receiver was registered,
                            // no broadcast would come, so the dialog is dismissed and the receiver
                            // unregistered at once.
                            if (!connection.PlayServicesState.isUpdating(applicationContext)) {
                                dismisser.dismiss();
                                receiver.unregister();
                            }
                        } else {
                            int clientId = ((apimanager.FailedConnection) this.payload).clientId;
                            // Other errors clear the stored failed connection and hand the outcome
                            // with its client id to the manager.
                            resolver.failedConnection.set(null);
                            resolver.manager.handleConnectionFailure(outcome, clientId);
                        }
                    }
                }

                return;
            }
            case 12: {
                tasks.ContinuationTask continuationTask = (tasks.ContinuationTask) this.target;
                // A canceled antecedent cancels the result task without running the continuation.
                if (((tasks.PendingTask) (tasks.TaskHandle) this.payload).canceled) {
                    continuationTask.resultTask.setCanceled();
                } else {
                    Object result;
                    try {
                        result = continuationTask.continuation.then((tasks.TaskHandle) this.payload);
                    } catch (RuntimeExecutionException exception) {
                        // A RuntimeExecutionException that wraps an Exception passes that cause
                        // on, so the result shows the original failure; a wrapped Error leaves the
                        // wrapper as the exception.
                        if (exception.getCause() instanceof Exception) {
                            continuationTask.resultTask.setException((Exception) exception.getCause());
                            return;
                        }

                        continuationTask.resultTask.setException(exception);
                        return;
                    } catch (Exception exception) {
                        continuationTask.resultTask.setException(exception);
                        return;
                    }

                    // Reached only when the continuation returned normally; its value, even null,
                    // becomes the result.
                    continuationTask.resultTask.setResult(result);
                }

                return;
            }
            case 13: {
                tasks.ContinuationTask continuationTask = (tasks.ContinuationTask) this.target;
                tasks.TaskHandle nextTask;
                try {
                    // The continuation maps the antecedent to another task; unlike case 12,
                    // cancellation of the antecedent is not checked first.
                    nextTask = (tasks.TaskHandle) continuationTask.continuation.then((tasks.TaskHandle) this.payload);
                } catch (RuntimeExecutionException exception) {
                    if (exception.getCause() instanceof Exception) {
                        continuationTask.resultTask.setException((Exception) exception.getCause());
                        return;
                    }

                    continuationTask.resultTask.setException(exception);
                    return;
                } catch (Exception exception) {
                    continuationTask.resultTask.setException(exception);
                    return;
                }

                // A continuation returning no task fails the chain with NullPointerException
                // instead of waiting on nothing.
                if (nextTask == null) {
                    continuationTask.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The continuation task listens for success, failure and cancel on the
                    // returned task through the immediate executor, so the final outcome of the
                    // chain comes from that task.
                    util.DirectExecutor executor = tasks.TaskExecutors.immediate;
                    nextTask.addOnSuccessListener(executor, continuationTask);
                    nextTask.addOnFailureListener(executor, continuationTask);
                    nextTask.addOnCanceledListener(executor, continuationTask);
                }
                return;
            }
            case 14:
                this.notifyComplete();
                return;
            case 15:
                this.notifyFailure();
                return;
            case 16:
                this.notifySuccess();
                return;
            case 17: {
                tasks.ListenerTask listenerTask = (tasks.ListenerTask) this.target;
                tasks.TaskHandle nextTask;
                try {
                    // Here the ListenerTask's lock field holds the success continuation, which
                    // receives the antecedent's result; getResult failures arrive through the
                    // handlers below.
                    nextTask = ((tasks.SuccessContinuation) listenerTask.lock).then(((tasks.TaskHandle) this.payload).getResult());
                } catch (RuntimeExecutionException exception) {
                    if (exception.getCause() instanceof Exception) {
                        listenerTask.onFailure((Exception) exception.getCause());
                        return;
                    }

                    listenerTask.onFailure(exception);
                    return;
                } catch (CancellationException exception) {
                    // A CancellationException cancels the chain instead of failing it.
                    listenerTask.onCanceled();
                    return;
                } catch (Exception exception) {
                    listenerTask.onFailure(exception);
                    return;
                }

                // As in case 13, a null task fails with NullPointerException; otherwise the
                // listener task waits on the returned task.
                if (nextTask == null) {
                    listenerTask.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    util.DirectExecutor executor = tasks.TaskExecutors.immediate;
                    nextTask.addOnSuccessListener(executor, listenerTask);
                    nextTask.addOnFailureListener(executor, listenerTask);
                    nextTask.addOnCanceledListener(executor, listenerTask);
                }
                return;
            }
            case 18: {
                tasks.PendingTask task = (tasks.PendingTask) this.payload;
                try {
                    // The callable's value completes the task; an Exception becomes the task's
                    // exception as is, and any other Throwable is wrapped in RuntimeException
                    // first.
                    task.setResult(((Callable) this.target).call());
                } catch (Exception exception) {
                    task.setException(exception);
                } catch (Throwable throwable) {
                    task.setException(new RuntimeException(throwable));
                }
                return;
            }
            case 19: {
                // Runs the cleanup action of each collected reference while any remain registered
                ReferenceQueue queue = (ReferenceQueue) this.payload;
                // Target is the set of still-registered references that the loop below keeps
                // draining.
                Set liveReferences = (Set) this.target;

                // Loops until the registered set is empty; queue.remove() blocks until the garbage
                // collector enqueues a reference.
                while (!liveReferences.isEmpty()) {
                    // An interrupt while waiting is ignored and the loop keeps waiting while
                    // references remain.
                    try {
                        cleanup.CleanableReference reference = (cleanup.CleanableReference) queue.remove();
                        // The action runs only when this call removed the reference from its set,
                        // so each registration triggers its action at most once.
                        if (reference.references.remove(reference)) {
                            reference.clear();
                            reference.action.run();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            }
            case 20: {
                Callable callable = (Callable) this.payload;
                tasks.TaskCompletion completion = (tasks.TaskCompletion) this.target;

                Object result;
                try {
                    // An MlKitException from the callable is passed on unchanged; any other
                    // exception is wrapped in one with code INTERNAL, keeping the original as
                    // cause.
                    result = callable.call();
                } catch (MlKitException exception) {
                    completion.setException(exception);
                    return;
                } catch (Exception exception) {
                    completion.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, exception));
                    return;
                }

                completion.setResult(result);
                return;
            }
            case 21: {
                common.RefCountedResource resource = (common.RefCountedResource) this.payload;
                tasks.TaskCompletion completion = (tasks.TaskCompletion) this.target;
                // Each run releases one reference: from 1 the count drops to 0, the resource is
                // released and marked inactive; from 2 it drops to 1 and stays active. Going below
                // 0 means more releases than acquisitions and throws before anything is cleared.
                int remaining = ((AtomicInteger) resource.refCount).decrementAndGet();
                if (remaining < 0) {
                    throw new IllegalStateException();
                }
                if (remaining == 0) {
                    // Last reference released
                    resource.release();
                    ((AtomicBoolean) resource.active).set(false);
                }

                // Both static caches are cleared on each successful release, not only the last
                // one, before the completion gets a null result.
                mlkitcache.ProviderCache.entries.clear();
                mlkitcache.InstanceCache.entries.clear();
                completion.setResult(null);
                return;
            }
            case 22: {
                serial.SerialExecutor serialExecutor = (serial.SerialExecutor) this.payload;
                Runnable runnable = (Runnable) this.target;
                // getAndSet marks the current thread as running; a non-null previous value means
                // another task is still marked running, and this throws IllegalStateException
                // before the runnable starts.
                if ((Thread) ((AtomicReference) serialExecutor.runningThread).getAndSet(Thread.currentThread()) != null) {
                    throw new IllegalStateException();
                }

                try {
                    runnable.run();
                } catch (Throwable failure) {
                    // On failure the running mark is still cleared and the next task scheduled
                    // before rethrowing, so the executor keeps draining; an error during that step
                    // is attached to the original as suppressed via reflection, and the original
                    // is thrown.
                    try {
                        ((AtomicReference) serialExecutor.runningThread).set(null);
                        serialExecutor.scheduleNext();
                    } catch (Throwable secondary) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, secondary);
                        } catch (Exception ignored) {
                        }
                    }

                    throw failure;
                }

                ((AtomicReference) serialExecutor.runningThread).set(null);
                // The success path does the same hand-off: clear the mark, then schedule the next
                // task.
                serialExecutor.scheduleNext();
                return;
            }
            case 23:
                // Tag bytes are handled while holding the lock on the DAO's seen-tags set, so runs
                // of this case for the same DAO never overlap.
                synchronized ((LinkedHashSet) ((EltaVioDao) this.payload).seenTags) {
                    EltaVioDao.handleTagData((EltaVioDao) this.payload, (byte[]) this.target);
                }
                return;
            case 24: {
                // Delivers the pending camera result on the main thread
                pending.CameraResult pendingResult = (pending.CameraResult) this.payload;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // awaitResult blocks until the camera result is available; the result is then
                    // wrapped and posted to the main thread handler.
                    Object result = pending.CameraResult.awaitResult(pendingResult);
                    posting.ResultDelivery delivery = new posting.ResultDelivery(this, 17, result);
                    posting.CallbackTask task = new posting.CallbackTask(delivery, 14);
                    mainthread.MainThread.handler.post(new mainthread.PostedRunnable(task, 1));
                } catch (UnableToDecodeBitmapException exception) {
                    // A decode failure and an internal execution failure each post a failure
                    // notice to the main thread with a different code; interruption and
                    // cancellation are only logged, so no callback runs for them.
                    pendingResult.logger.log("Couldn't decode bitmap from byte array");
                    pending.FailureNotice notice = new pending.FailureNotice(this, 0);
                    posting.CallbackTask task = new posting.CallbackTask(notice, 14);
                    mainthread.MainThread.handler.post(new mainthread.PostedRunnable(task, 1));
                } catch (InterruptedException exception) {
                    pendingResult.logger.log("Couldn't deliver pending result: Camera stopped before delivering result.");
                } catch (CancellationException exception) {
                    pendingResult.logger.log("Couldn't deliver pending result: Camera operation was cancelled.");
                } catch (ExecutionException exception) {
                    pendingResult.logger.log("Couldn't deliver pending result: Operation failed internally.");
                    pending.FailureNotice notice = new pending.FailureNotice(this, 1);
                    posting.CallbackTask task = new posting.CallbackTask(notice, 14);
                    mainthread.MainThread.handler.post(new mainthread.PostedRunnable(task, 1));
                }
                return;
            }
            case 25: {
                CameraView cameraView = (CameraView) this.payload;
                // The new preview resolution is stored before requestLayout, so the next layout
                // pass measures with it.
                cameraView.previewResolution = (resolution.CameraResolution) this.target;
                cameraView.requestLayout();
                return;
            }
            case 26: {
                reactive.StreamSource source = (reactive.StreamSource) this.target;
                reactive.StreamObserver observer = (reactive.StreamObserver) this.payload;
                ((reactive.StreamBase) source).subscribe(observer);
                return;
            }
            case 27: {
                reactive.SingleStreamSource source = ((operators.SubscribeTask) this.target).source;
                operators.SubscribeObserver observer = (operators.SubscribeObserver) this.payload;
                ((reactive.SingleStreamBase) source).subscribe(observer);
                return;
            }
            case 28: {
                schedulers.ScheduledTask task = (schedulers.ScheduledTask) this.payload;
                disposal.DisposableSlot slot = task.slot;
                // Schedules the task on the worker, and the returned handle is put into the task's
                // slot; getClass fails fast with NullPointerException if the slot is null.
                disposables.DisposableHandle handle = ((schedulers.TaskWorker) this.target).schedule(task);
                slot.getClass();
                disposal.DisposableSlots.replace(slot, handle);
                return;
            }
            default: {
                ((schedulers.PeriodicTask) this.payload).getClass();
                ((schedulers.TaskScheduler) this.target).getClass();
                throw null;
            }
        }
    }

    public TaskRunner(Object payload, Object target, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }
}
