/*
 * Shows push messages as title, text and a date formatted by DateFormatUtils.getFriendlyTime.
 * getView caches its three TextViews in PushViewHolder through the view tag. changeData, addData
 * and removeData each change the list and then call notifyDataSetChanged, so the list redraws
 * after every change.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.PushMessage;
import cn.velletro.util.DateFormatUtils;

import java.util.List;

public class PushMessageAdapter extends BaseAdapter {

    private Context context;

    /**
     * Held by reference. addData and removeData change the caller's list in place and expect it to
     * be non-null.
     */
    private List<PushMessage> messages;

    public PushMessageAdapter(Context context, List<PushMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void changeData(List<PushMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void addData(PushMessage message) {
        // Inserting at index 0 puts the new message first and moves every other row down by one.
        messages.add(0, message);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Later rows move up by one. For example, removing position 1 from five messages leaves
        // four, and the old position 2 is now at 1.
        messages.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public PushMessage getItem(int position) {
        return messages == null ? null : messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PushViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false keeps the XML layout parameters without
            // attaching the view here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_push_msg_list, parent, false);
            holder = new PushViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_push_msg_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_push_msg_content);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_push_msg_date);
            convertView.setTag(holder);
        } else {
            holder = (PushViewHolder) convertView.getTag();
        }
        PushMessage message = messages.get(position);
        holder.titleView.setText(message.getTitle());
        holder.contentView.setText(message.getText());
        holder.dateView.setText(DateFormatUtils.getFriendlyTime(message.getDate()));
        return convertView;
    }

    public static class PushViewHolder {
        TextView titleView;
        TextView contentView;
        TextView dateView;
    }
}
