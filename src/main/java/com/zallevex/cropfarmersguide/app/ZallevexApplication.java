package com.zallevex.cropfarmersguide.app;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.alletor.dao.AdviseDao;
import app.alletor.dao.CropDao;
import app.alletor.dao.DiseaseDao;

import com.zallevex.cropfarmersguide.R;

import java.util.Scanner;

/**
 * Opens the crop database once at start and hands out its DAOs. On first start the database is
 * created from res/raw/crops.sql, which holds the schema and the shipped content.
 */
public class ZallevexApplication extends Application {

    public static final String adUnitIdBanner = "ca-app-pub-3940256099942544/6300978111";
    public static final String adUnitIdInterstitial = "ca-app-pub-3940256099942544/1033173712";
    public static final String adUnitIdRewarded = "ca-app-pub-3940256099942544/5224354917";

    /** Ads are on unless something turns them off; no setting or purchase does. */
    public static boolean adsEnabled = true;

    private static CropDao cropDao;
    private static DiseaseDao diseaseDao;
    private static AdviseDao adviseDao;

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    public static CropDao getCropDao() {
        return cropDao;
    }

    public static DiseaseDao getDiseaseDao() {
        return diseaseDao;
    }

    public static AdviseDao getAdviseDao() {
        return adviseDao;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SQLiteDatabase database = new CropDatabase(this).getWritableDatabase();
        cropDao = new CropDao(database);
        diseaseDao = new DiseaseDao(database);
        adviseDao = new AdviseDao(database);
    }

    private static class CropDatabase extends SQLiteOpenHelper {
        private final Context context;

        CropDatabase(Context context) {
            super(context, "crops.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Each statement ends with a semicolon at the end of a line.
            try (Scanner script = new Scanner(context.getResources().openRawResource(R.raw.crops), "UTF-8")
                    .useDelimiter(";\\s*\\n")) {
                while (script.hasNext()) {
                    String statement = script.next();
                    if (!statement.trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
