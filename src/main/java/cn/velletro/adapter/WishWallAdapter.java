/*
 * Shows a list of wishing users in a RecyclerView, each row with an avatar and a nickname.
 * onCreateViewHolder inflates item_wish_wall_list and caches its two views in WishViewHolder.
 * onBindViewHolder hands the user at that position to the holder's onBind, which loads the avatar
 * with Glide and sets the name. changeData replaces the whole list and redraws every row.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.WishUserVO;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WishWallAdapter extends RecyclerView.Adapter<WishWallAdapter.WishViewHolder> {
    private Context context;
    /**
     * May be null, which getItemCount treats as empty; the list is held by reference, not copied.
     */
    private List<WishUserVO> wishUsers;

    public WishWallAdapter(Context context, List<WishUserVO> wishUsers) {
        this.context = context;
        this.wishUsers = wishUsers;
    }

    /**
     * Replaces the list without comparing old and new items, so every visible row is rebound.
     */
    public void changeData(List<WishUserVO> list) {
        this.wishUsers = list;
        this.notifyDataSetChanged();
    }

    @Override
    public WishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_wish_wall_list, parent, false);
        WishViewHolder wishViewHolder = new WishViewHolder(itemView);
        return wishViewHolder;
    }

    @Override
    public void onBindViewHolder(WishViewHolder holder, int position) {
        // Reads the list directly; RecyclerView only binds positions below getItemCount, so a null
        // list never reaches this call.
        holder.onBind(context, wishUsers.get(position));
    }

    @Override
    public int getItemCount() {
        return wishUsers == null ? 0 : wishUsers.size();
    }

    public static class WishViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;
        TextView nameView;

        public WishViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_wish_wall_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_wish_wall_name);
        }

        public void onBind(Context context, WishUserVO user) {
            // A failed avatar load falls back to default_head_n.
            Glide.with(context).load(user.getUserface()).error(R.mipmap.default_head_n).into(avatarView);
            nameView.setText(user.getUserNick());
        }
    }
}
