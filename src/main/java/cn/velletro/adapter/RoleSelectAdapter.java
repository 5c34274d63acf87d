/*
 * Supplies a fixed list of role choices, each row showing an icon and a name taken from two
 * parallel arrays at the same index.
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
 * Description:选择角色
 */
public class RoleSelectAdapter extends BaseAdapter {
    private Context context;

    /**
     * roleNames and roleIcons are parallel, entry i of one paired with entry i of the other, 23
     * items each; getCount uses roleNames, so a name added without an icon makes getView throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] roleNames = new String[]{"Coser", "道具师", "服装师", "后期", "摄影师",
            "舞见", "妆娘", "绘师", "社团", "爱好者", "写手", "唱见", "Up主", "Lo娘",
            "CV", "二次元媒体", "解说", "刻章达人", "游戏高手", "新人","配音师","设计师","小天使"};

    private int[] roleIcons = new int[]{R.mipmap.me_coser, R.mipmap.me_daojushi,
            R.mipmap.me_fuzhuangshi, R.mipmap.me_houqi,
            R.mipmap.me_sheyingshi, R.mipmap.mamadahome_zhaiwu,
            R.mipmap.me_zhuangniang, R.mipmap.me_huishi,
            R.mipmap.me_corporation, R.mipmap.mamadahome_zhuangniang,
            R.mipmap.me_xieshou, R.mipmap.me_changjian,
            R.mipmap.ic_me_up, R.mipmap.me_loniang,
            R.mipmap.me_cv, R.mipmap.me_meiti,
            R.mipmap.me_jieshuo, R.mipmap.me_kezhang,
            R.mipmap.me_game, R.mipmap.me_newer,
            R.mipmap.ic_role_peiiyin, R.mipmap.ic_role_sheji,
            R.mipmap.me_angle};

    /**
     * Kept only to obtain a LayoutInflater for new rows.
     */
    public RoleSelectAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return roleNames.length;
    }

    @Override
    public String getItem(int position) {
        return roleNames[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id since both arrays are fixed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentView;
        RoleViewHolder holder;
        // A row is inflated once and both child views are cached in a holder tag; a recycled row
        // only has its icon and text reset.
        if (convertView == null) {
            holder = new RoleViewHolder();
            currentView = LayoutInflater.from(context).inflate(R.layout.select_role_item, null);
            holder.roleImage = (ImageView) currentView.findViewById(R.id.role_img);
            holder.roleText = (TextView) currentView.findViewById(R.id.role_tv);
            currentView.setTag(holder);
        } else {
            currentView = convertView;
            holder = (RoleViewHolder) currentView.getTag();
        }

        holder.roleImage.setImageResource(roleIcons[position]);
        holder.roleText.setText(roleNames[position]);

        return currentView;
    }


    private static final class RoleViewHolder {
        private ImageView roleImage;
        private TextView roleText;
    }
}
