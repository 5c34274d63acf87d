/*
 * Binds a user's lottery entries to list rows, showing the prize picture, name, draw status and a
 * participation line. Rows reuse an inflated view whose child views are cached in a holder tag.
 * The status text and colour depend on two flags from each entry, the draw flag and the win flag.
 * The participation line puts the joined count beside the count at which the draw happens.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.UserLotteryListVO;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 抽奖列表的适配器
 */
public class LotteryAdapter extends BaseAdapter {

    private Context context;
    private List<UserLotteryListVO> items;

    public LotteryAdapter(Context context, List<UserLotteryListVO> items) {
        this.context = context;
        this.items = items;
    }

    public void changeData(List<UserLotteryListVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public UserLotteryListVO getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LotteryViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_lotterey_list, parent, false);
            holder = new LotteryViewHolder();
            holder.name  = (TextView) convertView.findViewById(R.id.tv_lottery_name);
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_lottery_picture);
            holder.state  = (TextView) convertView.findViewById(R.id.tv_lottery_state);
            holder.peopleCount = (TextView) convertView.findViewById(R.id.tv_lottery_people);
            convertView.setTag(holder);
        } else {
            holder = (LotteryViewHolder) convertView.getTag();
        }

        UserLotteryListVO item = items.get(position);
        Glide.with(context).load(item.getImgUrls()).error(R.mipmap.default_img).into(holder.picture);
        holder.name.setText(item.getName());
        int joinCount = item.getCountJoin();
        int mostCountNum = item.getCountSet();
        // The status colour is reset to gray first, because a recycled row may still carry the
        // theme colour from a won entry.
        holder.state.setTextColor(context.getResources().getColor(R.color.sys_gray));
        // Draw flag 0 highlights the joined count in red through an HTML font tag; for example, 12
        // joined with a threshold of 50 shows 12 in red, followed by 50. For a draw or win value
        // other than 0 or 1, the matching text is not set, so a recycled row keeps its previous
        // text.
        if (item.getIsDraw() == 0) {
            holder.state.setText("待开奖");
            holder.peopleCount.setText(Html.fromHtml("已有<font color=\"#f46c6c\">" + joinCount + "</font>人参加（满"+mostCountNum+"人开奖）"));
        } else if(item.getIsDraw() == 1) {
            holder.peopleCount.setText(Html.fromHtml("已有"+joinCount+"人参加（满"+mostCountNum+"人开奖）"));
            if (item.getIsWin() == 0) {
                holder.state.setText("未中奖");
            } else if (item.getIsWin() == 1) {
                holder.state.setText("已中奖");
                holder.state.setTextColor(context.getResources().getColor(R.color.sys_theme));
            }
        }

        return convertView;
    }

    public static class LotteryViewHolder {
        TextView state;
        ImageView picture;
        TextView name;
        TextView peopleCount;
    }
}
