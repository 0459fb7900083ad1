/*
 * Maps rows of the crops table to Crop objects, either in full or as a name, image and uid
 * summary. The query methods return raw cursors: queryAll lists every crop by name, while
 * queryByUid moves to the first match. getByUid combines queryByUid with parseCursor and closes
 * the cursor. The other DAOs call getByUid to attach a crop to each of their rows.
 */
package app.alletor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import model.Crop;

import com.zallevex.cropfarmersguide.app.ZallevexApplication;

public class CropDao extends CropContentRepository<Crop> {

    public CropDao(SQLiteDatabase db) {
        super(db, "crops", new String[] {"name", "image", "introduction",
                "cultivation", "soil_requirements", "harvesting", "uid"});
    }

    public static CropDao getInstance() {
        return ZallevexApplication.getCropDao();
    }

    @Override
    public Crop parseCursor(Cursor cursor) {
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String uid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
        String introduction = cursor.getString(cursor.getColumnIndexOrThrow("introduction"));
        String cultivation = cursor.getString(cursor.getColumnIndexOrThrow("cultivation"));
        String soilRequirements = cursor.getString(cursor.getColumnIndexOrThrow("soil_requirements"));
        String harvesting = cursor.getString(cursor.getColumnIndexOrThrow("harvesting"));
        String image = cursor.getString(cursor.getColumnIndexOrThrow("image"));

        Crop crop = new Crop(name, image, introduction, cultivation, soilRequirements, harvesting);
        crop.setUid(uid);

        return crop;
    }

    /**
     * Reads only name, uid and image, so it fits cursors that lack the text columns; the other
     * text fields are not passed to the two-argument Crop constructor.
     */
    public Crop parseSummary(Cursor cursor) {
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String uid = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
        String image = cursor.getString(cursor.getColumnIndexOrThrow("image"));

        Crop crop = new Crop(name, image);
        crop.setUid(uid);

        return crop;
    }

    public Cursor queryAll() {
        Log.d("CropAdapter", "Fetching Crops...");
        // Unlike queryByUid, the cursor is not moved to its first row and is returned even when
        // empty, so callers step through it themselves and close it.
        return database.query(tableName, null, null, null, null,null, "name ASC");
    }

    public Cursor queryByUid(String uid) {
        Cursor cursor = database.query(tableName, null, "uid = ?", new String[] { uid },null, null, null);
        // Returns null when no row has this uid; otherwise the cursor sits on the first match.
        if (cursor != null && cursor.moveToFirst()) {
            return cursor;
        }
        return null;
    }

    /**
     * Reads the crop with this uid through queryByUid, which already moved to its row, and closes
     * the cursor.
     */
    public Crop getByUid(String uid) {
        Cursor cursor = queryByUid(uid);
        Crop crop = parseCursor(cursor);
        cursor.close();
        return crop;
    }
}
