package com.obmero.fridgetagreader.presentation.fragments;

import androidx.fragment.app.Fragment;

import app.reports.InProgressReportInteractor;

import org.koin.java.KoinJavaComponent;

import storage.FileStorage;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Lazy;

import ui.EmailLambda;

import runtime.ComposableLambda;

import com.intven.varo.R;

public final class ChartFragment extends Fragment {

    public final Lazy stateHolder;
    public final Lazy reportHolder;

    public ChartFragment() {
        super(R.layout.compose_wrapper);
        this.stateHolder = KoinJavaComponent.inject(FileStorage.class);
        this.reportHolder = KoinJavaComponent.inject(InProgressReportInteractor.class);
    }

    @Override
    public final void onDestroyView() {
        ((FileStorage) this.stateHolder.getValue()).setPaused(true);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((FileStorage) this.stateHolder.getValue()).setPaused(false);
        ComposeView composeView = (ComposeView) view.findViewById(R.id.compose_content);
        if (composeView != null) {
            final EmailLambda emailLambda = new EmailLambda(14, this);
            composeView.setContent(new ComposableLambda(1053390332, emailLambda, true));
        }
    }
}
