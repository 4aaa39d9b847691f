/*
 * SQLite helper for favorite.db at schema version 1. The table is made by onCreate, which runs
 * only when the file does not exist yet.
 */
package app.ui.main.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the datafave table of favourites. Readers take its columns by position, so the order
 * _id, title, videoId, url stays.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Under AUTOINCREMENT, _id is assigned on insert and never reused.
        db.execSQL("CREATE TABLE datafave (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "title TEXT, videoId TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
