/*
 * A focusable popup as wide as the screen and half as tall, showing a list of strings in a
 * ListView. setData puts the items in a TextChoiceAdapter and attaches a PopupItemClickForwarder,
 * which reads items and itemClickListener from this class when reporting taps. setSelected passes
 * a value to the adapter, so it needs setData first.
 */
package cn.velletro.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.velletro.adapter.TextChoiceAdapter;
import cn.velletro.util.DensityUtil;

import java.util.List;

public class SelectPopup extends PopupWindow {

    public interface ItemClickCallback {

        void onItemClick(String text, int clickedItem, int position);

    }

    ItemClickCallback itemClickListener;
    private Context context;
    private ListView listView;
    List<String> items;
    private TextChoiceAdapter adapter;

    public SelectPopup(Context context) {
        this(context, null);
    }

    public SelectPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;
        setWidth(DensityUtil.getScreenWidth(context));
        // The (int) cast truncates: a 1921-pixel screen height gives 960.
        setHeight((int) (DensityUtil.getScreenHeight(context) * 0.5));
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        // Outside touches are handled by the popup, which has a background drawable set.
        setOutsideTouchable(true);
        setFocusable(true);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setDivider(new ColorDrawable(Color.parseColor("#e5e5e5")));
        // The divider is 1 pixel high.
        listView.setDividerHeight(1);
        listView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
        setContentView(listView);
    }

    /**
     * Each call replaces the list and the adapter. The forwarder reads items at tap time, so it
     * always uses the latest list.
     */
    public void setData(List<String> items) {
        this.items = items;
        this.adapter = new TextChoiceAdapter(context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PopupItemClickForwarder(this));
    }


    public void setSelected(String value) {
        // Throws NullPointerException before setData, because the adapter is created there.
        this.adapter.changeSelected(value);
    }

    /**
     * Optional. With no listener set, the forwarder ignores taps.
     */
    public void setOnPopupItemClickListener(ItemClickCallback listener) {
        this.itemClickListener = listener;
    }


}
