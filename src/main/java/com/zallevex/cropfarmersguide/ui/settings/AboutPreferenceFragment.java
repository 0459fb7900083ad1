package com.zallevex.cropfarmersguide.ui.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * The settings page of the one header: the app's version.
 */
public class AboutPreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(com.zallevex.cropfarmersguide.R.xml.preference_about);
    }
}
