/*
 * A city picker screen. onCreate reads the caller's current location and a source code from the
 * intent. It then builds one list whose first four rows are fixed headers (current location,
 * recent cities, hot cities, and an "all" label), followed by cities from a bundled city database
 * sorted with a pinyin comparator. CityListAdapter's constructor fills the shared letterPositions
 * map, which the side letter index uses to jump to a section. A floating overlay window shows the
 * current section while the user scrolls or touches letters. finishWithResult records the chosen
 * city in the recentcity table, posts it as an event and returns it to the caller.
 */
package cn.velletro.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.City;
import cn.velletro.db.AppDatabaseHelper;
import cn.velletro.db.CityDatabaseHelper;
import cn.velletro.event.RouteLocation;
import cn.velletro.util.PinyinUtil;
import cn.velletro.view.MyLetterListView;
import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class GetLocActivity extends BaseActivity implements OnScrollListener {

    /**
     * Shown in list row 0; when null or empty, that row shows "定位失败" instead.
     */
    String currentLocation;
    TextView noResultView;

    ListView searchResultView;
    private EditText searchInput;
    SearchResultAdapter searchAdapter;

    MyLetterListView letterListView;
    // 城市列表是否由用户滑动
    private boolean isScrolling = false;
    // 是否显示"A|B|C..."的popupWindow
    private boolean overlayShown;
    // 字母列表中字母的位置
    private HashMap<String, Integer> letterPositions;
    /**
     * Runs hideOverlayTask; every overlay update removes the pending task before posting a new
     * one, so only the latest one-second timer is live.
     */
    private Handler handler;
    private TextView overlayView;
    private HideOverlayTask hideOverlayTask;
    /**
     * Sized to the row count, but only the index where a section starts gets a title; every other
     * slot stays null.
     */
    private String[] sectionLetters;

    /**
     * Built and attached by initListAdapter once all three data lists are loaded.
     */
    private BaseAdapter cityAdapter;

    private AppDatabaseHelper dbHelper;
    // 城市的字母次序
    private ArrayList<City> loadedCities;
    private boolean ready;

    private int listMode = 1;

    /**
     * Sorts both the loaded city list and the search results, so both appear in the same pinyin
     * order.
     */
    Comparator pinyinComparator = new PinyinComparator(GetLocActivity.this);

    /**
     * 城市列表
     */
    ListView cityListView;
    /**
     * Indices 0-3 are header placeholders whose pinyin field holds "0".."3", and database cities
     * follow from index 4. List positions, onScroll's firstVisibleItem and letterPositions all
     * index into this list directly.
     */
    ArrayList<City> allCities;
    ArrayList<City> hotCities;
    /**
     * The same list object is handed to searchAdapter, so searchCities changes what that adapter
     * shows without rebinding.
     */
    ArrayList<City> searchResults;
    /**
     * At most three names, newest first, as loaded by loadRecentCities.
     */
    ArrayList<String> recentCityNames;
    private int cityIndex;

    /**
     * Stays -1 when the intent has no "from" extra; it is passed on inside the RouteLocation
     * event.
     */
    private int fromSource = -1;

    /**
     * The launching intent; it is reused as the result intent, so its own extras travel back along
     * with "result".
     */
    private Intent intent;

    /**
     * Delivers the same location two ways: as a RouteLocation event tagged with fromSource, and as
     * the "result" extra returned with RESULT_OK; it also becomes the newest recent city.
     */
    final void finishWithResult(String location) {
        InsertCity(location);
        EventBus.getDefault().post(new RouteLocation(location, fromSource));
        intent.putExtra("result", location);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_loc);
        intent = getIntent();
        currentLocation = intent.getStringExtra("curLoc");
        fromSource = intent.getIntExtra("from", -1);
        cityListView = (ListView) findViewById(R.id.list_view);
        allCities = new ArrayList<City>();
        hotCities = new ArrayList<City>();
        searchResults = new ArrayList<City>();
        recentCityNames = new ArrayList<String>();
        searchResultView = (ListView) findViewById(R.id.search_result);
        searchInput = (EditText) findViewById(R.id.sh);
        noResultView = (TextView) findViewById(R.id.tv_noresult);
        // The close button and the later listeners receive this activity so they can act on its
        // state.
        findViewById(R.id.finish).setOnClickListener(new LocCloseClickListener(
                this));
        dbHelper = new AppDatabaseHelper(this);

        searchInput.addTextChangedListener(new LocSearchTextWatcher(this));

        letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
        letterListView
                .setOnTouchingLetterChangedListener(new LetterChangedListener());
        letterPositions = new HashMap<String, Integer>();

        handler = new Handler();
        hideOverlayTask = new HideOverlayTask();
        ready = true;

        // cityAdapter is still null at this point; initListAdapter attaches the real adapter at
        // the end of onCreate.
        cityListView.setOnItemClickListener(new HotCityItemClickListener(this));
        listMode = 1;
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnScrollListener(this);

        this.searchAdapter = new SearchResultAdapter(this, this.searchResults);
        searchResultView.setAdapter(this.searchAdapter);
        searchResultView
                .setOnItemClickListener(new CitySearchItemClickListener(this));
        // Must run before any scroll or letter touch, because those handlers call setText on
        // overlayView.
        showOverlay();

        // The order matters: the three lists must be filled before initListAdapter, whose adapter
        // constructor scans allCities to find section starts.
        initCityList();
        hotCityInit();
        loadRecentCities();
        // 初始化城市列表的适配器
        initListAdapter(allCities, hotCities, recentCityNames);
    }

    /**
     * Moves a name to the top of the recent list. Any row with that name is deleted first, so
     * names are never duplicated. The new row gets the current time in milliseconds as its date,
     * so loadRecentCities, which orders by date descending, returns it first.
     */
    public void InsertCity(String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The query only checks whether the name already exists; its rows are never read.
        Cursor cursor = db.rawQuery("select * from recentcity where name = ?",
                new String[] {
                        name
                });
        if (cursor.getCount() > 0) {
            db.delete("recentcity", "name = ?", new String[] {
                    name
            });
        }
        cursor.close();
        db.execSQL("insert into recentcity(name, date) values(?, ?)", new Object[] {
                name, System.currentTimeMillis()
        });
        db.close();
    }

    // 加入所有城市数据
    private void initCityList() {
        City curLocCity = new City(getResources().getString(
                R.string.location), "0");
        allCities.add(curLocCity);
        City lately = new City(getResources().getString(R.string.lately), "1");
        allCities.add(lately);
        City hot = new City(getResources().getString(R.string.hot), "2");
        allCities.add(hot);
        City all = new City(getResources().getString(R.string.all), "3");
        allCities.add(all);
        loadedCities = loadCitiesFromDb();
        allCities.addAll(loadedCities);
    }

    // 加入热门城市数据
    public void hotCityInit() {
        hotCities.add(new City(getString(R.string.all_country), "2"));
        City sh = new City(getResources().getString(R.string.shanghai), "2");
        hotCities.add(sh);
        City bj = new City(getResources().getString(R.string.beijing), "2");
        hotCities.add(bj);
        City gz = new City(getResources().getString(R.string.guangzhou), "2");
        hotCities.add(gz);
        City sz = new City(getResources().getString(R.string.shenzhen), "2");
        hotCities.add(sz);
        City wh = new City(getResources().getString(R.string.wuhan), "2");
        hotCities.add(wh);
        City tj = new City(getResources().getString(R.string.tianjin), "2");
        hotCities.add(tj);
        City xa = new City(getResources().getString(R.string.xian), "2");
        hotCities.add(xa);
        City nj = new City(getResources().getString(R.string.nanjin), "2");
        hotCities.add(nj);
        City hz = new City(getResources().getString(R.string.hangzhou), "2");
        hotCities.add(hz);
        City cd = new City(getResources().getString(R.string.chengdu), "2");
        hotCities.add(cd);
        City cq = new City(getResources().getString(R.string.chongqing), "2");
        hotCities.add(cq);
    }

    // 从DB加载最近访问城市
    private void loadRecentCities() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // "limit 0, 3" means offset 0 and count 3, so at most the three newest rows come back.
        // Column 1 is read as the name.
        Cursor cursor = db
                .rawQuery(
                        "select * from recentcity order by date desc limit 0, 3",
                        null);
        while (cursor.moveToNext()) {
            recentCityNames.add(cursor.getString(1));
        }
        cursor.close();
        db.close();
    }

    // 从assets加载城市列表
    private ArrayList<City> loadCitiesFromDb() {
        CityDatabaseHelper cdh = new CityDatabaseHelper(GetLocActivity.this);
        ArrayList<City> cityArr = new ArrayList<City>();
        try {
            cdh.createDataBase();
            SQLiteDatabase db = cdh.getWritableDatabase();
            Cursor cursor = db.rawQuery("select * from city", null);
            while (cursor.moveToNext()) {
                City city = new City(cursor.getString(1), cursor.getString(2));
                cityArr.add(city);
            }
            cursor.close();
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(cityArr, pinyinComparator);
        return cityArr;
    }

    /**
     * Appends to searchResults without clearing it first, so the caller must clear the list if a
     * new query should replace old results. For the query "bei", the pattern becomes "%bei%" and
     * matches any city whose name or pinyin contains "bei". Any % or _ typed by the user also act
     * as LIKE wildcards. Results are re-sorted with pinyinComparator.
     */
    final void searchCities(String queryStr) {

        CityDatabaseHelper cdh = new CityDatabaseHelper(this);
        String sql = "select * from city where name like ? or pinyin like ?";
        String likePattern = "%" + queryStr + "%";
        try {
            cdh.createDataBase();
            SQLiteDatabase db = cdh.getWritableDatabase();
            Cursor cursor = db.rawQuery(sql, new String[] {
                    likePattern, likePattern
            });
            Log.e("info", "length = " + cursor.getCount());
            while (cursor.moveToNext()) {
                City city = new City(cursor.getString(1), cursor.getString(2));
                searchResults.add(city);
            }
            cursor.close();
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(searchResults, pinyinComparator);
    }

    // 初始化城市列表
    private void initListAdapter(List<City> cities, List<City> hotCities,
            List<String> recentCities) {
        cityAdapter = new CityListAdapter(this, cities, hotCities, recentCities);
        cityListView.setAdapter(cityAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Inflates the overlay label and adds it as its own application window, starting invisible. It
     * is not focusable or touchable, so input still reaches the activity. Setting overlayShown
     * enables the updates in onScroll. onDestroy removes the window.
     */
    private void showOverlay() {
        overlayShown = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        overlayView = (TextView) inflater.inflate(R.layout.overlay, null);
        overlayView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        wm.addView(overlayView, lp);
    }

    /**
     * 获得首字母
     */
    private String getSectionTitle(String str) {
        String title;
        if (str == null) {
            title = "#";
        } else if (str.trim().length() == 0) {
            title = "#";
        } else {
            // Only the first non-blank character decides the result: a Latin letter gives its
            // upper case ("beijing" gives "B"). Otherwise the whole untrimmed string is matched
            // against the header codes "0".."3". Anything else, like null or blank input, gives
            // "#".
            char first = str.trim().substring(0, 1).charAt(0);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(first + "").matches()) {
                title = (first + "").toUpperCase();
            } else {
                if (str.equals("0")) {
                    title = getResources().getString(R.string.location);
                } else if (str.equals("1")) {
                    title = getResources().getString(R.string.lately);
                } else if (str.equals("2")) {
                    title = getResources().getString(R.string.hot);
                } else if (str.equals("3")) {
                    title = getResources().getString(R.string.all);
                } else {
                    title = "#";
                }
            }
        }
        return title;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // isScrolling is set here only for a user drag or fling and is never cleared here;
        // LetterChangedListener resets it to false.
        if ((scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                || (scrollState == OnScrollListener.SCROLL_STATE_FLING)) {
            isScrolling = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The overlay follows the list only after a real user scroll, so a setSelection jump from
        // the letter index keeps the letter it already shows.
        if (isScrolling && overlayShown) {
            String name = allCities.get(firstVisibleItem).getName();
            String pinyin = allCities.get(firstVisibleItem).getPinyi();
            String sectionText;
            // The four header rows show their own names; city rows show the upper-cased first
            // character of their pinyin's first-letter spelling.
            if(firstVisibleItem < 4) {
                sectionText = name;
            } else {
                sectionText = PinyinUtil.converterToFirstSpell(pinyin).substring(0, 1).toUpperCase();
            }
            overlayView.setText(sectionText);
            overlayView.setVisibility(View.VISIBLE);
            // Restarting the timer hides the overlay one second after the last scroll update, not
            // after the first.
            handler.removeCallbacks(hideOverlayTask);
            handler.postDelayed(hideOverlayTask, 1000);
        }
    }

    /**
     * Positions 0-3 each have their own view type and layout, and every city row shares type 4.
     * The constructor writes the activity's letterPositions and sectionLetters, which the letter
     * index reads later.
     */
    public class CityListAdapter extends BaseAdapter {
        // 表示非热门城市条目
        final int VIEW_TYPE = 4;
        final int viewTypeCount = VIEW_TYPE + 1;
        final GetLocActivity activity = GetLocActivity.this;
        private List<City> cities;
        private LayoutInflater inflater;
        private List<City> hotCities;
        private List<String> recentNames;
        private Context context;

        public CityListAdapter(Context context, List<City> cities,
                List<City> hotCities, List<String> recentNames) {
            inflater = LayoutInflater.from(context);
            this.cities = cities;
            this.context = context;
            this.hotCities = hotCities;
            this.recentNames = recentNames;
            letterPositions = new HashMap<String, Integer>();
            sectionLetters = new String[cities.size()];
            // Records each position whose section title differs from the previous row. For
            // example, header codes at 0-3 each start their own section; then with "anqing" at 4,
            // "aomen" at 5 and "beijing" at 6, "A" maps to 4 and "B" maps to 6. If a title appears
            // again after a different one, the later start overwrites the earlier.
            for (int i = 0; i < cities.size(); i++) {
                String currentStr = getSectionTitle(cities.get(i).getPinyi());
                String previewStr = (i - 1) >= 0 ? getSectionTitle(cities.get(
                        i - 1).getPinyi()) : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getSectionTitle(cities.get(i).getPinyi());
                    letterPositions.put(name, i);
                    sectionLetters[i] = name;
                }
            }
        }

        @Override
        public int getViewTypeCount() {
            return viewTypeCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 2 returns type 2, while positions 4, 5 and beyond all return 4.
            if (position >= VIEW_TYPE) {
                return VIEW_TYPE;
            } else {
                return position;
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {

            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        CityViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Header rows are inflated fresh on each call; only city rows (type 4) reuse
            // convertView through the holder stored in its tag.
            int type = getItemViewType(position);
            View rtnView = null;
            if (type == 0) {
                rtnView = inflater.inflate(R.layout.frist_list_item, null);
                TextView cityLocateHint = (TextView) rtnView
                        .findViewById(R.id.locateHint);
                TextView curLocView = (TextView) rtnView
                        .findViewById(R.id.lng_city);
                if (TextUtils.isEmpty(currentLocation)) {
                    curLocView.setText("定位失败");
                } else {
                    curLocView.setText(currentLocation);
                }
                // Only the location text is clickable; the listener gets this adapter.
                curLocView
                        .setOnClickListener(new LocHeaderClickListener(this));
            } else if (type == 1) {
                rtnView = inflater.inflate(R.layout.recent_city, null);
                GridView grid = (GridView) rtnView
                        .findViewById(R.id.recent_city);
                // The recent-city grid shows recentNames as loaded when onCreate ran.
                grid.setAdapter(new RecentCityAdapter(context, recentNames));
                grid.setOnItemClickListener(new ProvinceItemClickListener(this));
                TextView recentHint = (TextView) rtnView
                        .findViewById(R.id.recentHint);
                recentHint.setText(getResources().getString(
                        R.string.lately_city));
            } else if (type == 2) {
                rtnView = inflater.inflate(R.layout.recent_city, null);
                GridView grid = (GridView) rtnView
                        .findViewById(R.id.recent_city);
                grid.setOnItemClickListener(new CityListItemClickListener(this));
                grid.setAdapter(new HotCityAdapter(context, hotCities));
                TextView recentHint = (TextView) rtnView
                        .findViewById(R.id.recentHint);
                recentHint.setText(getResources().getString(R.string.hot_city));
            } else  if(type == 3){
                rtnView = inflater.inflate(R.layout.total_item, null);
            } else {
                if (convertView == null) {
                    rtnView = inflater.inflate(R.layout.list_item, null);
                    holder = new CityViewHolder();
                    holder.letterView = (TextView) rtnView
                            .findViewById(R.id.alpha);
                    holder.nameView = (TextView) rtnView.findViewById(R.id.name);
                    rtnView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                    rtnView = convertView;
                }
                if (position >= 1) {
                    holder.nameView.setText(cities.get(position).getName());
                    String currentStr = getSectionTitle(cities.get(position)
                            .getPinyi());
                    String previewStr = (position - 1) >= 0 ? getSectionTitle(cities
                            .get(position - 1).getPinyi()) : " ";
                    // Uses the same comparison as the constructor, so the letter label appears
                    // only on the first row of each section. In the example above, position 6
                    // shows "B" and position 5 hides its label.
                    if (!previewStr.equals(currentStr)) {
                        holder.letterView.setVisibility(View.VISIBLE);
                        holder.letterView.setText(currentStr);
                    } else {
                        holder.letterView.setVisibility(View.GONE);
                    }
                }
            }

            return rtnView;
        }

        private class CityViewHolder {
            TextView letterView;
            TextView nameView;
        }
    }

    /**
     * Each call to getView inflates a new cell; getItem returns the position, not the City.
     */
    class HotCityAdapter extends BaseAdapter {
        private List<City> cities;
        private Context context;
        private LayoutInflater inflater;

        public HotCityAdapter(Context context, List<City> cities) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            this.cities = cities;
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            View rtnView = inflater.inflate(R.layout.item_city, null);
            TextView cityView = (TextView) rtnView.findViewById(R.id.city);
            cityView.setText(cities.get(position).getName());
            return rtnView;
        }
    }

    /**
     * Same cell layout as the hot-city grid, filled from plain name strings; getItem returns the
     * position.
     */
    class RecentCityAdapter extends BaseAdapter {
        private List<String> names;
        private Context context;
        private LayoutInflater inflater;

        public RecentCityAdapter(Context context, List<String> names) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            View rtnView = inflater.inflate(R.layout.item_city, null);
            TextView cityView = (TextView) rtnView.findViewById(R.id.city);
            cityView.setText(names.get(position));
            return rtnView;
        }
    }

    private class HideOverlayTask implements Runnable {
        @Override
        public void run() {
            // A hide posted within the last second can still run after onDestroy has nulled
            // overlayView; this check keeps it from touching that view.
            if (overlayView != null) {
                overlayView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The overlay was added straight to the window manager in showOverlay, so it is removed
        // here before the activity is torn down.
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        wm.removeView(overlayView);
        overlayView = null;
        super.onDestroy();
    }

    /**
     * Reads the list passed in, which is the activity's searchResults; the field's own initial
     * list is replaced straight away.
     */
    class SearchResultAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<City> cities = new ArrayList<City>();

        public SearchResultAdapter(Context context, ArrayList<City> results) {
            inflater = LayoutInflater.from(context);
            this.cities = results;
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                ViewGroup parent) {

            SearchViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item, null);
                holder = new SearchViewHolder();
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (SearchViewHolder) convertView.getTag();
            }

            holder.nameView.setText(cities.get(position).getName());

            return convertView;
        }

        class SearchViewHolder {
            TextView nameView;
        }
    }

    /**
     * Jumps the city list to the touched letter's first row and shows that letter for one second.
     * Letters with no entry in letterPositions are ignored. Clearing isScrolling stops the
     * onScroll triggered by setSelection from overwriting the overlay text.
     */
    private class LetterChangedListener implements
            MyLetterListView.OnLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {
            isScrolling = false;
            if (letterPositions.get(s) != null) {
                int position = letterPositions.get(s);
                cityListView.setSelection(position);
                overlayView.setText(s);
                overlayView.setVisibility(View.VISIBLE);
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 1000);
            }
        }
    }

}
