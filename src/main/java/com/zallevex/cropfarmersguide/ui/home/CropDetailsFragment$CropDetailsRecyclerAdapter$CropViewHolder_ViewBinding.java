/*
 * Fills the holder's view fields by looking up ids in one inflated card view, and clears them
 * again on unbind. Each lookup is optional, so an id missing from the inflated layout leaves its
 * field null instead of failing. This lets one holder class serve the attack, about and advice
 * cards, with each card filling only the fields its layout contains.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.cropfarmersguide.R;
import com.google.android.gms.ads.AdView;

/**
 * Holds the holder it filled until unbind, which uses the null value to detect a second call.
 */
public class CropDetailsFragment$CropDetailsRecyclerAdapter$CropViewHolder_ViewBinding implements Unbinder {
  private CropDetailsFragment.CropDetailsRecyclerAdapter.CropViewHolder target;

  public CropDetailsFragment$CropDetailsRecyclerAdapter$CropViewHolder_ViewBinding(CropDetailsFragment.CropDetailsRecyclerAdapter.CropViewHolder target,
                                    View source) {
    this.target = target;

    // The quoted field name is only used to describe the field in the error raised if a view is
    // found but has a different type.
    target.image1 = Utils.findOptionalViewAsType(source, R.id.disease_image_1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findOptionalViewAsType(source, R.id.disease_image_2, "field 'image2'", ImageView.class);
    target.diseaseName = Utils.findOptionalViewAsType(source, R.id.disease_name, "field 'diseaseName'", TextView.class);
    target.more = Utils.findOptionalViewAsType(source, R.id.action_button, "field 'more'", TextView.class);
    target.cropImage = Utils.findOptionalViewAsType(source, R.id.crop_image, "field 'cropImage'", ImageView.class);
    target.introduction = Utils.findOptionalViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.cultivation = Utils.findOptionalViewAsType(source, R.id.cultivation, "field 'cultivation'", TextView.class);
    target.soilRequirements = Utils.findOptionalViewAsType(source, R.id.soil_requirements, "field 'soilRequirements'", TextView.class);
    target.harvesting = Utils.findOptionalViewAsType(source, R.id.harvesting, "field 'harvesting'", TextView.class);
    target.adviceImage = Utils.findOptionalViewAsType(source, R.id.advice_image, "field 'adviceImage'", ImageView.class);
    // Ad views are optional like the rest; bindViewHolder checks both for null before loading or
    // hiding them.
    target.mAdView = Utils.findOptionalViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.mAdViewAdvise = Utils.findOptionalViewAsType(source, R.id.adViewAdvise, "field 'mAdViewAdvise'", AdView.class);
    target.adviceName = Utils.findOptionalViewAsType(source, R.id.advice_name, "field 'adviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    CropDetailsFragment.CropDetailsRecyclerAdapter.CropViewHolder target = this.target;
    // Reading and clearing the target before nulling fields makes a second unbind throw instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views, the reverse of the
    // constructor's lookups.
    target.image1 = null;
    target.image2 = null;
    target.diseaseName = null;
    target.more = null;
    target.cropImage = null;
    target.introduction = null;
    target.cultivation = null;
    target.soilRequirements = null;
    target.harvesting = null;
    target.adviceImage = null;
    target.mAdView = null;
    target.mAdViewAdvise = null;
    target.adviceName = null;
  }
}
