/*
 * Drives the home, crop details and disease details screens through Robolectric against the app's
 * crops.db, then checks the names shown, tab and pager sync, the empty-list text, the intents that
 * clicks start, up navigation, reloading on a new intent, the DAOs' null results, cursor closing
 * and the rebinding of advice images. The static helpers are shared with AdsTest. Each helper that
 * changes the UI drains the main looper before returning, so work posted there has run before any
 * assertion reads a view. The asserted data is that maize has two diseases and one advice row,
 * while tomato has one disease and no advice.
 */
package com.zallevex.cropfarmersguide.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallevex.cropfarmersguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.Arrays;

import app.alletor.dao.AdviseDao;
import app.alletor.dao.CropDao;
import app.alletor.dao.DiseaseDao;

@RunWith(RobolectricTestRunner.class)
public class CropGuideTest {

    /**
     * setup() takes the activity through create, start and resume; idle then runs whatever those
     * steps posted to the main looper.
     */
    static CropDetailsActivity openCrop(String cropUid) {
        CropDetailsActivity activity = Robolectric.buildActivity(CropDetailsActivity.class,
                new Intent().putExtra("cropUid", cropUid)).setup().get();
        idle();
        return activity;
    }

    /**
     * Selects the tab and idles so the pager follows. It then casts the pager's adapter to
     * FragmentStatePagerAdapter and returns what getItem gives for that position. A pager with any
     * other kind of adapter makes this cast throw ClassCastException.
     */
    static CropDetailsFragment showTab(CropDetailsActivity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        idle();
        return (CropDetailsFragment) ((FragmentStatePagerAdapter) activity.mViewPager.getAdapter()).getItem(position);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so asking for a
     * missing or off-screen position throws NullPointerException.
     */
    static View row(CropDetailsFragment fragment, int position) {
        return fragment.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The view under id must be a TextView; an id missing from root throws NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void idle() {
        // Runs the tasks queued on the main looper now, because Robolectric does not run them on
        // its own while the test thread continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsEveryCropByNameAndATapOpensIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView grid = home.mRecyclerView;
        // Two crops are expected. The grid's children 0 and 1 are its laid-out rows in order, so
        // this pins Maize before Tomato.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Maize", text(grid.getChildAt(0), R.id.crop_name));
        assertEquals("Tomato", text(grid.getChildAt(1), R.id.crop_name));

        grid.getChildAt(1).performClick();
        // getNextStartedActivity hands back the Intent that the click recorded, without starting
        // the activity.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CropDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("tomato", started.getStringExtra("cropUid"));
    }

    @Test
    public void cropDetailsShowAboutAttacksAndAdviseTabsInStepWithThePager() {
        CropDetailsActivity activity = openCrop("maize");
        assertEquals("Maize", activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("About", tabs.getTabAt(0).getText());
        assertEquals("Attacks", tabs.getTabAt(1).getText());
        assertEquals("Advise", tabs.getTabAt(2).getText());

        View about = row(showTab(activity, 0), 0);
        assertTrue(text(about, R.id.introduction).contains("Zea mays"));
        assertTrue(text(about, R.id.soil_requirements).startsWith("Soil requirements"));

        CropDetailsFragment attacks = showTab(activity, 1);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertEquals(2, attacks.adapter.getItemCount());
        assertEquals("Maize streak virus", text(row(attacks, 0), R.id.disease_name));
        assertEquals("Northern leaf blight", text(row(attacks, 1), R.id.disease_name));

        CropDetailsFragment advise = showTab(activity, 2);
        assertTrue(text(row(advise, 0), R.id.advice_name).startsWith("Rotate maize with beans"));

        // Moving the pager directly checks the link in the other direction, from the pager to the
        // tabs.
        activity.mViewPager.setCurrentItem(0);
        idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void aTabWithNoRowsShowsNothingToDisplay() {
        CropDetailsFragment tomatoAdvise = showTab(openCrop("tomato"), 2);
        assertEquals(0, tomatoAdvise.adapter.getItemCount());
        // Tomato has no advice rows, so its empty text is shown; maize has one advice row, so its
        // empty text is hidden.
        assertEquals(View.VISIBLE, tomatoAdvise.mEmptyTextView.getVisibility());
        assertEquals("Nothing to display", tomatoAdvise.mEmptyTextView.getText().toString());

        CropDetailsFragment maizeAdvise = showTab(openCrop("maize"), 2);
        assertEquals(View.GONE, maizeAdvise.mEmptyTextView.getVisibility());
    }

    @Test
    public void anAttacksCardAndItsActionButtonOpenTheDisease() {
        CropDetailsActivity activity = openCrop("maize");
        CropDetailsFragment attacks = showTab(activity, 1);

        // Row 1 is "Northern leaf blight", and its intent carries the uid "leaf-blight", not the
        // displayed name.
        row(attacks, 1).performClick();
        Intent fromCard = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiseaseDetailsActivity.class.getName(), fromCard.getComponent().getClassName());
        assertEquals("maize", fromCard.getStringExtra("cropUid"));
        assertEquals("leaf-blight", fromCard.getStringExtra("diseaseUid"));

        row(attacks, 0).findViewById(R.id.action_button).performClick();
        Intent fromButton = shadowOf(activity).getNextStartedActivity();
        assertEquals("maize-streak", fromButton.getStringExtra("diseaseUid"));

        // The Intent started by the button is reused to build the disease screen, so its extras
        // are checked end to end.
        DiseaseDetailsActivity disease = Robolectric.buildActivity(DiseaseDetailsActivity.class, fromButton).setup().get();
        assertEquals("Maize", disease.getSupportActionBar().getTitle());
        assertEquals("Maize streak virus", disease.name.getText().toString());
        assertTrue(disease.cause.getText().toString().contains("leafhoppers"));
        assertTrue(disease.symptoms.getText().toString().contains("yellow streaks"));
        assertTrue(disease.control.getText().toString().contains("resistant varieties"));
        assertTrue(disease.notes.getText().toString().contains("first weeks"));
    }

    @Test
    public void homeAsUpFinishesBothDetailScreensCancelled() {
        Activity crop = openCrop("tomato");
        // clickMenuItem with android.R.id.home stands for a tap on the up arrow. No result is set,
        // so the code stays RESULT_CANCELED.
        shadowOf(crop).clickMenuItem(android.R.id.home);
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());

        Activity disease = Robolectric.buildActivity(DiseaseDetailsActivity.class, new Intent()
                .putExtra("cropUid", "tomato").putExtra("diseaseUid", "late-blight")).setup().get();
        shadowOf(disease).clickMenuItem(android.R.id.home);
        assertTrue(disease.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(disease).getResultCode());
    }

    @Test
    public void aNewIntentReloadsTheShownTabForTheNewCrop() {
        CropDetailsActivity activity = openCrop("maize");
        CropDetailsFragment attacks = showTab(activity, 1);
        assertEquals(2, attacks.adapter.getItemCount());

        // onNewIntent is called on the same activity, and the fragment obtained earlier is checked
        // again: its row count goes from 2 (maize) to 1 (tomato).
        activity.onNewIntent(new Intent().putExtra("cropUid", "tomato"));
        idle();
        assertEquals(1, attacks.adapter.getItemCount());
        assertEquals("Late blight", text(row(attacks, 0), R.id.disease_name));
    }

    @Test
    public void theDaosReturnNullWhenNoRowMatches() {
        // HomeActivity is started before any DAO call, and the calls below then run against the
        // state it leaves.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(CropDao.getInstance().queryByUid("rice"));
        assertNull(DiseaseDao.getInstance().queryByUid("rust"));
        assertNull(DiseaseDao.getInstance().queryByCropId("rice"));
        assertNull(AdviseDao.getInstance().queryByUid("mulch"));
        // Tomato has no advice, and queryByCropId gives null for that rather than an empty result.
        assertNull(AdviseDao.getInstance().queryByCropId("tomato"));
    }

    @Test
    public void theScreensCloseEveryCursorButTheOnesTheirListsHold() {
        CropDetailsActivity activity = openCrop("maize");
        // All three tabs are shown so that the query behind each of them runs.
        for (int tab = 0; tab < 3; tab++) {
            showTab(activity, tab);
        }
        Robolectric.buildActivity(DiseaseDetailsActivity.class, new Intent()
                .putExtra("cropUid", "maize").putExtra("diseaseUid", "leaf-blight")).setup();
        // ShadowCloseGuard collects one Throwable for each tracked resource left unclosed; its
        // stack trace shows where the resource was opened. A trace passing through app.alletor.dao
        // fails the test unless it also passes through queryTab, whose cursors stay open while the
        // lists hold them. The trace itself is the failure message.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            String openedAt = Arrays.toString(open.getStackTrace());
            assertTrue(openedAt, !openedAt.contains("app.alletor.dao") || openedAt.contains("queryTab"));
        }
    }

    @Test
    public void anAdviceRowReboundFromNoImageToAnImageShowsTheImage() {
        // Opens the app's crops.db read-write and inserts a maize advice row whose third column is
        // NULL, so maize's Advise list then has this row at position 0 and the "Rotate maize" row
        // at position 1. The database is closed before the screen opens it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("crops.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO advises VALUES (?, ?, NULL, ?)",
                new Object[] {"maize-mulch", "Mulch between the rows to keep the soil moist.", "maize"});
        db.close();
        CropDetailsFragment advise = showTab(openCrop("maize"), 2);
        CropDetailsFragment.CropDetailsRecyclerAdapter.CropViewHolder holder =
                (CropDetailsFragment.CropDetailsRecyclerAdapter.CropViewHolder) advise.mRecyclerView.findViewHolderForAdapterPosition(0);
        // The new row has no image, so its holder hides the image view.
        assertEquals(View.GONE, holder.adviceImage.getVisibility());

        // Binds the same holder again, this time to position 1, which has an image. The bind must
        // set the image back to VISIBLE, not leave the GONE from the previous bind.
        advise.adapter.onBindViewHolder(holder, 1);
        assertTrue(holder.adviceName.getText().toString().startsWith("Rotate maize"));
        assertEquals(View.VISIBLE, holder.adviceImage.getVisibility());
    }
}
