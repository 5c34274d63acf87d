/*
 * Feeds a ListView with evaluation entries, showing each entry's avatar, user name, a friendly
 * posting time and its text. The list is held by reference and swapped through changeData, which
 * also asks the list to redraw. Rows are inflated once, and their child views are cached in a
 * holder stored as the row's tag, so recycled rows skip the view lookups.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ActivityEvaluateVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 评论的适配器
 *
 */
public class EvaluateAdapter extends BaseAdapter {
  
    private Context context;
    private List<ActivityEvaluateVO> items;

    public EvaluateAdapter(Context context, List<ActivityEvaluateVO> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list wholesale, and passing null makes the list show zero rows.
     */
    public void changeData(List<ActivityEvaluateVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ActivityEvaluateVO getItem(int position) {
        // Returns null when no list is set.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluateViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are cached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clickdetails, parent, false);
            holder = new EvaluateViewHolder();
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.head_img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (EvaluateViewHolder) convertView.getTag();
        }
        // The list is read without a null check, relying on the ListView asking only for positions
        // below getCount, which is 0 for a null list.
        ActivityEvaluateVO item = items.get(position);
        // If the avatar fails to load, Glide shows the default head image instead.
        Glide.with(context).load(item.getUserFaceUrls()).error(R.mipmap.default_head_n).into(holder.headImage);
        holder.name.setText(item.getuName());
        holder.time.setText(DateFormatUtils.getFriendlyTime(item.getCerateDate()));
        holder.content.setText(item.getContent());
        return convertView;
    }

    /**
     * Filled once for each inflated row and kept as that row's plain tag.
     */
    public static class EvaluateViewHolder {
        CircleImageView headImage;
        TextView name;
        TextView time;
        TextView content;
    }
}
