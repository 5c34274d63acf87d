/*
 * Shows user wishes in a ListView. Each row has a Glide-loaded avatar with a default head on
 * failure, the nickname, the content, a friendly form of the creation date, a like count and a
 * like icon. Each bind attaches a new WishLikeClickListener holding this row's holder, wish and
 * position; it toggles the like through the server and updates that wish in place. Row views reuse
 * a holder stored in the view tag.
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
import cn.velletro.bean.UserWishVO;
import cn.velletro.util.DateFormatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WishAdapter extends BaseAdapter{
    /**
     * Package-private; WishLikeResponseHandler reads this context for its failure toast.
     */
    Context context;
    List<UserWishVO> wishes;
    public WishAdapter(Context context, List<UserWishVO> wishes){
        this.context = context;
        this.wishes = wishes;
    }

    public void changeData(List<UserWishVO> wishes){
        this.wishes = wishes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return wishes == null ? 0 : wishes.size();
    }

    @Override
    public UserWishVO getItem(int position) {
        return wishes == null ? null : wishes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WishViewHolder holder = null;
        // A new row inflates the layout and caches all seven child views in the holder. A recycled
        // row takes its holder from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wish_list,parent,false);
            holder = new WishViewHolder();
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_wish_item_avatar);
            holder.likeIcon = (ImageView) convertView.findViewById(R.id.iv_wish_item_like_icon);
            holder.likeLayout = (ViewGroup) convertView.findViewById(R.id.layout_wish_item_like_btn);
            holder.name = (TextView) convertView.findViewById(R.id.tv_wish_item_name);
            holder.content = (TextView) convertView.findViewById(R.id.tv_wish_item_content);
            holder.date = (TextView) convertView.findViewById(R.id.tv_wish_item_date);
            holder.likeCount = (TextView) convertView.findViewById(R.id.tv_wish_item_count);
            convertView.setTag(holder);
        }else {
            holder = (WishViewHolder) convertView.getTag();
        }
        UserWishVO wish = wishes.get(position);
        com.bumptech.glide.Glide.with(context).load(wish.getUserface()).error(R.mipmap.default_head_n).into(holder.avatar);
        holder.name.setText(wish.getUserNick());
        holder.content.setText(wish.getContent());
        holder.date.setText(DateFormatUtils.getFriendlyTime(wish.getCreateDate()));
        // Concatenating with an empty string turns the count into text.
        holder.likeCount.setText(""+wish.getCountLike());
        // An isLike of 1 shows zan_n; 0 or any other value shows zan_2x.
        holder.likeIcon.setImageResource(wish.getIsLike() == 1 ? R.mipmap.zan_n : R.mipmap.zan_2x);
        // The listener is replaced on every bind, so a recycled row never acts on the wish it
        // showed before.
        holder.likeLayout.setOnClickListener(new WishLikeClickListener(this,holder,wish,position));
        return convertView;
    }

    public static class WishViewHolder{
        CircleImageView avatar;
        TextView name;
        TextView content;
        TextView date;
        TextView likeCount;
        ViewGroup likeLayout;
        ImageView likeIcon;
    }
}
