package com.obmero.fridgetagreader.presentation.fragments;

import fragment.BaseFragment;
import fragment.HostActivity;

import app.reports.InProgressReportInteractor;
import reports.TextAppearanceHelper;

import app.eltavio.callbacks.ActivityHost;
import app.eltavio.callbacks.DependencyProvider;

import app.encoding2.ColorResources;
import app.encoding2.LazyFactory;

import json.SerializerBuilder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obmero.fridgetagreader.data.entities.Report;
import com.obmero.fridgetagreader.data.EltaVio;

import java.util.concurrent.atomic.AtomicBoolean;

import core.LazyValue;
import core.LazyMode;
import core.DefaultScope;

import snackbar.SnackbarActionListener;
import snackbar.SnackbarController;
import snackbar.SnackbarRootLayout;

/*
 * Base fragment for screens that show the report being worked on
 */
public abstract class BaseReportFragment extends BaseFragment {

    public final LazyValue viewModelHolder;
    public ActivityHost host;

    // While set, loadIfNeeded() does not load the report
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public BaseReportFragment() {
        this.viewModelHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, null, 22));
        LazyFactory.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, null, 23));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.host = context instanceof ActivityHost ? (ActivityHost) context : null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!this.hasOptionsMenu) {
            this.hasOptionsMenu = true;
            if (isAdded()) {
                if (isHidden()) {
                    return;
                }
                this.fragmentHost.activity.invalidateOptionsMenu();
                return;
            }
        }
    }

    @Override
    public final void onDetach() {
        this.superCalled = true;
        this.host = null;
    }

    public final EltaVio getReportData() {
        final Report report = this.getViewModel().inProgressReport.report;
        return report != null ? report.getSource() : null;
    }

    public final InProgressReportInteractor getViewModel() {
        return (InProgressReportInteractor) this.viewModelHolder.getValue();
    }

    public final void loadIfNeeded() {
        if (this.loaded.get()) {
            return;
        }
        this.loadReport();
    }

    public void loadReport() {
        EltaVio reportData = this.getReportData();
        bindReport(reportData);
    }

    public final void bindReport(EltaVio eltaVio) {
        Object result = null;
        if (eltaVio != null) {
            InProgressReportInteractor viewModel = getViewModel();
            viewModel.saveEltaVio(eltaVio);
            result = DefaultScope.INSTANCE;
        }
        if (result == null) {
            InProgressReportInteractor viewModel2 = getViewModel();
            viewModel2.clearEltaVio();
        }
    }

    public final void showSnackbar(int i) {
        String string = this.getString(i);
        HostActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        FrameLayout container = (FrameLayout) activity.findViewById(com.intven.varo.R.id.main_area);
        if (container == null) {
            throw new RuntimeException("Snackbar container not found!");
        }
        SnackbarController snackBarWithFilter = SnackbarController.make(container, string, 0);
        ColorStateList valueOf = ColorStateList.valueOf(ColorResources.getColor(activity, com.intven.varo.R.color.alert_background));
        SnackbarRootLayout snackbarLayout = snackBarWithFilter.view;
        snackbarLayout.setBackgroundTintList(valueOf);
        snackbarLayout.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
        TextView textView = (TextView) snackbarLayout.findViewById(com.intven.varo.R.id.snackbar_text);
        if (Build.VERSION.SDK_INT >= 23) {
            TextAppearanceHelper.applySnackBarTextStyle(textView);
        } else {
            textView.setTextAppearance(this.getContext(), com.intven.varo.R.style.SnackBarText);
        }
        final String string2 = activity.getString(com.intven.varo.R.string.no_alarm_cell);
        final l_2 actionListener = new l_2(9, snackBarWithFilter);
        Button actionView = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty(string2)) {
            snackBarWithFilter.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText(string2);
            actionView.setOnClickListener(new SnackbarActionListener(snackBarWithFilter, 0, actionListener));
        } else {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackBarWithFilter.hasAction = false;
        }
        int color = ColorResources.getColor(activity, com.intven.varo.R.color.dark_color);
        ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(color);
        textView.setMaxLines(4);
        snackBarWithFilter.show();
    }

    static {
        SerializerBuilder builder = new SerializerBuilder();
        builder.serializeNulls = true;
        builder.create();
    }
}
