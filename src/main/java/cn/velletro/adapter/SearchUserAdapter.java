/*
 * Backs a ListView of user search results, reusing rows through a SearchUserViewHolder kept as
 * each view's tag. Each bind loads the avatar with Glide, picks the VIP icon, fills name, role and
 * city, and attaches a SearchUserClickListener. That listener reports taps to the
 * OnUserClickListener registered through setOnUserClickListener. changeData replaces the list and
 * redraws.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.SearchUserVO;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchUserAdapter extends BaseAdapter {

    private List<SearchUserVO> users;

    private Context context;


    /**
     * Package-private so SearchUserClickListener can read it at click time; while it is null, taps
     * do nothing.
     */
    OnUserClickListener userClickListener;

    public SearchUserAdapter(Context context, List<SearchUserVO> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * Keeps the reference without copying; null is allowed and gives zero rows.
     */
    public void changeData(List<SearchUserVO> users) {
        this.users = users;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public SearchUserVO getItem(int i) {
        // Returns null instead of failing when no list is set.
        return users == null ? null : users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SearchUserViewHolder holder = null;
        if (view == null) {
            // Inflated against the parent but not attached, so XML layout params apply while the
            // ListView adds the row itself.
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_search_user_list, viewGroup, false);
            holder = new SearchUserViewHolder();

            // The row's root view gets the click listener, so the whole row is the tap target.
            holder.root = (ViewGroup) view;
            holder.avatar = (CircleImageView) view.findViewById(
                    R.id.iv_item_search_user_avatar);
            holder.vipIcon = (ImageView) view.findViewById(
                    R.id.iv_item_search_user_vip);
            holder.nameView = (TextView) view.findViewById(
                    R.id.tv_item_search_user_name);
            holder.roleView = (TextView) view.findViewById(
                    R.id.tv_item_search_user_role);
            holder.cityView = (TextView) view.findViewById(
                    R.id.tv_item_search_user_city);

            view.setTag(holder);
        } else {
            holder = (SearchUserViewHolder)view.getTag();
        }

        SearchUserVO user = users.get(i);

        // A failed load shows default_head_n, and Glide ties the request to the view, so it
        // replaces any earlier request on a recycled avatar.
        Glide.with(context).load(user.getUserFaceUrl())
                .error(R.mipmap.default_head_n)
                .into(holder.avatar);
        // isApprove 1 shows the highlighted VIP icon; any other value shows the default one.
        holder.vipIcon.setImageResource(
                user.getIsApprove() == 1 ? R.mipmap.ic_vip_highlight : R.mipmap.ic_vip_default);
        holder.nameView.setText(user.getUserNick());
        holder.roleView.setText(user.getUserRole());
        // An empty or null city writes "", clearing text left by a recycled row.
        holder.cityView.setText(
                TextUtils.isEmpty(user.getCity())? "" : user.getCity());

        // Captures this row's user and position at bind time.
        holder.root.setOnClickListener(new SearchUserClickListener(this, user, i));

        return view;
    }

    public void setOnUserClickListener(OnUserClickListener l) {
        userClickListener = l;
    }


    public static class SearchUserViewHolder {

        ViewGroup root;

        CircleImageView avatar;
        ImageView vipIcon;
        TextView nameView;
        TextView roleView;
        TextView cityView;
    }

    /**
     * Receives the tapped user's id and the row position.
     */
    public interface OnUserClickListener {
        void onUserClick(long userId, int position);
    }
}
