/*
 * Shows one disease in full. onCreate reads "cropUid" and "diseaseUid" from the launching intent
 * and titles the toolbar with the crop's name. It then fills two images and four HTML sections
 * from the disease record and loads or hides the banner ad. All setup happens in onCreate after
 * setContentView and ButterKnife.bind, and up navigation finishes with RESULT_CANCELED.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.alletor.dao.CropDao;
import app.alletor.dao.DiseaseDao;
import model.Crop;
import model.Disease;
import util.HtmlUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.app.ZallevexApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DiseaseDetailsActivity extends AppCompatActivity {
    DiseaseDao diseaseRepository;

    @BindView(R.id.causes)
    TextView cause;

    @BindView(R.id.symptoms)
    TextView symptoms;

    @BindView(R.id.notes)
    TextView notes;

    @BindView(R.id.control)
    TextView control;

    @BindView(R.id.disease_name_)
    TextView name;

    @BindView(R.id.disease_image_1)
    ImageView image1;

    @BindView(R.id.disease_image_2)
    ImageView image2;

    @BindView(R.id.adView)
    AdView mAdView;

    public DiseaseDetailsActivity() {
        // The DAO singleton is fetched at construction, before onCreate, and the shown code calls
        // it only after binding.
        diseaseRepository = DiseaseDao.getInstance();

    }

    /**
     * A missing "cropUid" extra passes null to getByUid, and onCreate then calls getName on the
     * result unchecked.
     */
    private Crop getCrop() {
        String uid = getIntent().getStringExtra("cropUid");
        return CropDao.getInstance().getByUid(uid);
    }

    /**
     * Uses parseCursor for the full record, unlike the list's parseSummary, and closes the cursor
     * right after parsing.
     */
    private Disease getDisease() {
        String uid = getIntent().getStringExtra("diseaseUid");
        Cursor diseaseCursor = diseaseRepository.queryByUid(uid);
        Disease disease = diseaseRepository.parseCursor(diseaseCursor);
        diseaseCursor.close();
        return disease;
    }

    private void prepare() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_details);
        // Binding must follow setContentView, because the bound views come from that layout and
        // every lookup is required.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Crop crop = getCrop();
        // The title is set on the toolbar before it becomes the support action bar.
        toolbar.setTitle(crop.getName());
        setSupportActionBar(toolbar);

        // Non-null here because setSupportActionBar was just called with the toolbar.
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.icon3);

        Disease disease = getDisease();
        // getIdentifier returns 0 when the stored name matches no drawable.
        int imageId1 = getResources().
                getIdentifier(disease.getImage1(), "drawable", getPackageName());

        int imageId2 = getResources().
                getIdentifier(disease.getImage2(), "drawable", getPackageName());

        image1.setImageResource(imageId1);
        image2.setImageResource(imageId2);
        name.setText(disease.getName());
        // Each section is stored as HTML and rendered into styled text.
        cause.setText(HtmlUtils.fromHtml(disease.getCause()));
        symptoms.setText(HtmlUtils.fromHtml(disease.getSymptoms()));
        notes.setText(HtmlUtils.fromHtml(disease.getNotes()));
        control.setText(HtmlUtils.fromHtml(disease.getControl()));

        if (ZallevexApplication.isAdsEnabled()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        prepare();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Up navigation finishes with RESULT_CANCELED, which
            // CropDetailsFragment.onActivityResult treats as "skip reload".
            case android.R.id.home:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            default:
                // Other items are reported as unhandled.
                return false;
        }

        // Reached only after the home case.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onStart() {
        super.onStart();


    }

}
