/*
 * Shows one crop, chosen by the "cropUid" intent extra, as three swipeable pages labelled About,
 * Attacks and Advise. Each page is tied to a tab, and the crop's name appears in the toolbar. When
 * ads are enabled, it initializes Mobile Ads and preloads an interstitial into a field. The pager
 * adapter caches page fragments by position in a SparseArray, and destroyItem removes them again.
 * onNewIntent swaps the intent and reloads every cached fragment, so the pages and title follow a
 * new uid. Swipes update the selected tab through the page-change listener, and tab taps move the
 * pager.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.alletor.dao.CropDao;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.app.ZallevexApplication;
import com.google.android.material.tabs.TabLayout;

import tab.CropTabFragment;

import details.DetailsHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CropDetailsActivity extends AppCompatActivity implements DetailsHost {

    @BindView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Holds only the pages that currently exist. getItem adds entries and destroyItem removes
     * them, and onNewIntent reloads whatever is present.
     */
    private SparseArray<CropTabFragment> fragments = new SparseArray<CropTabFragment>();

    /**
     * Null until the load callback succeeds, and set back to null on failure. It stays null when
     * ads are disabled.
     */
    private InterstitialAd interstitialAd;

    /**
     * Reads the uid from the current intent on every call, so after onNewIntent it resolves the
     * new crop. If getByUid returned null, getName would throw.
     */
    private String getCropName(){
        String cropUid = this.getIntent().getStringExtra("cropUid");
        CropDao cropDao = CropDao.getInstance();
        return cropDao.getByUid(cropUid).getName();
    }

    private static void onAdsInitialized(InitializationStatus status) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_details);
        // Must come after setContentView so the pager view exists, and before mViewPager is used
        // for the adapter below.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getCropName());
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just given the toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
        if (ZallevexApplication.isAdsEnabled()) {
            MobileAds.initialize(this, status -> onAdsInitialized(status));
            AdRequest interstitialAdRequest = new AdRequest.Builder().build();
            // Loading is asynchronous. interstitialAd is only set later, inside the callback.
            InterstitialAd.load(this, ZallevexApplication.adUnitIdInterstitial, interstitialAdRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("HomeActivity", loadAdError.getMessage());
                            interstitialAd = null;
                        }

                    });
        }
        final TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Tab for About
        TabLayout.Tab tabAbout = tabLayout.newTab().setText(R.string.title_about);
        tabLayout.addTab(tabAbout);

        // Tab for Attacks
        TabLayout.Tab tabAttack = tabLayout.newTab().setText(R.string.title_attacks);
        tabLayout.addTab(tabAttack);

        // Tab for Advise
        TabLayout.Tab tabAdvise = tabLayout.newTab().setText(R.string.title_advise);
        tabLayout.addTab(tabAdvise);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Using PagerAdapter to manage page views in fragments.
        // Each page is represented by its own fragment.
        CropPagerAdapter cropPagerAdapter = new CropPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(cropPagerAdapter);
        // Forwards pager swipes to the tab strip so the matching tab becomes selected.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0 to 2 match pager positions because the tabs were added in the
                // same order that getItem maps to modes.
                mViewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent so later getCropName calls use the new uid. Every cached page and the
        // title are refreshed for the new crop.
        setIntent(intent);
        // Only fragments still in the cache are reloaded. Pages that were destroyed are rebuilt by
        // getItem and read the new intent then.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.valueAt(i).reload();
        }
        getSupportActionBar().setTitle(getCropName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // The Up arrow closes the screen with RESULT_CANCELED. Any other item returns false
            // without being handled.
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private class CropPagerAdapter extends FragmentStatePagerAdapter {

        CropPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The superclass releases the page first, then the cache entry for the same position
            // is dropped.
            super.destroyItem(container, position, object);
            // Keeps the cache in step with the pages the superclass releases, so getItem builds a fresh
            // fragment for this position next time.
            fragments.remove(position);
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in onCreate and the cases handled in getItem.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page gets the crop's name as its title, not the tab label.
            return getCropName();
        }

        @Override
        public Fragment getItem(int position) {
            // The cast holds because getItem is the only method that stores into the cache, and it
            // stores only CropDetailsFragment instances.
            CropDetailsFragment fragment = (CropDetailsFragment) fragments.get(position);
            // For example, position 2 with an empty cache yields ADVISE, and the new fragment is
            // stored under key 2. A later call for 2 returns that same instance until destroyItem
            // removes it.
            if (fragment == null) {
                // This default only applies outside positions 0 to 2, which getCount keeps from being
                // requested.
                CropDetailsFragment.DisplayMode mode = CropDetailsFragment.DisplayMode.ATTACKS;
                switch (position) {
                    case 0:
                        mode = CropDetailsFragment.DisplayMode.ABOUT;
                        break;

                    case 1:
                        mode = CropDetailsFragment.DisplayMode.ATTACKS;
                        break;

                    case 2:
                        mode = CropDetailsFragment.DisplayMode.ADVISE;
                        break;
                }
                fragment = CropDetailsFragment.newInstance(mode);
                fragments.put(position, fragment);
            }
            return fragment;
        }
    }
}
