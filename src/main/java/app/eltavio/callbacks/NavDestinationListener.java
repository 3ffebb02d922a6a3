package app.eltavio.callbacks;

import N3.G4_2;
import N3.O0_2;

import androidx.drawerlayout.widget.DrawerLayout;

import app.di.ActionWrapper;
import app.logging.AppLogger;
import app.reports.IndexedFunctionWrapper;
import app.rx.DisposableHolder;
import app.ui.lambdas.DispatchingLambda;

import b7.M_2;

import com.obmero.fridgetagreader.presentation.MainActivity;

import h.f_2;

import I1.r_2;
import I1.z_2;

import j3.i_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener {

    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDestinationChanged(r_2 controller, z_2 destination) {
        int noFlags = MainActivity.NO_FLAGS;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        AppLogger.info("MainActivity", "Entering " + destination.w);
        if (Intrinsics.areEqual(destination.w, "history")) {
            activity.restartAutoTimeout();
        }
        if (Intrinsics.areEqual(destination.w, "logger")) {
            DisposableHolder disposableHolder = activity.monitorAndClearCacheDisposable;
            if (disposableHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monitorAndClearCacheDisposable");
                throw null;
            }
            AtomicBoolean atomicBoolean = new AtomicBoolean(true);
            M_2 observe = activity.getEmsParser().updates.m(j7.e_2.c);
            IndexedFunctionWrapper functionWrapper = new IndexedFunctionWrapper(4, new DispatchingLambda(17, atomicBoolean));
            P6.l_2 stream = new b7.k_2(observe, functionWrapper, 1);
            ActionWrapper actionWrapper = new ActionWrapper(14, new UsbConnectionHandler(activity, 0));
            V6.b_2 defaultHandler = V6.f_2.e;
            X6.f_2 observer = new X6.f_2(actionWrapper, defaultHandler);
            stream.k(observer);
            disposableHolder.dispose();
            disposableHolder.current = observer;
        } else {
            DisposableHolder disposableHolder2 = activity.monitorAndClearCacheDisposable;
            if (disposableHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monitorAndClearCacheDisposable");
                throw null;
            }
            disposableHolder2.dispose();
        }
        if (n7.q_2.z((Iterable) G4_2.m(new String[]{"logger", "history"}), destination.w)) {
            i_2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((DrawerLayout) binding.b).setDrawerLockMode(0);
            O0_2 actionBar = activity.l();
            if (actionBar != null) {
                actionBar.r(false);
            }
            f_2 toggle = activity.drawerToggle;
            if (toggle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
                throw null;
            }
            toggle.e(true);
            f_2 toggle2 = activity.drawerToggle;
            if (toggle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
                throw null;
            }
            toggle2.h = null;
            activity.pendingLocationUpdate = false;
            return;
        }
        i_2 binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((DrawerLayout) binding2.b).setDrawerLockMode(1);
        f_2 toggle3 = activity.drawerToggle;
        if (toggle3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
        toggle3.e(false);
        O0_2 actionBar2 = activity.l();
        if (actionBar2 != null) {
            actionBar2.r(true);
        }
        if (activity.pendingLocationUpdate) {
            return;
        }
        f_2 toggle4 = activity.drawerToggle;
        if (toggle4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        } else {
            toggle4.h = new NavClickListener(activity, 2);
            activity.pendingLocationUpdate = true;
        }
    }
}
