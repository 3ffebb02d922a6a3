/*
 * Inflates the main activity's layout and looks up its child views once, keeping them in fields
 * for later use. Callers go through the static inflate methods, which build the view tree and hand
 * its root to the private constructor. getRoot returns that root.
 */
package com.intven.varo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.intven.varo.R;

/**
 * View binding of res/layout/activity_main.xml.
 */
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    /**
     * Both this field and rootView hold the same DrawerLayout, because the layout's root is itself
     * the drawer.
     */
    public final DrawerLayout drawerLayout;
    public final ComposeView emsDebugCompose;
    public final ComposeView hiddenChart;
    public final NavigationView navigationView;
    public final View saveOverlayView;
    public final Toolbar toolbar;
    public final TextView versionText;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        // findViewById returns null when an id is absent from the inflated tree, so a layout
        // missing one of these ids leaves that field null rather than failing here.
        this.emsDebugCompose = rootView.findViewById(R.id.ems_debug_compose);
        this.hiddenChart = rootView.findViewById(R.id.hidden_chart);
        this.navigationView = rootView.findViewById(R.id.navigation_view);
        this.saveOverlayView = rootView.findViewById(R.id.save_overlay_view);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.versionText = rootView.findViewById(R.id.version_text);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is used directly for addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so the returned root is always the
        // inflated view itself and never the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a DrawerLayout; any other root throws
        // ClassCastException.
        return new ActivityMainBinding((DrawerLayout) root);
    }
}
