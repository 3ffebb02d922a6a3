package com.obmero.fridgetagreader.presentation.fragments;

import fragment.BaseFragment;

import app.eltavio.callbacks.DependencyProvider;

import app.encoding2.LazyFactory;

import storage.FileStorage;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import core.LazyValue;
import core.LazyMode;

import ui.EmailLambda;

import runtime.ComposableLambda;
import runtime.ComposableSingletons;

import com.intven.varo.R;

public final class ChartFragment extends BaseFragment {

    public final LazyValue stateHolder;
    public final LazyValue reportHolder;

    public ChartFragment() {
        this.layoutId = R.layout.compose_wrapper;
        this.stateHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, null, 7));
        this.reportHolder = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, null, 8));
    }

    @Override
    public final void onDestroyView() {
        ((FileStorage) this.stateHolder.getValue()).setPaused(true);
        this.superCalled = true;
    }

    @Override
    public final void onViewCreated(View view) {
        ((FileStorage) this.stateHolder.getValue()).setPaused(false);
        ComposeView composeView = (ComposeView) view.findViewById(R.id.compose_content);
        if (composeView != null) {
            final EmailLambda emailLambda = new EmailLambda(14, this);
            final Object obj = ComposableSingletons.EMPTY;
            composeView.setContent(new ComposableLambda(1053390332, emailLambda, true));
        }
    }
}
