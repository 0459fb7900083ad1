/*
 * Wires PreferenceActivity's slidingpane_layout into mSlidingPaneLayout, failing through
 * findRequiredViewAsType if the view is absent, and clears it on unbind. With no base binding to
 * release, unbind only nulls the field, and a second call throws IllegalStateException.
 */
package com.zallevex.cropfarmersguide.ui.settings;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;

public class PreferenceActivity_ViewBinding implements Unbinder {
    private PreferenceActivity target;

    public PreferenceActivity_ViewBinding(PreferenceActivity target, View view) {
        this.target = target;

        target.mSlidingPaneLayout = Utils.findRequiredViewAsType(view, R.id.slidingpane_layout, "field 'mSlidingPaneLayout'", SlidingPaneLayout.class);
    }

    @Override
    public void unbind() {
        PreferenceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingPaneLayout = null;
    }
}
