/*
 * Base for fragments that work on the report held by a lazily obtained InProgressReportInteractor.
 * loadIfNeeded() leads to loadReport(), which reads the EltaVio source from the interactor's
 * report repository and hands it to bindReport(). bindReport() either saves that source back
 * through the interactor or clears its cache when there is none. The fragment also keeps its
 * ActivityHost between attach and detach, and showSnackbar() shows an alert-styled message in the
 * activity's main area.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.reports.InProgressReportInteractor;

import app.eltavio.callbacks.ActivityHost;
import app.eltavio.callbacks.DependencyProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obmero.fridgetagreader.data.entities.Report;
import com.obmero.fridgetagreader.data.EltaVio;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/*
 * Base fragment for screens that show the report being worked on
 */
public abstract class BaseReportFragment extends Fragment {

    /**
     * Built on the first getValue() under LazyThreadSafetyMode.SYNCHRONIZED, so every
     * getViewModel() call returns the same instance; the cast there requires the provider to yield
     * an InProgressReportInteractor.
     */
    public final Lazy viewModelHolder;
    /**
     * Non-null only between onAttach and onDetach, and only when the attached context implements
     * ActivityHost.
     */
    public ActivityHost host;

    // While set, loadIfNeeded() does not load the report
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public BaseReportFragment() {
        this.viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, 22));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, 23));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an ActivityHost leaves host null instead of failing with a
        // ClassCastException.
        this.host = context instanceof ActivityHost ? (ActivityHost) context : null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opts the fragment into options menu callbacks, which subclasses inherit.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detaching.
        this.host = null;
    }

    /**
     * Yields null when the repository holds no report, which bindReport() turns into a cache
     * clear.
     */
    public final EltaVio getReportData() {
        final Report report = this.getViewModel().reportRepo.report;
        return report != null ? report.getSource() : null;
    }

    public final InProgressReportInteractor getViewModel() {
        return (InProgressReportInteractor) this.viewModelHolder.getValue();
    }

    /**
     * Returns at once while the loaded flag is true; otherwise runs loadReport(), which subclasses
     * may override.
     */
    public final void loadIfNeeded() {
        if (this.loaded.get()) {
            return;
        }
        this.loadReport();
    }

    /**
     * The default load binds whatever the repository holds right now, so a missing report clears
     * the cache.
     */
    public void loadReport() {
        EltaVio reportData = this.getReportData();
        bindReport(reportData);
    }

    /**
     * result stays null only when eltaVio is null, so each call runs exactly one of saveEltaVio
     * and clearCache.
     */
    public final void bindReport(EltaVio eltaVio) {
        Object result = null;
        if (eltaVio != null) {
            InProgressReportInteractor viewModel = getViewModel();
            viewModel.saveEltaVio(eltaVio);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            InProgressReportInteractor viewModel2 = getViewModel();
            viewModel2.clearCache();
        }
    }

    /**
     * i is a string resource id. The method does nothing if the fragment has no activity, but
     * throws if the activity has no main_area FrameLayout to hold the snackbar.
     */
    public final void showSnackbar(int i) {
        String string = this.getString(i);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        FrameLayout container = (FrameLayout) activity.findViewById(com.intven.varo.R.id.main_area);
        if (container == null) {
            throw new RuntimeException("Snackbar container not found!");
        }
        Snackbar snackBarWithFilter = Snackbar.make(container, string, Snackbar.LENGTH_LONG);
        // The alert_background tint is applied with SRC_IN, so it recolours the background while
        // keeping its shape.
        ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(activity, com.intven.varo.R.color.alert_background));
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackBarWithFilter.getView();
        snackbarLayout.setBackgroundTintList(valueOf);
        snackbarLayout.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
        TextView textView = (TextView) snackbarLayout.findViewById(com.intven.varo.R.id.snackbar_text);
        // The single-argument setTextAppearance exists only from API 23; older versions need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(com.intven.varo.R.style.SnackBarText);
        } else {
            textView.setTextAppearance(this.getContext(), com.intven.varo.R.style.SnackBarText);
        }
        final String string2 = activity.getString(com.intven.varo.R.string.no_alarm_cell);
        final View.OnClickListener actionListener = view -> snackBarWithFilter.dismiss();
        // The action button is taken from the layout's first child, cast to SnackbarContentLayout.
        Button actionView = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView();
        // A non-empty no_alarm_cell label adds an action that dismisses the snackbar; an empty
        // label hides the button and clears the action.
        if (!TextUtils.isEmpty(string2)) {
            snackBarWithFilter.setAction(string2, actionListener);
        } else {
            actionView.setVisibility(View.GONE);
            snackBarWithFilter.setAction(null, null);
        }
        int color = ContextCompat.getColor(activity, com.intven.varo.R.color.dark_color);
        ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(color);
        // Lets longer messages wrap to as many as four lines.
        textView.setMaxLines(4);
        snackBarWithFilter.show();
    }

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.create();
    }
}
