package com.zallevex.cropfarmersguide.ui.settings;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.g_2;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevex.cropfarmersguide.R;

/**
 * Settings screen with a sliding pane. Choosing a header builds a fragment from its class name and
 * shows it in fragment_container.
 */
public class PreferenceActivity extends AppCompatActivity implements g_2.e_2 {

    @BindView(R.id.slidingpane_layout)
    SlidingPaneLayout mSlidingPaneLayout;

    private void showFragment(Fragment fragment) {
        FragmentTransaction fm = getSupportFragmentManager().l();
        fm.p(R.id.fragment_container, fragment);
        fm.h();
    }

    @Override
    public boolean i(g_2 caller, Preference pref) {

        // The preference's value is used as a fragment class name. That class needs a public
        // no-arg constructor.
        String fragmentName = pref.v();
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(fragmentName).newInstance();
        }
        catch (ClassNotFoundException |
                InstantiationException |
                IllegalAccessException e) {
            // If the class is missing or cannot be built, the error is logged and nothing changes.
            // A class that is not a Fragment fails the cast and is not caught here.
            e.printStackTrace();
            return false;
        }

        showFragment(fragment);

        mSlidingPaneLayout.b();

        return false;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when m() is true; otherwise it calls q(), as onCreate does.
        if (mSlidingPaneLayout.m()) {
            super.onBackPressed();
        }
        else {
            mSlidingPaneLayout.q();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ButterKnife.bind(this);

        mSlidingPaneLayout.setPanelSlideListener(new SlidingPaneLayout.f_2() {
            @Override
            public void a(View panel, float slideOffset) {
            }

            @Override
            public void b(View panel) {
                // Restores the settings title whenever b() fires.
                getSupportActionBar().x(R.string.title_settings);
            }

            @Override
            public void c(View panel) {
            }
        });

        mSlidingPaneLayout.q();
        ActionBar actionBar = getSupportActionBar();
        actionBar.x(R.string.title_settings);
        actionBar.v(true);
        actionBar.r(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            FragmentManager fm = getFragmentManager();
            // Home pops one entry if there is a back stack and otherwise closes the activity.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            }
            else {
                finish();
            }
        }
        else {
            // Other items are not consumed.
            return false;
        }
        return true;
    }
}
