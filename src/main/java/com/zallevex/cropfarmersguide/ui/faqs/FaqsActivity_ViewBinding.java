/*
 * Binds and releases FaqsActivity's floating email button on top of whatever the base drawer
 * binding handles. The constructor runs the superclass binding first, then fills fabEmail. unbind
 * clears this class's field before the superclass clears its own.
 */
package com.zallevex.cropfarmersguide.ui.faqs;

import android.view.View;

import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.ui.common.BaseDrawerActivity_ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FaqsActivity_ViewBinding extends BaseDrawerActivity_ViewBinding {

    private FaqsActivity activity;


    public FaqsActivity_ViewBinding(final FaqsActivity activity, final View rootView) {
        super(activity, rootView);
        this.activity = activity;
        // Throws if no view with this id exists or it is not a FloatingActionButton; the quoted
        // field name is only used in that error message.
        activity.fabEmail = Utils.findRequiredViewAsType(rootView, R.id.fab_create_email, "field 'fabEmail'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        FaqsActivity activity = this.activity;
        if (activity == null) {
            // A second unbind call fails here instead of clearing the fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.fabEmail = null;
        super.unbind();
    }
}
