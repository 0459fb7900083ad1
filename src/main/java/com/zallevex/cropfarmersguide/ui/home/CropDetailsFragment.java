/*
 * Shows one tab of a crop's information as a recycler list: the diseases that attack it (ATTACKS),
 * its own description (ABOUT) or advice for it (ADVISE). The crop comes from the host activity's
 * intent extra "cropUid". The display mode is set by newInstance and kept across recreation in the
 * saved-state bundle. It picks the DAO query that feeds the cursor adapter, the card layout each
 * row inflates and how each row is bound. onCreate fetches the DAO singletons and starts loading
 * an interstitial ad, onCreateView binds the list views, and onActivityCreated builds the adapter
 * from the first query. onResume and onActivityResult re-run that query into the same adapter, and
 * tapping a disease row opens DiseaseDetailsActivity.
 */
package com.zallevex.cropfarmersguide.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CursorRecyclerAdapter;
import app.alletor.dao.AdviseDao;
import app.alletor.dao.CropContentRepository;
import app.alletor.dao.CropDao;
import app.alletor.dao.DiseaseDao;
import details.DetailsHost;
import model.Advice;
import model.Crop;
import model.Disease;
import tab.CropTabFragment;
import util.HtmlUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevex.cropfarmersguide.R;
import com.zallevex.cropfarmersguide.app.ZallevexApplication;
import com.zallevex.cropfarmersguide.ui.util.widget.EmptyRecyclerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public class CropDetailsFragment extends Fragment implements CropTabFragment {
    /**
     * ATTACKS is used only when the fragment is built without newInstance and no saved state
     * exists; onCreate replaces it with the saved value after recreation.
     */
    private DisplayMode displayMode = DisplayMode.ATTACKS;
    /**
     * The repository matching displayMode, set by selectContent in onCreate and onActivityCreated.
     */
    protected CropContentRepository content = null;

    @BindView(R.id.crop_details_recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    TextView mEmptyTextView;

    /**
     * Stays null until onActivityCreated, which is why reload and onDestroyView check it first.
     */
    CropDetailsRecyclerAdapter adapter;

    /**
     * All three are DAO singletons; onCreate, onStart and bindViewHolder each reassign them from
     * getInstance, so they are never stale references.
     */
    private DiseaseDao attacksRepository;
    private CropDao aboutRepository;
    private AdviseDao adviceRepository;

    private DetailsHost host;
    /**
     * Null until the load callback delivers an ad; set back to null on load failure and after one
     * show, so at most one interstitial is shown per fragment creation.
     */
    private InterstitialAd interstitialAd;

    /**
     * Initialization completion is ignored; onCreate requests the interstitial right after
     * starting initialization without waiting for this callback.
     */
    private static void onAdsInitialized(InitializationStatus status) {
    }
    
    /**
     * Maps each of the three modes to its DAO singleton, e.g. ADVISE to AdviseDao.
     */
    private void selectContent(DisplayMode mode) {
        switch (mode) {

            case ATTACKS:
                content = DiseaseDao.getInstance();
                break;
            case ABOUT:
                content = CropDao.getInstance();
                break;
            case ADVISE:
                content = AdviseDao.getInstance();
        }
    }

    public static CropDetailsFragment newInstance(DisplayMode displayMode) {
        CropDetailsFragment detailsFragment = new CropDetailsFragment();
        // The mode is stored only in the field, not in fragment arguments, so onSaveInstanceState
        // and onCreate must carry it across recreation.
        detailsFragment.displayMode = displayMode;

        return detailsFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_show_crop, container, false);

        // Must run before the recycler is touched below; both lookups are required, so a layout
        // missing either id fails here.
        ButterKnife.bind(this, view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setEmptyView(mEmptyTextView);

        // Every mode currently gets the same empty-list label.
        switch (displayMode) {

            case ATTACKS:
            case ABOUT:
            case ADVISE:
                mEmptyTextView.setText(R.string.label_nothing_to_display);
                break;

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Gives the adapter a null cursor when the view is destroyed; the adapter only exists
        // after onActivityCreated, hence the check.
        if (adapter != null) {
            adapter.changeCursor(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on every resume, so returning from DiseaseDetailsActivity or another screen
        // shows current data. The first resume re-runs the query onActivityCreated just made.
        reload();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads back.
        outState.putSerializable("mDisplayMode", displayMode);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fetches the same singletons as onCreate, so the fields are set again before any
        // resume-time reload.
        attacksRepository = DiseaseDao.getInstance();
        aboutRepository = CropDao.getInstance();
        adviceRepository = AdviseDao.getInstance();
    }

    /**
     * Passes the host's "cropUid" through so the details screen can title its toolbar with the
     * crop name, along with the tapped disease's uid. Requires the fragment to be attached, since
     * getActivity and getContext are used unchecked.
     */
    public void openDiseaseDetails(String diseaseUid) {
        Activity activity = getActivity();
        Context context = getContext();
        Intent intent = new Intent(context, DiseaseDetailsActivity.class);
        intent.putExtra("cropUid", activity.getIntent().getStringExtra("cropUid"));
        intent.putExtra("diseaseUid", diseaseUid);

        context.startActivity(intent);
    }

    /**
     * Refreshes the list with the tab's query for the current "cropUid". The empty view follows on
     * the adapter's change notification.
     */
    @Override
    public void reload() {
        // Does nothing before onActivityCreated has built the adapter.
        if (adapter != null) {
            adapter.changeCursor(queryTab(getActivity().getIntent().getStringExtra("cropUid")));
        }
    }

    /**
     * ATTACKS and ADVISE return every row linked to the crop, while ABOUT returns the crop's own
     * row by uid, so the about tab lists that single crop. A null cropUid is passed straight to
     * the DAO.
     */
    private Cursor queryTab(String cropUid) {
        Cursor tabCursor = null;
        switch (displayMode) {

            case ATTACKS:
                tabCursor = attacksRepository.queryByCropId(cropUid);
                break;
            case ABOUT:
                tabCursor = aboutRepository.queryByUid(cropUid);
                break;
            case ADVISE:
                tabCursor = adviceRepository.queryByCropId(cropUid);
        }
        return tabCursor;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();
        // Runs again here even though onCreate already chose the repository for the same mode.
        selectContent(displayMode);

        String cropUid = activity.getIntent().getStringExtra("cropUid");
        Cursor tabCursor = queryTab(cropUid);

        // Assumes the host is an AppCompatActivity with a support action bar set; otherwise the
        // cast fails or the null bar throws at setTitle.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

        final CropDao aboutRepository = CropDao.getInstance();
        // The title is always the crop's name, whichever tab this is; a null crop for an unknown
        // uid would fail at getName.
        final Crop crop = aboutRepository.getByUid(cropUid);
        supportActionBar.setTitle(crop.getName());
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);

        // Built once per activity creation; later reloads only swap the cursor on this adapter.
        adapter = new CropDetailsRecyclerAdapter(tabCursor);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A canceled result skips the reload, and DiseaseDetailsActivity finishes with
        // RESULT_CANCELED when the user navigates up.
        if (resultCode == Activity.RESULT_CANCELED)
            return;

        reload();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement DetailsHost; on a failed cast the activity's
            // description is prepended to the message and the exception is rethrown.
            host = (DetailsHost) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + e.getMessage());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        attacksRepository = DiseaseDao.getInstance();
        aboutRepository = CropDao.getInstance();
        adviceRepository = AdviseDao.getInstance();

        // When ads are disabled nothing is loaded, interstitialAd stays null and onCropClick never
        // shows an ad.
        if (ZallevexApplication.isAdsEnabled()) {
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(requireContext(), status -> onAdsInitialized(status));


            AdRequest adRequest = new AdRequest.Builder().build();

            // Loading is asynchronous; the callback fills interstitialAd later, so taps made
            // before it arrives show no ad.
            InterstitialAd.load(requireContext(), ZallevexApplication.adUnitIdRewarded, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Logs the failure message and leaves the field null, so no interstitial is
                    // attempted.
                    Log.i("HomeActivity", loadAdError.getMessage());
                    interstitialAd = null;
                }
            });

        }

        // Restoring must happen before selectContent, so the repository matches the restored mode
        // rather than the ATTACKS default.
        if (savedInstanceState != null) {
            displayMode = (DisplayMode) savedInstanceState.getSerializable("mDisplayMode");
        }
        selectContent(displayMode);

    }

    public enum DisplayMode {
        ATTACKS, ABOUT, ADVISE
    }

    /**
     * One adapter serves all three modes. displayMode decides the card layout in
     * onCreateViewHolder and the binding branch in bindViewHolder, and each cursor row supplies
     * only a "uid" that is re-queried for the full record.
     */
    class CropDetailsRecyclerAdapter extends CursorRecyclerAdapter<CropDetailsRecyclerAdapter.CropViewHolder> {

        public CropDetailsRecyclerAdapter(Cursor cursor) {
            super(cursor);
        }

        /**
         * Opens the details first, then shows the ad only for rows at even adapter positions. For
         * example, tapping rows 0, 1 and 2 considers the ad for 0 and 2, but because it is cleared
         * after one show it appears at most once.
         */
        private void onCropClick(String diseaseUid, CropViewHolder holder, View view) {
            CropDetailsFragment.this.openDiseaseDetails(diseaseUid);
            // Show the interstitial ad for every other item position
            if (holder.getAdapterPosition() % 2 == 0 && ZallevexApplication.isAdsEnabled()
                    && CropDetailsFragment.this.interstitialAd != null) {
                CropDetailsFragment.this.interstitialAd.show(requireActivity());
                // An interstitial shows once.
                CropDetailsFragment.this.interstitialAd = null;
            }
        }

        /**
         * Same navigation as a row tap but never shows the interstitial.
         */
        private void onMoreClick(String diseaseUid, View view) {
            CropDetailsFragment.this.openDiseaseDetails(diseaseUid);
        }

        @Override
        public void bindViewHolder(CropViewHolder viewHolder, Cursor cursor) {

            Context context = getContext();

            // Fresh requests are built on every bind, so a recycled holder's ad views load again
            // each time a row is bound.
            AdRequest adRequest = new AdRequest.Builder().build();
            AdRequest adviseAdRequest = new AdRequest.Builder().build();
            if (ZallevexApplication.isAdsEnabled()) {
                if (viewHolder.mAdView != null)
                    viewHolder.mAdView.loadAd(adRequest);

                if (viewHolder.mAdViewAdvise != null)
                    viewHolder.mAdViewAdvise.loadAd(adviseAdRequest);
            } else {
                // With ads disabled both ad views are removed from the layout; either may be
                // absent from the current card.
                if (viewHolder.mAdView != null)
                    viewHolder.mAdView.setVisibility(View.GONE);
                if (viewHolder.mAdViewAdvise != null)
                    viewHolder.mAdViewAdvise.setVisibility(View.GONE);

            }


            switch (displayMode) {


                case ATTACKS:


                    // getColumnIndexOrThrow throws if the cursor lacks a "uid" column rather than
                    // reading a wrong column.
                    final String diseaseUid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));

                    attacksRepository = DiseaseDao.getInstance();
                    // Each row triggers its own query by uid; the cursor is closed as soon as
                    // parseSummary has read it.
                    Cursor diseaseCursor = attacksRepository.queryByUid(diseaseUid);
                    Disease disease = attacksRepository.parseSummary(diseaseCursor);
                    diseaseCursor.close();


                    // getIdentifier maps the stored drawable name to a resource id and returns 0
                    // when no drawable has that name.
                    int imageId1 = context.getResources().getIdentifier(disease.getImage1(), "drawable", context.getPackageName());
                    int imageId2 = context.getResources().getIdentifier(disease.getImage2(), "drawable", context.getPackageName());

                    // requireNonNull fails fast if the attacks card layout lacks one of these
                    // views, since the holder's lookups are optional.
                    Objects.requireNonNull(viewHolder.diseaseName).setText(disease.getName());
                    Objects.requireNonNull(viewHolder.image1).setImageResource(imageId1);
                    Objects.requireNonNull(viewHolder.image2).setImageResource(imageId2);

                    // Stores the disease's row id on the holder alongside its views.
                    viewHolder.rowId = attacksRepository.getRowId(diseaseUid);

                    // Listeners are replaced on every bind, so a recycled holder always acts on
                    // its current row's uid.
                    viewHolder.itemView.setOnClickListener((view) -> onCropClick(diseaseUid, viewHolder, view));
                    viewHolder.more.setOnClickListener((view) -> onMoreClick(diseaseUid, view));

                    break;

                case ABOUT:

                    // In this mode the row's uid is the crop's own uid, from the single row
                    // queryTab returned.
                    final String cropUid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
                    aboutRepository = CropDao.getInstance();
                    Crop crop = aboutRepository.getByUid(cropUid);
                    int imageId = context.getResources().getIdentifier(crop.getImage(), "drawable", context.getPackageName());
                    viewHolder.cropImage.setImageResource(imageId);
                    // Crop texts are stored as HTML and rendered through HtmlUtils into styled
                    // text.
                    Objects.requireNonNull(viewHolder.introduction).
                            setText(HtmlUtils.fromHtml(crop.getIntroduction()));
                    Objects.requireNonNull(viewHolder.cultivation).
                            setText(HtmlUtils.fromHtml(crop.getCultivation()));
                    Objects.requireNonNull(viewHolder.soilRequirements).
                            setText(HtmlUtils.fromHtml(crop.getSoilRequirements()));
                    Objects.requireNonNull(viewHolder.harvesting).
                            setText(HtmlUtils.fromHtml(crop.getHarvesting()));

                    break;

                case ADVISE:
                    final String adviceUid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));

                    adviceRepository = AdviseDao.getInstance();
                    Cursor adviceCursor = adviceRepository.queryByUid(adviceUid);
                    Advice advice = adviceRepository.parseCursor(adviceCursor);
                    adviceCursor.close();
                    // Advice images are optional. Both branches set visibility, because a recycled
                    // holder may still be hidden from an earlier row without an image.
                    if (advice.getImage() != null) {
                        int imageId3 = context.getResources().getIdentifier(advice.getImage(), "drawable", context.getPackageName());
                        Objects.requireNonNull(viewHolder.adviceImage).setImageResource(imageId3);
                        viewHolder.adviceImage.setVisibility(View.VISIBLE);
                    } else {
                        Objects.requireNonNull(viewHolder.adviceImage).setVisibility(View.GONE);
                    }
                    // The name is also rendered as HTML, here through Html.fromHtml directly
                    // rather than HtmlUtils.
                    Objects.requireNonNull(viewHolder.adviceName)
                            .setText(Html.fromHtml(advice.getName()));


                    break;

            }

        }

        @Override
        public CropViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view ;


            // ADVISE, the one remaining mode, falls through to the advice card.
            if (displayMode == DisplayMode.ABOUT) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_about, parent, false);
            } else if (displayMode == DisplayMode.ATTACKS) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_attacks, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_advice, parent, false);
            }


            return new CropViewHolder(view);
        }

        /**
         * One holder for all three card layouts; fields whose ids the inflated card lacks remain
         * null after binding.
         */
        class CropViewHolder extends RecyclerView.ViewHolder {

            //visible for attacks
            @BindView(R.id.disease_image_1)
            ImageView image1;

            @BindView(R.id.disease_image_2)
            ImageView image2;

            @BindView(R.id.disease_name)
            TextView diseaseName;

            @BindView(R.id.action_button)
            TextView more;

            //about
            @BindView(R.id.crop_image)
            ImageView cropImage;

            @BindView(R.id.introduction)
            TextView introduction;

            @BindView(R.id.cultivation)
            TextView cultivation;

            @BindView(R.id.soil_requirements)
            TextView soilRequirements;

            @BindView(R.id.harvesting)
            TextView harvesting;

            @BindView(R.id.advice_image)
            ImageView adviceImage;

            @BindView(R.id.adView)
            AdView mAdView;

            @BindView(R.id.adViewAdvise)
            AdView mAdViewAdvise;

            @BindView(R.id.advice_name)
            TextView adviceName;

            /**
             * Row id of the bound disease, set only in the ATTACKS branch.
             */
            long rowId;


            public CropViewHolder(View itemView) {
                super(itemView);

                // Uses the optional-lookup binding, so binding succeeds for whichever card was
                // inflated.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
