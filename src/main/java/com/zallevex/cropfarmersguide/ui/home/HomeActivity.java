/*
 * Home screen that lists crops from a database cursor in a three-column grid, with an optional
 * interstitial ad. onCreate builds a CropRecyclerAdapter over CropDao's queryAll cursor and gives
 * it this activity as both listener and host. When ads are enabled, onCreate also starts an ad
 * load whose success callback updates both the activity field and the adapter. onResume sets the
 * adapter's adsEnabled flag and refreshes it, and onStart passes the shared startupConfig and this
 * activity to r8.b_2.
 */
package com.zallevex.cropfarmersguide.ui.home;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.app.ZallevexApplication;
import com.zallevex.cropfarmersguide.recycler_adapters.CropRecyclerAdapter;
import com.zallevex.cropfarmersguide.ui.common.BaseDrawerActivity;
import com.zallevex.cropfarmersguide.ui.util.widget.EmptyRecyclerView;

import app.alletor.dao.CropDao;

import listener.CropAdapterListener;

import java.util.Random;


public class HomeActivity extends BaseDrawerActivity implements CropAdapterListener {

    CropRecyclerAdapter cropAdapter;

    @BindView(R.id.crop_recycler_view)
    EmptyRecyclerView mRecyclerView;

    private InterstitialAd interstitialAd;

    /**
     * Static, so every HomeActivity instance passes the same object to r8.b_2.h in onStart.
     */
    private static r8.b_2.g_2 startupConfig = new r8.b_2.g_2(14, 100);

    // The initialization result is not needed.
    private static void discardResult(InitializationStatus status) {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.app_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j0.b_2.c(this);

        super.onCreate(savedInstanceState);

        // When ads are off, interstitialAd stays null and the adapter receives a null adHelper at
        // the assignment below.
        if (ZallevexApplication.isAdsEnabled()) {

            MobileAds.initialize(this, HomeActivity::discardResult);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Load an ad.
            InterstitialAd.load(this, ZallevexApplication.adUnitIdBanner, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.i("HomeActivity", adError.getMessage());
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    HomeActivity.this.interstitialAd = interstitialAd;
                    // The load completes asynchronously, so the adapter may have been given a null
                    // adHelper in onCreate; this assignment replaces it once an ad arrives.
                    cropAdapter.adHelper = interstitialAd;
                }
            });
        }


        Cursor cursor = CropDao.getInstance().queryAll();

        cropAdapter = new CropRecyclerAdapter(cursor);
        cropAdapter.repository = this;
        cropAdapter.activity = this;
        // Holds the ad only if loading has already finished; otherwise onAdLoaded supplies it
        // later.
        cropAdapter.adHelper = interstitialAd;
        cropAdapter.adsEnabled = new Random().nextBoolean();

        // Relies on mRecyclerView having been bound by HomeActivity_ViewBinding before this point.
        mRecyclerView.setAdapter(cropAdapter);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Up button is passed to the base class; every other item returns false, so the
        // framework treats it as unhandled.
        switch (item.getItemId()) {
            case android.R.id.home:
                return super.onOptionsItemSelected(item);
        } // switch

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after every onCreate, so adsEnabled is always true when notifyDataSetChanged() is called.
        if (!cropAdapter.adsEnabled) {
            cropAdapter.adsEnabled = true;
        }

        cropAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onStart() {
        super.onStart();
        r8.b_2.h(startupConfig);
        r8.b_2.k(this);
        r8.b_2.q(this);
    }

}
