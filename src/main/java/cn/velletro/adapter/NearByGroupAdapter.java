/*
 * Binds chat room entries to ListView rows showing a background image, a type icon, the room title
 * and its user count. The listType chosen at construction sets the icon for every row: 2, the
 * default, gives the near icon, and any other value gives the hot icon. Rows reuse a holder stored
 * in the view tag. Background images come from the shared Universal Image Loader instance.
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
import cn.velletro.bean.ChatRoomInfoEntity;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NearByGroupAdapter extends BaseAdapter {
    private Context context;

    private List<ChatRoomInfoEntity> groups; // 聊天弹幕列表数据。
    /**
     * Defaults to 2, which the two-argument constructor keeps.
     */
    private int listType = 2;

    public NearByGroupAdapter(Context context, List<ChatRoomInfoEntity> groups) {
        this.context = context;
        this.groups = groups;
    }

    public NearByGroupAdapter(Context context, List<ChatRoomInfoEntity> chatRoomList, int listType) {
        // Delegates to the two-argument constructor, so the context and list are stored the same
        // way before the type is overridden.
        this(context,chatRoomList);
        this.listType = listType;
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NearByGroupHolder holder;
        if (convertView == null) {
            holder = new NearByGroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_near_by_group, null, false);
            holder.backgroundView = (ImageView) convertView.findViewById(R.id.near_by_danmu_bk);
            holder.groupImage = (ImageView) convertView.findViewById(R.id.near_by_group_img);
            holder.nameView = (TextView) convertView.findViewById(R.id.near_by_group_name);
            holder.countView = (TextView) convertView.findViewById(R.id.near_by_group_num);
            convertView.setTag(holder);
        }else {
            holder = (NearByGroupHolder) convertView.getTag();
        }
        ChatRoomInfoEntity entity = groups.get(position);
        // ImageLoader.getInstance() must have been initialised with a configuration before any row
        // is bound, or displayImage throws.
        ImageLoader.getInstance().displayImage(entity.getImg(), holder.backgroundView);

        if (listType == 2) {
            holder.groupImage.setImageResource(R.mipmap.ic_chat_room_near);
        }else {
            holder.groupImage.setImageResource(R.mipmap.ic_chat_room_hot);
        }

        holder.nameView.setText(entity.getTitle());
        // Appending 人 turns the count into text; for example, a count of 15 shows "15人".
        holder.countView.setText(entity.getUserCount()+"人");

        return convertView;
    }

    private static class NearByGroupHolder{
        private ImageView backgroundView;
        private ImageView groupImage;
        private TextView nameView;
        private TextView countView;
    }
}
