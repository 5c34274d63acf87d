/*
 * Lists phone contacts with avatar, name, number and invite state. The checked list runs parallel
 * to users and records which ones were invited. getView reads it to choose both the label colour
 * and the click handler: InviteSmsClickListener for rows not yet invited, InviteBusyClickListener
 * for invited ones. InviteSmsClickListener writes the flag and refreshes, which moves the row to
 * the invited state. Both lists are index-aligned and sized only once, in the constructor.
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
import cn.velletro.bean.PhoneUser;

import java.util.ArrayList;
import java.util.List;

public class PhoneInviteAdapter extends BaseAdapter {

    private List<PhoneUser> users;

    /**
     * Package-private so InviteSmsClickListener can set entries. For example, 3 users start as
     * [false, false, false], and tapping row 1 gives [false, true, false].
     */
    List<Boolean> checked;

    Context context;

    public PhoneInviteAdapter(List<PhoneUser> users, Context context) {
        super();
        this.users = users;
        this.context = context;
        // A null user list gives an empty flag list, and getCount then returns 0.
        checked = new ArrayList<Boolean>(users == null ? 0 : users.size());
        for (int i = 0; users != null && i < users.size(); i++) {
            checked.add(false);
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        InviteViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the XML root's layout parameters are not applied here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phone_invite, null);
            holder = new InviteViewHolder();

            holder.avatarView = (ImageView) convertView.findViewById(R.id.user_img);

            holder.nameView = (TextView) convertView.findViewById(R.id.user_name);

            holder.phoneView = (TextView) convertView.findViewById(R.id.phone_num);

            holder.inviteStateView = (TextView) convertView.findViewById(R.id.invite_stu);
            convertView.setTag(holder);
        } else {
            holder = (InviteViewHolder) convertView.getTag();
        }
        final PhoneUser user = users.get(position);

        holder.avatarView.setImageBitmap(user.getUserIcon());
        holder.nameView.setText(user.getUserName());
        holder.phoneView.setText(user.getPhoneNum());
        // The flag is looked up by position, so it depends on users and checked keeping the same
        // order and size.
        if (checked.get(position)) {
            holder.inviteStateView.setText(context.getResources().getString(R.string.is_invitation));
            holder.inviteStateView.setTextColor(context.getResources().getColor(R.color.defaylt_dark_grey));
            // The click listener is set again on every bind, because recycled rows would otherwise
            // keep the previous row's handler and position.
            convertView.setOnClickListener(new InviteBusyClickListener(this));
        } else {
            holder.inviteStateView.setText(context.getResources().getString(R.string.invitation));
            holder.inviteStateView.setTextColor(context.getResources().getColor(R.color.sys_theme));
            convertView.setOnClickListener(new InviteSmsClickListener(this, position, user));

        }

        return convertView;
    }

    private class InviteViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView phoneView;
        private TextView inviteStateView;
    }

}
