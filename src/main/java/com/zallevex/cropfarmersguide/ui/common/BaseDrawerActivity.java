/*
 * Base of the drawer screens. onCreate sets the subclass's layout, binds the drawer, toolbar and
 * navigation view into the fields, titles the toolbar and installs it as the action bar with its
 * home button shown. That button opens the drawer from the start edge instead of going up. A
 * drawer pick closes the drawer and starts Home, FAQs or Settings. The layout from getLayoutResId
 * must hold all three views under these ids.
 */
package com.zallevex.cropfarmersguide.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.ui.faqs.FaqsActivity;
import com.zallevex.cropfarmersguide.ui.home.HomeActivity;
import com.zallevex.cropfarmersguide.ui.settings.PreferenceActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * A screen with a toolbar titled getTitleText() and the navigation drawer, which the home button
 * opens. Subclass views are bound by the time the subclass's onCreate goes on after super.
 */
public abstract class BaseDrawerActivity extends AppCompatActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    public abstract int getLayoutResId();

    public abstract String getTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content has to be set before binding, since the binding looks the views up in it.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        mToolbar.setTitle(getTitleText());
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNavigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // An id with no branch here only closes the drawer. Every pick returns true, so the
        // navigation view shows the item as selected.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            HomeActivity.start(this);
        } else if (id == R.id.nav_faqs) {
            startActivity(new Intent(this, FaqsActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, PreferenceActivity.class));
        }
        return true;
    }
}
