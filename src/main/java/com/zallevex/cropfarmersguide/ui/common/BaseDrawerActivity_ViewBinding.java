/*
 * Looks up the drawer layout, toolbar and navigation view in the source view and stores them in
 * the activity's fields; unbind clears those fields and the stored target. A missing view, or one
 * of another type, makes the constructor throw. A second unbind throws because the target is
 * already gone.
 */
package com.zallevex.cropfarmersguide.ui.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the drawer, toolbar and navigation view that every drawer screen's layout holds.
 */
public class BaseDrawerActivity_ViewBinding implements Unbinder {
    private BaseDrawerActivity target;

    public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target, View source) {
        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    }

    @Override
    public void unbind() {
        BaseDrawerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.mDrawerLayout = null;
        target.mToolbar = null;
        target.mNavigationView = null;
    }
}
