/*
 * Opens app.db and creates the recentcity table the first time the file is opened.
 */
package cn.velletro.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 应用数据库：最近访问的城市 recentcity(id, name, date)。
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    public AppDatabaseHelper(Context context) {
        // Schema version 1 with a null cursor factory; raising the number calls onUpgrade, which
        // leaves the schema as it is.
        super(context, "app.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The date column is an integer.
        db.execSQL("create table recentcity(id integer primary key autoincrement, name text, date integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
