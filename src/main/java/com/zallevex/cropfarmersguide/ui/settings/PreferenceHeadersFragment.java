package com.zallevex.cropfarmersguide.ui.settings;

import android.os.Bundle;

public class PreferenceHeadersFragment extends androidx.preference.g_2 {


    /**
     * rootKey is ignored; the screen always comes from preference_fragment_headers.
     */
    @Override
    public void b2(Bundle savedInstanceState, String rootKey) {
        T1(com.zallevex.cropfarmersguide.R.xml.preference_fragment_headers);
    }
}
