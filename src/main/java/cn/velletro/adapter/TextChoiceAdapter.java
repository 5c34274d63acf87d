package cn.velletro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;

import java.util.List;

/**
 * Shows a list of strings as centred 14sp rows and highlights the one that equals the selected
 * value. changeSelected stores that value and redraws, and getView colours each row by comparing
 * its text to it.
 */
public class TextChoiceAdapter extends BaseAdapter {

    private Context context;

    private List<String> items;

    /**
     * Starts as null. TextUtils.equals treats two nulls as equal, so until a selection is made
     * only a null item would be highlighted.
     */
    private String selected;

    public TextChoiceAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void changeSelected(String item) {
        this.selected = item;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is created on every call and convertView is ignored, so views are never
        // recycled.
        TextView tv = new TextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 48.0F));
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        String item = items.get(position);
        tv.setText(item);
        // Strings are compared by content, so each entry equal to the selected text is
        // highlighted, duplicates included.
        if (TextUtils.equals(item, selected)) {
            tv.setTextColor(context.getResources().getColor(R.color.sys_theme));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.sys_gray));
        }
        return tv;
    }

}
