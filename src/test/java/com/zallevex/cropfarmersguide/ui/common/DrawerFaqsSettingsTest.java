/*
 * Drives the drawer, FAQs and settings screens under Robolectric. The drawer opens from Home's
 * home button and starts the picked screen. A FAQ question expands to its answer, and the email
 * button sends a feedback intent. The settings headers open a page and slide back. Slides only
 * finish after settle draws frames, while idle runs the main looper's pending work.
 */
package com.zallevex.cropfarmersguide.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.navigation.NavigationView;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.ui.faqs.FaqsActivity;
import com.zallevex.cropfarmersguide.ui.home.HomeActivity;
import com.zallevex.cropfarmersguide.ui.settings.AboutPreferenceFragment;
import com.zallevex.cropfarmersguide.ui.settings.PreferenceActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerFaqsSettingsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host draws no frames here: draw them, so that the drawer's and the panes' slides run. */
    private static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the activity must already be laid out, which
        // setup() does; a zero width or height would make createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms move the clock on by 960 ms, which is enough for the slides these
        // tests wait on.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    @Test
    public void theDrawerOpensFromHomeAndStartsThePickedScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Crop Farmers Guide", home.getSupportActionBar().getTitle());
        // Simulates the toolbar's home button, which BaseDrawerActivity turns into openDrawer.
        shadowOf(home).clickMenuItem(android.R.id.home);
        settle(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // getNextStartedActivity takes the oldest started intent off the queue, so each check must
        // follow its own pick.
        drawer.performIdentifierAction(R.id.nav_faqs, 0);
        assertEquals(FaqsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(PreferenceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // nav_home goes through HomeActivity.start, and the check shows that it starts
        // HomeActivity again.
        drawer.performIdentifierAction(R.id.nav_home, 0);
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aQuestionShowsItsAnswerAndTheEmailButtonSendsFeedback() {
        FaqsActivity faqs = Robolectric.buildActivity(FaqsActivity.class).setup().get();
        idle();
        assertEquals("FAQs", faqs.getSupportActionBar().getTitle());
        ExpandableListView list = faqs.findViewById(R.id.faqs_list_view);
        // Before anything expands, only the single question row is shown.
        assertEquals(1, list.getChildCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertTrue(list.isGroupExpanded(0));
        // Child 1 is the first answer row, right below the question.
        assertEquals(faqs.getString(R.string.answer_8), ((TextView) list.getChildAt(1)).getText().toString());

        faqs.findViewById(R.id.fab_create_email).performClick();
        Intent chooser = shadowOf(faqs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and its subject ends with
        // the app version, here "1.0".
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Crop Farmers Guide feedback - 1.0", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void choosingTheHeaderShowsItsPageAndBackSlidesToTheHeaders() {
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        idle();
        SlidingPaneLayout panes = settings.findViewById(R.id.slidingpane_layout);
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        PreferenceFragmentCompat headers = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.headers_fragment);
        Preference about = headers.findPreference("about");
        about.performClick();
        // settle lets the pane slide finish before the page and isOpen are read.
        settle(settings);
        Fragment page = settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof AboutPreferenceFragment);
        assertEquals("1.0", ((PreferenceFragmentCompat) page).findPreference("version").getSummary());
        assertFalse(panes.isOpen());

        // The first back only slides to the headers, and the activity finishes on the second back.
        settings.onBackPressed();
        settle(settings);
        assertTrue(panes.isOpen());
        assertFalse(settings.isFinishing());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aHeaderWhoseClassCantBeBuiltLeavesTheScreenAsItWas() {
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        idle();
        SlidingPaneLayout panes = settings.findViewById(R.id.slidingpane_layout);
        PreferenceFragmentCompat headers = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.headers_fragment);
        Preference about = headers.findPreference("about");
        // Gives the header the fragment class name MissingFragment. The checks below expect the
        // container to stay empty, the panes to stay open and the headers to stay visible.
        about.setFragment("com.zallevex.cropfarmersguide.ui.settings.MissingFragment");
        about.performClick();
        idle();
        assertNull(settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertTrue(panes.isOpen());
        assertEquals(View.VISIBLE, headers.getView().getVisibility());
    }
}
