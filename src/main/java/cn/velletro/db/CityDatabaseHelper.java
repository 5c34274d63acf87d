/*
 * Opens city.db and fills its city table once from a bundled asset. Callers invoke createDataBase,
 * which opens the writable database (running onCreate on first open). If any row already exists,
 * it stops there. Otherwise it reads the asset line by line and inserts each well-formed line
 * inside one transaction.
 */
package cn.velletro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 城市数据库 city(id, name, pinyin)，数据来自 assets/city_pinyin.txt（每行"名称,拼音"）。
 */
public class CityDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept so createDataBase can open the asset file.
     */
    private final Context context;

    public CityDatabaseHelper(Context context) {
        super(context, "city.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table city(id integer primary key autoincrement, name text, pinyin text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // 首次使用时把城市列表导入数据库
    public void createDataBase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        // Any existing row ends the call, so repeated calls never insert the city list twice.
        if (DatabaseUtils.queryNumEntries(db, "city") > 0) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("city_pinyin.txt"), "UTF-8"))) {
            // All inserts share one transaction, which is faster than one commit per row; an
            // IOException partway through the file rolls back every insert.
            db.beginTransaction();
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split(",");
                // Lines without exactly two comma-separated parts are skipped, e.g. a line holding
                // only a name, or an empty line, which splits into one part.
                if (parts.length == 2) {
                    ContentValues values = new ContentValues();
                    values.put("name", parts[0].trim());
                    values.put("pinyin", parts[1].trim());
                    db.insert("city", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // If opening the asset throws, beginTransaction never ran, so this check skips
            // endTransaction; without setTransactionSuccessful, ending rolls the inserts back.
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }
}
