/*
 * Shows a fixed set of task categories, each a label with its matching icon. The label and icon
 * arrays are parallel: position n uses types[n] and icons[n]. getItem returns the label text.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;

/**
 * 任务类别的适配器
 */
public class TaskTypeAdapter extends BaseAdapter {
    private Context context;

    /**
     * Both arrays hold 18 entries, and getCount uses only this array's length. A 19th label would
     * make getView read icons[18] and throw ArrayIndexOutOfBoundsException. A 19th icon would
     * never show.
     */
    private String[] types = {"定制", "摄影", "妆娘", "绘画", "后期", "周边(其他)", "代练(其他)", "二手", "影棚(其他)", "演出",
            "主持", "配音(其他)", "设计", "跑腿(其他)", "授课(其他)", "文案", "出租", "其他"};

    private int[] icons = {R.mipmap.mamadahome_shougong,
            R.mipmap.mamadahome_sheying, R.mipmap.mamadahome_meizhuang, R.mipmap.mamadahome_huihua, R.mipmap.mamadahome_houqi,
            R.mipmap.mamadahome_zhoubian,R.mipmap.mamadahome_peiwan,R.mipmap.mamadahome_ershou,R.mipmap.mamadahome_yingpeng,
            R.mipmap.mamadahome_yanchu,R.mipmap.mamadahome_zhuchi,R.mipmap.mamadahome_peiyin,R.mipmap.mamadahome_sheji,
            R.mipmap.mamadahome_paotui,R.mipmap.mamadahome_kecheng,R.mipmap.mamadahome_wenan,
            R.mipmap.mamadahome_chuzhu,R.mipmap.mamadahome_qita
            };

    /**
     * Takes an Activity, but uses it only as a Context for inflating rows.
     */
    public TaskTypeAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public String getItem(int position) {
        return types[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskTypeViewHolder holder;
        if (convertView == null) {
            holder = new TaskTypeViewHolder();
            // Inflated with a null parent, so the layout parameters on the row's root in XML are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.tasktype_lvitems, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.tasktype_img);
            holder.label = (TextView) convertView.findViewById(R.id.tasktype_tv);
            convertView.setTag(holder);
        } else {
            holder = (TaskTypeViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(icons[position]);
        holder.label.setText(types[position]);
        return convertView;
    }

    /**
     * Cached icon and label views, kept in the row's tag so the lookups run once per inflated row.
     */
    private static final class TaskTypeViewHolder {
        private ImageView icon;
        private TextView label;
    }
}
