/*
 * Reacts to every navigation destination change by its label. Entering "logger" subscribes afresh
 * to the EMS parser's connection updates, and any other destination calls dispose on the
 * activity's pendingDisposable holder. The top-level labels "logger" and "history" unlock the
 * drawer and show the drawer icon. Every other destination locks the drawer and shows an up arrow
 * that acts as back, and pendingLocationUpdate records whether that back listener is already
 * installed.
 */
package app.eltavio.callbacks;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.di.ActionWrapper;
import app.logging.AppLogger;
import app.ui.lambdas.DispatchingLambda;
import disposables.ReplaceableDisposable;

import com.intven.varo.databinding.ActivityMainBinding;
import com.obmero.fridgetagreader.data.entities.usb.Connection;
import com.obmero.fridgetagreader.presentation.MainActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int noFlags = MainActivity.NO_FLAGS;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        AppLogger.info("MainActivity", "Entering " + destination.getLabel());
        // The match is on label text, so renaming a label in the navigation graph changes which
        // branches run.
        if (Intrinsics.areEqual(destination.getLabel(), "history")) {
            activity.restartAutoTimeout();
        }
        if (Intrinsics.areEqual(destination.getLabel(), "logger")) {
            ReplaceableDisposable disposableHolder = activity.pendingDisposable;
            if (disposableHolder == null) {
                // A null value means the lateinit property was read before it was set. This throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("monitorAndClearCacheDisposable");
                throw null;
            }
            // A new flag starting at true is made on each entry into logger, so filter state never
            // carries over between visits.
            AtomicBoolean atomicBoolean = new AtomicBoolean(true);
            // Updates are subscribed on the io scheduler and handled by
            // UsbConnectionHandler(activity, 0) behind ActionWrapper. Errors go to
            // ON_ERROR_MISSING, which passes them to RxJavaPlugins.onError wrapped in
            // OnErrorNotImplementedException.
            Observable<Connection> observe = activity.getEmsParser().getUpdates().subscribeOn(Schedulers.io());
            DispatchingLambda functionWrapper = new DispatchingLambda(17, atomicBoolean);
            Observable<Connection> stream = observe.filter(conn -> (Boolean) functionWrapper.invoke(conn));
            ActionWrapper actionWrapper = new ActionWrapper(14, new UsbConnectionHandler(activity, 0));
            Disposable observer = stream.subscribe(actionWrapper, Functions.ON_ERROR_MISSING);
            // The new subscription is created before the holder's dispose() and setDisposable run,
            // so both exist for a short moment.
            disposableHolder.dispose();
            disposableHolder.setDisposable(observer);
        } else {
            ReplaceableDisposable disposableHolder2 = activity.pendingDisposable;
            if (disposableHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monitorAndClearCacheDisposable");
                throw null;
            }
            // This runs on every non-logger change, even when nothing is subscribed.
            disposableHolder2.dispose();
        }
        if (Arrays.asList("logger", "history").contains(destination.getLabel())) {
            ActivityMainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((DrawerLayout) binding.drawerLayout).setDrawerLockMode(0);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            ActionBarDrawerToggle toggle = activity.drawerToggle;
            if (toggle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
                throw null;
            }
            toggle.setDrawerIndicatorEnabled(true);
            ActionBarDrawerToggle toggle2 = activity.drawerToggle;
            if (toggle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
                throw null;
            }
            // Clearing the listener and the flag lets the next non-top destination install the
            // back listener again.
            toggle2.setToolbarNavigationClickListener(null);
            activity.pendingLocationUpdate = false;
            return;
        }
        ActivityMainBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((DrawerLayout) binding2.drawerLayout).setDrawerLockMode(1);
        ActionBarDrawerToggle toggle3 = activity.drawerToggle;
        if (toggle3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
        toggle3.setDrawerIndicatorEnabled(false);
        ActionBar actionBar2 = activity.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        // Once the flag is set, reinstalling is skipped. For example, going logger, then A, then B
        // installs the listener on A only, and going back to history resets the flag.
        if (activity.pendingLocationUpdate) {
            return;
        }
        ActionBarDrawerToggle toggle4 = activity.drawerToggle;
        if (toggle4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        } else {
            toggle4.setToolbarNavigationClickListener(new NavClickListener(activity, 2));
            activity.pendingLocationUpdate = true;
        }
    }
}
