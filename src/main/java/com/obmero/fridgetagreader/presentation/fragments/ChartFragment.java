/*
 * Fragment that inflates compose_wrapper and fills its compose_content view with Compose content
 * built from an EmailLambda. It unpauses the lazily obtained FileStorage when its view is created
 * and pauses it when the view is destroyed, so storage work follows the view's lifetime rather
 * than the fragment's.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import androidx.fragment.app.Fragment;

import app.eltavio.callbacks.DependencyProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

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
        // Both holders resolve on their first getValue() and return that same instance afterwards.
        this.stateHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, 7));
        this.reportHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, 8));
    }

    /**
     * Pauses storage before the base teardown runs.
     */
    @Override
    public final void onDestroyView() {
        ((FileStorage) this.stateHolder.getValue()).setPaused(true);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((FileStorage) this.stateHolder.getValue()).setPaused(false);
        // If the layout has no compose_content view, nothing is rendered, though storage stays
        // unpaused.
        ComposeView composeView = (ComposeView) view.findViewById(R.id.compose_content);
        if (composeView != null) {
            final EmailLambda emailLambda = new EmailLambda(14, this);
            composeView.setContent(new ComposableLambda(1053390332, emailLambda, true));
        }
    }
}
