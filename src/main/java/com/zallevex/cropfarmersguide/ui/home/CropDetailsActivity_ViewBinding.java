/*
 * Assigns and clears CropDetailsActivity's pager field. It implements Unbinder directly, with no
 * superclass binding to chain to. The constructor looks up the pager by id and type. unbind nulls
 * the field and rejects a second call with an IllegalStateException.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;

public class CropDetailsActivity_ViewBinding implements Unbinder {

    private CropDetailsActivity activity;

    public CropDetailsActivity_ViewBinding(final CropDetailsActivity activity, final View rootView) {
        this.activity = activity;
        // Throws if the layout has no view with this id or it is not a ViewPager.
        activity.mViewPager = Utils.findRequiredViewAsType(rootView, R.id.pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CropDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mViewPager = null;
    }
}
