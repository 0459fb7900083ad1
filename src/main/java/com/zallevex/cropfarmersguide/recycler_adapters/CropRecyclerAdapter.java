/*
 * Fills the Home crop grid from a cursor: each bind reads a Crop from the current row, shows its
 * name and the drawable whose resource name is the crop's image string, and sets a click listener
 * for that crop. A tap starts CropDetailsActivity with the crop's uid as "cropUid" and may show
 * one interstitial ad. The public fields are set by the owner after construction, and activity
 * must be set before any row is bound.
 */
package com.zallevex.cropfarmersguide.recycler_adapters;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CursorRecyclerAdapter;
import app.alletor.dao.CropDao;
import listener.CropAdapterListener;
import model.Crop;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.ui.home.CropDetailsActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The Home grid: one cell per crop with its image and name. A tap opens the crop's details.
 */
public class CropRecyclerAdapter extends CursorRecyclerAdapter<CropRecyclerAdapter.CropViewHolder> {

    public CropAdapterListener repository;
    public Activity activity;
    public InterstitialAd adHelper;
    public boolean adsEnabled;

    public CropRecyclerAdapter(Cursor cursor) {
        super(cursor);
    }

    @Override
    public CropViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CropViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_crop, parent, false));
    }

    @Override
    public void bindViewHolder(CropViewHolder holder, Cursor cursor) {
        Crop crop = CropDao.getInstance().parseSummary(cursor);
        holder.name.setText(crop.getName());
        holder.image.setImageResource(activity.getResources()
                .getIdentifier(crop.getImage(), "drawable", activity.getPackageName()));
        // The listener captures this row's crop, so a recycled holder gets a fresh listener on
        // each bind.
        holder.itemView.setOnClickListener(view -> openCrop(crop.getUid()));
    }

    private void openCrop(String cropUid) {
        activity.startActivity(new Intent(activity, CropDetailsActivity.class).putExtra("cropUid", cropUid));
        // The ad is dropped once shown, so only the first tap after a new ad is assigned shows it;
        // later taps just open the details.
        if (adsEnabled && adHelper != null) {
            adHelper.show(activity);
            adHelper = null;
        }
    }

    static class CropViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        CropViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.crop_image);
            name = itemView.findViewById(R.id.crop_name);
        }
    }
}
