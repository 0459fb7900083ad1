/*
 * Settings screen built on a SlidingPaneLayout. When a preference's entry names a fragment class,
 * that fragment is created by reflection and swapped into fragment_container, and then the pane is
 * closed. While the pane is closed, Back reopens it instead of leaving, and Up pops the fragment
 * back stack or finishes the activity.
 */
package com.zallevex.cropfarmersguide.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevex.cropfarmersguide.R;

public class PreferenceActivity extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    @BindView(R.id.slidingpane_layout)
    SlidingPaneLayout mSlidingPaneLayout;

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // There is no addToBackStack call, so swaps made here add no back stack entries for the Up
        // handler to pop.
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {

        String fragmentName = pref.getFragment();
        Fragment fragment;
        try {
            // Requires the named class to have an accessible no-argument constructor. Failures are
            // printed and the click is still reported as handled, leaving the current fragment in
            // place.
            fragment = (Fragment) Class.forName(fragmentName).newInstance();
        }
        catch (ClassNotFoundException |
                InstantiationException |
                IllegalAccessException e) {
            e.printStackTrace();
            return true;
        }

        showFragment(fragment);

        mSlidingPaneLayout.closePane();

        // Returning true tells the preference library that the fragment start has been handled
        // here.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when isOpen() is true; otherwise it calls openPane(), as onCreate does.
        if (mSlidingPaneLayout.isOpen()) {
            super.onBackPressed();
        }
        else {
            mSlidingPaneLayout.openPane();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must follow setContentView, since the binding looks up slidingpane_layout in the
        // inflated layout.
        ButterKnife.bind(this);

        mSlidingPaneLayout.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelOpened(View panel) {
                // Restores the settings title whenever onPanelOpened() fires.
                getSupportActionBar().setTitle(R.string.title_settings);
            }

            @Override
            public void onPanelClosed(View panel) {
            }
        });

        // The screen starts with the pane open, and the title is also set directly below rather
        // than only through onPanelOpened.
        mSlidingPaneLayout.openPane();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.title_settings);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            }
            else {
                finish();
            }
        }
        else {
            // Items other than Up are left to other handlers.
            return false;
        }
        return true;
    }
}
