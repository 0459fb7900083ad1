/*
 * Turns rows of the diseases table into Disease objects, either in full with cause, symptoms,
 * control and notes, or as a summary with name, the two images, uid and crop. Both parsers resolve
 * the row's crop_id through CropDao.getByUid, so CropDao must be available from the application.
 * The query methods return cursors already placed on their first row, or null when no row matches.
 */
package app.alletor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.Crop;
import model.Disease;

import com.zallevex.cropfarmersguide.app.ZallevexApplication;

public class DiseaseDao extends CropContentRepository<Disease> {

    public DiseaseDao(SQLiteDatabase db) {
        super(db, "diseases", new String[] {"name", "image_1",
                "image_2", "crop_id", "cause", "symptoms", "control", "notes"});
    }

    public static DiseaseDao getInstance() {
        return ZallevexApplication.getDiseaseDao();
    }

    @Override
    public Disease parseCursor(Cursor cursor) {
        // Columns are looked up by name, and getColumnIndexOrThrow throws if the cursor was
        // queried without any of these nine.
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String image1 = cursor.getString(cursor.getColumnIndexOrThrow("image_1"));
        String image2 = cursor.getString(cursor.getColumnIndexOrThrow("image_2"));
        String uid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
        String cropId = cursor.getString(cursor.getColumnIndexOrThrow("crop_id"));
        String cause = cursor.getString(cursor.getColumnIndexOrThrow("cause"));
        String symptoms = cursor.getString(cursor.getColumnIndexOrThrow("symptoms"));
        String control = cursor.getString(cursor.getColumnIndexOrThrow("control"));
        String notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"));

        // One extra crop query runs per disease row.
        CropDao cropDao = CropDao.getInstance();
        Crop crop = cropDao.getByUid(cropId);

        Disease disease = new Disease();
        disease.setName(name);
        disease.setImage1(image1);
        disease.setImage2(image2);
        disease.setCrop(crop);
        disease.setUid(uid);
        disease.setCause(cause);
        disease.setControl(control);
        disease.setSymptoms(symptoms);
        disease.setNotes(notes);

        return disease;
    }

    /**
     * The summary skips the four long text fields, leaving them unset on the Disease, but it still
     * runs the same crop lookup as parseCursor for every row.
     */
    public Disease parseSummary(Cursor cursor) {
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String image1 = cursor.getString(cursor.getColumnIndexOrThrow("image_1"));
        String image2 = cursor.getString(cursor.getColumnIndexOrThrow("image_2"));
        String uid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
        String cropId = cursor.getString(cursor.getColumnIndexOrThrow("crop_id"));
        CropDao cropDao = CropDao.getInstance();
        Crop crop = cropDao.getByUid(cropId);

        Disease disease = new Disease();
        disease.setName(name);
        disease.setImage1(image1);
        disease.setImage2(image2);
        disease.setCrop(crop);
        disease.setUid(uid);
        return disease;
    }

    /**
     * Matches on uid only, and null means no such disease.
     */
    public Cursor queryByUid(String uid) {
        Cursor cursor = database.query(tableName, null, "uid = ?", new String[] { uid },null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            return cursor;
        }
        return null;
    }

    /**
     * Lists a crop's diseases ordered by name; the cursor is on its first row, or null when the
     * crop has none, and the caller must close it.
     */
    public Cursor queryByCropId(String cropId) {
        Cursor cursor = database.query(tableName, null, "crop_id = ?", new String[] { cropId },
                null, null, "name");
        if (cursor != null && cursor.moveToFirst()) {
            return cursor;
        }
        return null;
    }
}
