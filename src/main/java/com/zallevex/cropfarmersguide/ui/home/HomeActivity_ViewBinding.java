/*
 * Wires HomeActivity's crop_recycler_view into mRecyclerView after the base drawer bindings, and
 * clears it on unbind. Unbinding nulls the target first, so a second unbind throws
 * IllegalStateException.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.view.View;

import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.ui.common.BaseDrawerActivity_ViewBinding;
import com.zallevex.cropfarmersguide.ui.util.widget.EmptyRecyclerView;

public class HomeActivity_ViewBinding extends BaseDrawerActivity_ViewBinding {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target, View view) {
        super(target, view);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.crop_recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Base bindings are released last, after this class's own field is cleared.
        super.unbind();
    }
}
