/*
 * Stand-in for Google Mobile Ads, which no registry here serves: an ad service is not rebuilt.
 * Only the members the app calls, under their real names; with no ad network here, no ad loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view that keeps the ad's place in a layout. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad network to load from, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
