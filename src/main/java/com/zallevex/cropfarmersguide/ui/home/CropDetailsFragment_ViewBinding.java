/*
 * Fills the fragment's recycler view and empty-text view by id and clears them again on unbind.
 * Both lookups are required, so a layout missing either id fails at bind time instead of leaving a
 * null field. A second unbind throws.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.ui.util.widget.EmptyRecyclerView;

public class CropDetailsFragment_ViewBinding implements Unbinder {
  private CropDetailsFragment target;

  public CropDetailsFragment_ViewBinding(CropDetailsFragment target, View source) {
    this.target = target;

    // The quoted name describes the field in the error raised when the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.crop_details_recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CropDetailsFragment target = this.target;
    // Clearing the target first makes any repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
  }
}
