/*
 * Fills the disease screen's eight view fields by id and clears them on unbind. Every lookup is
 * required, so the activity's layout must contain each id or binding fails before onCreate touches
 * any view. A second unbind throws.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;
import com.google.android.gms.ads.AdView;

public class DiseaseDetailsActivity_ViewBinding implements Unbinder {
  private DiseaseDetailsActivity target;

  public DiseaseDetailsActivity_ViewBinding(DiseaseDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is missing or the view's
    // type differs.
    target.cause = Utils.findRequiredViewAsType(source, R.id.causes, "field 'cause'", TextView.class);
    target.symptoms = Utils.findRequiredViewAsType(source, R.id.symptoms, "field 'symptoms'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
    target.control = Utils.findRequiredViewAsType(source, R.id.control, "field 'control'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.disease_name_, "field 'name'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.disease_image_1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.disease_image_2, "field 'image2'", ImageView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    DiseaseDetailsActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from its layout.
    target.cause = null;
    target.symptoms = null;
    target.notes = null;
    target.control = null;
    target.name = null;
    target.image1 = null;
    target.image2 = null;
    target.mAdView = null;
  }
}
