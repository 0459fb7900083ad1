package app.alletor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the DAOs: one table of the crop database, whose rows each have a text "uid".
 */
public abstract class CropContentRepository<T> {
    protected final SQLiteDatabase database;
    protected final String tableName;
    protected final String[] columns;

    protected CropContentRepository(SQLiteDatabase database, String tableName, String[] columns) {
        this.database = database;
        this.tableName = tableName;
        this.columns = columns;
    }

    /** Reads the row the cursor points at. */
    public abstract T parseCursor(Cursor cursor);

    /** Returns the SQLite rowid of the row with this uid, or -1 when there is none. */
    public long getRowId(String uid) {
        try (Cursor cursor = database.query(tableName, new String[] {"rowid"}, "uid = ?",
                new String[] {uid}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
