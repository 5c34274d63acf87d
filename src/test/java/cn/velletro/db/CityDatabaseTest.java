/*
 * Checks two SQLite databases: the city table that CityDatabaseHelper fills from bundled data, and
 * the recentcity table of AppDatabaseHelper. names reads column 1 of each row, the column these
 * tests treat as the city name, and closes the cursor. Each test closes its database at the end.
 */
package cn.velletro.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CityDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> names(Cursor cursor) {
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(1));
        }
        cursor.close();
        return names;
    }

    @Test
    public void bundledCitiesAreImportedOnceAndFoundByNameOrPinyin() throws Exception {
        CityDatabaseHelper helper = new CityDatabaseHelper(context);
        // Calling createDataBase twice and then finding no duplicate names shows that the second
        // call does not import the cities again.
        helper.createDataBase();
        helper.createDataBase();
        SQLiteDatabase db = helper.getWritableDatabase();
        List<String> all = names(db.rawQuery("select * from city", null));
        assertTrue(all.size() > 100);
        assertEquals(all.size(), all.stream().distinct().count());
        // Both placeholders get the same pattern, so a match on either the Chinese name or the
        // pinyin column counts: "%beij%" hits through pinyin, "%杭%" through the name.
        String sql = "select * from city where name like ? or pinyin like ?";
        assertEquals(Arrays.asList("北京"), names(db.rawQuery(sql, new String[] {"%beij%", "%beij%"})));
        assertEquals(Arrays.asList("厦门"), names(db.rawQuery(sql, new String[] {"%xiamen%", "%xiamen%"})));
        assertEquals(Arrays.asList("杭州"), names(db.rawQuery(sql, new String[] {"%杭%", "%杭%"})));
        db.close();
    }

    @Test
    public void recentCitiesAreNewestFirstAndAtMostThree() {
        SQLiteDatabase db = new AppDatabaseHelper(context).getReadableDatabase();
        long time = 1000;
        for (String name : new String[] {"上海", "北京", "杭州", "成都"}) {
            // Dates run 1000 to 1003 in the order inserted, so 成都 is the newest.
            db.execSQL("insert into recentcity(name, date) values(?, ?)", new Object[] {name, time++});
        }
        // Ordering by date descending with limit 0, 3 keeps the three newest in reverse order; 上海,
        // at date 1000, drops out.
        assertEquals(Arrays.asList("成都", "杭州", "北京"),
                names(db.rawQuery("select * from recentcity order by date desc limit 0, 3", null)));
        db.close();
    }
}
