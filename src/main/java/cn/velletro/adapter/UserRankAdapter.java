/*
 * Renders a ranking list of users, showing avatar, nickname, city, role, service count, rank
 * value, comment and praise counts and a level badge. Rows are inflated once, and their holder is
 * stored under the keyed tag R.id.tag_top_list_listview_item rather than the plain tag, which this
 * adapter leaves untouched. The list reference is replaced through changeData, which triggers a
 * redraw.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.UserOrder2Item;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 达人榜的适配器
 */
public class UserRankAdapter extends BaseAdapter {

    private Context context;
    private List<UserOrder2Item> items;

    public UserRankAdapter(Context context, List<UserOrder2Item> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replacing the list with null empties the view, since getCount then returns 0.
     */
    public void changeData(List<UserOrder2Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public UserOrder2Item getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.square_rank_item, parent, false);
            holder = new RankViewHolder();
            holder.headPhoto = (ImageView) convertView.findViewById(R.id.head_photo);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.people_sex);
            holder.rankNum = (TextView) convertView.findViewById(R.id.rankNum);
            holder.nickName = (TextView) convertView.findViewById(R.id.nick_name);
            holder.groupName = (TextView) convertView.findViewById(R.id.group_name);
            holder.roleName = (TextView) convertView.findViewById(R.id.role_name);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.level);
            holder.location = (TextView) convertView.findViewById(R.id.location);
            holder.compositionNum = (TextView) convertView.findViewById(R.id.composition_num);
            holder.directionArrow = (ImageView) convertView.findViewById(R.id.direction_arrow);
            holder.rank = (TextView) convertView.findViewById(R.id.rank);
            holder.commentNum = (TextView) convertView.findViewById(R.id.comment_num);
            holder.praiseNum = (TextView) convertView.findViewById(R.id.praise_num);
            // A keyed tag must use an id resource, and the else branch must read it back with this
            // same key to get the holder.
            convertView.setTag(R.id.tag_top_list_listview_item, holder);
        } else {
            holder = (RankViewHolder) convertView.getTag(R.id.tag_top_list_listview_item);
        }
        // Items are read straight from the list; with a null list, getCount is 0, so no row is
        // requested.
        UserOrder2Item item = items.get(position);

        // The avatar load falls back to the default head image on error.
        Glide.with(context).load(item.getUserface()).error(R.mipmap.default_head_n).into(holder.headPhoto);

        holder.nickName.setText(item.getNickname());
        holder.location.setText(item.getCity());
        holder.commentNum.setText(item.getBcommCount()  + "人评过");
        holder.roleName.setText(item.getUserrole());
        holder.compositionNum.setText("服务数量 " + item.getArticleCount());
        // Concatenating with an empty string sends the value through setText(CharSequence). If
        // getOrderv returns an int, setText(int) would take it as a string resource id.
        holder.rank.setText(item.getOrderv() + "");
        holder.praiseNum.setText(item.getBzanCount() + "人赞过");

        // Levels 0 to 6 each map to their own badge, and anything else, including a negative
        // value, falls back to the level-zero badge. For example, level 9 shows the level-zero
        // image, so every bind replaces a recycled row's badge.
        switch (item.getLeavel()) {
            case 0:
                holder.levelIcon.setImageResource(R.mipmap.level_zero);
                break;
            case 1:
                holder.levelIcon.setImageResource(R.mipmap.level_one);
                break;
            case 2:
                holder.levelIcon.setImageResource(R.mipmap.level_two);
                break;
            case 3:
                holder.levelIcon.setImageResource(R.mipmap.level_three);
                break;
            case 4:
                holder.levelIcon.setImageResource(R.mipmap.level_four);
                break;
            case 5:
                holder.levelIcon.setImageResource(R.mipmap.level_five);
                break;
            case 6:
                holder.levelIcon.setImageResource(R.mipmap.level_six);
                break;
            default:
                holder.levelIcon.setImageResource(R.mipmap.level_zero);
                break;
        }
        return convertView;
    }

    /**
     * Cache of the row's child views, filled once for each inflated row and read back through the
     * keyed tag.
     */
    static class RankViewHolder {
        public ImageView headPhoto;
        public ImageView sexIcon;
        public TextView nickName;
        public TextView groupName;
        public TextView roleName;
        public ImageView levelIcon;
        public TextView location;
        public TextView compositionNum;
        public TextView commentNum;
        public TextView praiseNum;
        public TextView rank;
        public ImageView directionArrow;
        public TextView rankNum;
    }
}
