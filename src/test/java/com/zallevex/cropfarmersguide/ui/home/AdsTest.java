/*
 * Checks that the ad views on the crop and disease detail screens follow the static
 * ZallevexApplication.adsEnabled flag: VISIBLE while it is true and GONE once it is false. Because
 * the flag is static state shared with every other test in the run, adsBackOn sets it back to true
 * after each test. The screen helpers openCrop, showTab and row are borrowed from CropGuideTest.
 */
package com.zallevex.cropfarmersguide.ui.home;

import static com.zallevex.cropfarmersguide.ui.home.CropGuideTest.openCrop;
import static com.zallevex.cropfarmersguide.ui.home.CropGuideTest.row;
import static com.zallevex.cropfarmersguide.ui.home.CropGuideTest.showTab;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.app.ZallevexApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void adsBackOn() {
        // Puts the flag back so tests that run afterwards in the same run start with ads on again.
        ZallevexApplication.adsEnabled = true;
    }

    private static DiseaseDetailsActivity openLateBlight() {
        return Robolectric.buildActivity(DiseaseDetailsActivity.class, new Intent()
                .putExtra("cropUid", "tomato").putExtra("diseaseUid", "late-blight")).setup().get();
    }

    @Test
    public void detailScreensShowTheirAdViewsWithAdsOnAndHideThemWithAdsOff() {
        // Tab 1 is the Attacks tab, and its first row carries the adView.
        assertEquals(View.VISIBLE, row(showTab(openCrop("tomato"), 1), 0).findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, openLateBlight().mAdView.getVisibility());

        ZallevexApplication.adsEnabled = false;
        // Every screen checked below is built fresh after the flag is cleared, so none of the
        // screens opened above is checked again.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(View.GONE, row(showTab(openCrop("tomato"), 1), 0).findViewById(R.id.adView).getVisibility());
        // The Advise check uses maize, because CropGuideTest shows that tomato's Advise tab has no
        // rows, so row 0 would not exist there.
        assertEquals(View.GONE, row(showTab(openCrop("maize"), 2), 0).findViewById(R.id.adViewAdvise).getVisibility());
        assertEquals(View.GONE, openLateBlight().mAdView.getVisibility());
    }
}
