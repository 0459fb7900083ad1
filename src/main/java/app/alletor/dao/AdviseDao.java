/*
 * Turns rows of the advises table into Advice objects and looks them up by uid or by crop id. Each
 * parsed row fetches its crop through CropDao.getByUid, so parsing issues one extra query per row.
 * The query methods hand back cursors already on their first row, or null when nothing matches.
 */
package app.alletor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.Advice;
import model.Crop;

import com.zallevex.cropfarmersguide.app.ZallevexApplication;

public class AdviseDao extends CropContentRepository<Advice> {

    public AdviseDao(SQLiteDatabase db) {
        super(db, "advises", new String[] {"name", "image", "crop_id"});
    }

    public static AdviseDao getInstance() {
        return ZallevexApplication.getAdviseDao();
    }

    @Override
    public Advice parseCursor(Cursor cursor) {
        // Every column is found by name, so getColumnIndexOrThrow throws if the cursor lacks any
        // of these four.
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
        String uid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
        String cropId = cursor.getString(cursor.getColumnIndexOrThrow("crop_id"));

        final CropDao cropDao = CropDao.getInstance();
        Crop crop = cropDao.getByUid(cropId);

        Advice advice = new Advice();
        advice.setName(name);
        advice.setImage(image);
        advice.setCrop(crop);
        advice.setUid(uid);

        return advice;
    }

    public Cursor queryByUid(String uid) {
        Cursor cursor = database.query(tableName, null, "uid = ?", new String[] { uid },null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            return cursor;
        }
        return null;
    }

    /**
     * Rows come back ordered by name, and the caller owns the returned cursor and must close it.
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
