/*
 * Fills its preference screen from the preference_fragment_headers XML resource, ignoring rootKey
 * and any saved state.
 */
package com.zallevex.cropfarmersguide.ui.settings;

import android.os.Bundle;

public class PreferenceHeadersFragment extends androidx.preference.PreferenceFragmentCompat {


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(com.zallevex.cropfarmersguide.R.xml.preference_fragment_headers);
    }
}
