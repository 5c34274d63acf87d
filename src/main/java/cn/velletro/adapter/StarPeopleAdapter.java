/*
 * Lists users with avatar, name, role, age, sex and a follow button, reusing one PeopleViewHolder
 * per row view. Each bind attaches a PersonPageClickListener to the whole row and a new
 * FollowClickListener3 to the button. That listener and its response handlers reach back into the
 * package-visible context, users and loadingDialog fields. They update the user's follow flag and
 * call notifyDataSetChanged, so getView redraws the button from that flag.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.UserListEntity;
import cn.velletro.view.MessageProgressDialog;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StarPeopleAdapter extends BaseAdapter {
    Context context;
    List<UserListEntity> users;
    /**
     * Holds the dialog of the latest follow or unfollow request. FollowClickListener3 replaces it
     * on each click, and the response handlers dismiss whatever it holds when the reply arrives.
     */
    MessageProgressDialog loadingDialog;

    public StarPeopleAdapter(List<UserListEntity> users, Context context) {
        this.users = users;
        this.context = context;
    }

    /**
     * Swaps the list reference. A null list shows no rows.
     */
    public void changeData(List<UserListEntity> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        PeopleViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_star_people, parent, false);
            holder = new PeopleViewHolder();
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.people_img);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.people_sex);
            holder.name = (TextView) convertView.findViewById(R.id.people_name);
            holder.groupName = (TextView) convertView.findViewById(R.id.people_group_name);
            holder.roleName = (TextView) convertView.findViewById(R.id.people_role_name);
            holder.sexName = (TextView) convertView.findViewById(R.id.people_sex_name);
            holder.age = (TextView) convertView.findViewById(R.id.people_age);
            holder.followButton = (TextView) convertView.findViewById(R.id.people_star);
            convertView.setTag(holder);
        } else {
            holder = (PeopleViewHolder) convertView.getTag();
        }
        UserListEntity user = users.get(position);
        holder.name.setText(user.getUserName());
        holder.roleName.setText(user.getRoleName());
        holder.age.setText(user.getAge() + "");
        // Sex value 1 picks the man string and icon. Every other value, including 0 or unknown
        // codes, gets the other string and icon.
        holder.sexName.setText(user.getSex() == 1 ? context.getResources().getString(R.string.man) : context.getResources().getString(R.string.girl));
        holder.sexIcon.setImageResource(user.getSex() == 1 ? R.mipmap.man : R.mipmap.women);
        Glide.with(context).load(user.getUserImg()).error(R.mipmap.default_head_n).into(holder.avatar);
        convertView.setOnClickListener(new PersonPageClickListener(this, user));
        Log.e("star", "关注：" + user.getUserfollowFlag());
        // Follow flag 1 shows the followed label on an unselected button. Any other value shows
        // the follow label on a selected button. These are the same pairs the response handlers
        // set, and FollowClickListener3 reads the label to choose its request.
        if (user.getUserfollowFlag() == 1) {
            holder.followButton.setText("已关注");
            holder.followButton.setSelected(false);
        } else {
            holder.followButton.setText("+关注");
            holder.followButton.setSelected(true);
        }
        // A new listener is created on each bind and captures this holder and position. A recycled
        // row therefore always acts on the user it currently shows.
        holder.followButton.setOnClickListener(new FollowClickListener3(this, holder, position));
        return convertView;
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.followListener = listener;
    }

    OnFollowClickListener followListener;

    public interface OnFollowClickListener {
        void onFollowClick(int position);
    }

    /**
     * Package-visible so FollowClickListener3 and the response handlers can change followButton
     * directly.
     */
    static class PeopleViewHolder {
        private CircleImageView avatar;
        private ImageView sexIcon;
        private TextView name;
        private TextView groupName;
        private TextView roleName;
        private TextView sexName;
        private TextView age;
        TextView followButton;
    }
}
