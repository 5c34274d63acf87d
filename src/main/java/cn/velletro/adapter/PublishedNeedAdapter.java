/*
 * Lists the user's needs in a ListView, splitting them into type 0 and all other types, and for
 * each state shows a state icon and the row actions allowed. Every bind first hides all action
 * views and then shows only those that apply, so recycled rows never keep stale actions. Each
 * visible action gets a small click listener. That listener calls the single
 * OnItemMenuClickListener with either the need id or the apply id, plus the row position.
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
import cn.velletro.bean.MyNeedVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class PublishedNeedAdapter extends BaseAdapter {

    private Context context;
    private List<MyNeedVO> items;
    /**
     * Package-private so the action click listeners can read it when clicked; it may be null or
     * set after binding.
     */
    OnItemMenuClickListener menuClickListener;

    public PublishedNeedAdapter(Context context, List<MyNeedVO> items) {
        this.context = context;
        this.items = items;
    }

    public void changeData(List<MyNeedVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MyNeedVO getItem(int position) {
        // Null only when no list is set; positions beyond the list throw.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are list positions and change when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NeedViewHolder holder;
        // Views are found once per inflated row and cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_published_need_list, parent, false);
            holder = new NeedViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_item_need_title);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_item_need_price);
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_item_need_picture);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_need_state);
            holder.unitText = (TextView) convertView.findViewById(R.id.tv_item_need_unit);
            holder.addressText = (TextView) convertView.findViewById(R.id.tv_item_need_address);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_item_need_date);
            holder.distanceText = (TextView) convertView.findViewById(R.id.tv_item_need_distance);
            holder.tipView = (TextView) convertView.findViewById(R.id.tv_tip);
            holder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete_need);
            holder.modifyView = (TextView) convertView.findViewById(R.id.tv_modify_need);
            holder.evaluateView = (TextView) convertView.findViewById(R.id.tv_evaluate_need);
            holder.cancelView = (TextView) convertView.findViewById(R.id.tv_cancel_report);
            holder.evaluateAuthorView = (TextView) convertView.findViewById(R.id.tv_evaluate_author);
            convertView.setTag(holder);
        } else {
            holder = (NeedViewHolder) convertView.getTag();
        }
        MyNeedVO item = items.get(position);
        Glide.with(context).load(item.getImgUrls()).error(R.mipmap.default_img).into(holder.picture);
        holder.titleText.setText(item.getNeedName());
        holder.priceText.setText(DateFormatUtils.formatDouble(item.getPrice()) + "元");
        holder.unitText.setText("/" + item.getUnit());
        holder.addressText.setText(item.getAddress());
        // Start and end times are cut to their date part by extractDate and joined with a dash.
        holder.dateText.setText(DateFormatUtils.extractDate(item.getStartTime()) + "—" + DateFormatUtils.extractDate(item.getEndTime()));
        // Only type 1 rows show a distance, computed from the item's location.
        if (item.getType() == 1) {
            holder.distanceText.setVisibility(View.VISIBLE);
            holder.distanceText.setText(DateFormatUtils.calculateDistance(item.getLocation()));
        } else {
            holder.distanceText.setVisibility(View.GONE);
        }
        int type = item.getType();
        // The reset must come before the state switch; without it a reused row could show the
        // delete or cancel actions of the item it held before.
        hideActionViews(holder);
        // Type 0 rows use need ids: waiting rows may offer modify when editable, and finished rows
        // offer delete.
        if (type == 0) {
            switch (item.getState()) {
                case 0:
                    holder.stateIcon.setImageResource(R.mipmap.ic_need_state_waiting);
                    // An editable value of 1 shows both the tip and the modify action; any other
                    // value keeps them hidden.
                    if (item.getEditable() == 1) {
                        holder.tipView.setVisibility(View.VISIBLE);
                        holder.modifyView.setVisibility(View.VISIBLE);
                        holder.modifyView.setOnClickListener(new ModifyClickListener(this, item, position));
                    } else {
                        holder.tipView.setVisibility(View.GONE);
                        holder.modifyView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    holder.stateIcon.setImageResource(R.mipmap.ic_need_state_doing);
                    break;
                case 2:
                    holder.stateIcon.setImageResource(R.mipmap.ic_need_state_done);
                    holder.deleteView.setVisibility(View.VISIBLE);
                    holder.deleteView.setOnClickListener(new DeleteClickListener(this, item, position));
                    break;
            }
        } else {
            // All other types use apply ids for cancel and remove. State 1 offers no action. A
            // state outside 0 to 2 leaves the icon as the reused row had it.
            switch (item.getState()) {
                case 0:
                    holder.stateIcon.setImageResource(R.mipmap.ic_need_state_waiting);
                    holder.cancelView.setVisibility(View.VISIBLE);
                    holder.cancelView.setOnClickListener(new CancelClickListener(this, item, position));
                    break;
                case 1:
                    holder.stateIcon.setImageResource(R.mipmap.ic_need_state_doing);
                    break;
                case 2:
                    holder.stateIcon.setImageResource(R.mipmap.ic_need_state_done);
                    holder.deleteView.setVisibility(View.VISIBLE);
                    // Here the same delete view triggers RemoveClickListener, so the menu listener
                    // gets onRemoveClick with the apply id rather than onDeleteClick.
                    holder.deleteView.setOnClickListener(new RemoveClickListener(this, item, position));
                    // An isComment value of 1 hides the evaluate-owner action; any other value
                    // offers it.
                    if (item.getIsComment() == 1) {
                        holder.evaluateAuthorView.setVisibility(View.GONE);
                    } else {
                        holder.evaluateAuthorView.setVisibility(View.VISIBLE);
                        holder.evaluateAuthorView.setOnClickListener(new EvaluateOwnerClickListener(this, item, position));
                    }
                    break;
            }
        }
        return convertView;
    }

    /**
     * Hides all six action views so each bind starts with none shown.
     */
    private void hideActionViews(NeedViewHolder holder) {
        holder.tipView.setVisibility(View.GONE);
        holder.deleteView.setVisibility(View.GONE);
        holder.modifyView.setVisibility(View.GONE);
        holder.evaluateView.setVisibility(View.GONE);
        holder.cancelView.setVisibility(View.GONE);
        holder.evaluateAuthorView.setVisibility(View.GONE);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    /**
     * Holds one row's looked-up child views so getView avoids repeated findViewById calls.
     */
    static class NeedViewHolder {
        TextView titleText;
        ImageView picture;
        TextView priceText;
        TextView unitText;
        TextView addressText;
        TextView dateText;
        TextView distanceText;
        ImageView stateIcon;
        TextView tipView;
        TextView deleteView;
        TextView modifyView;
        TextView evaluateView;
        TextView cancelView;
        TextView evaluateAuthorView;
    }

    /**
     * Callbacks for row actions. The id argument is a need id for modify, delete and
     * evaluate-owner, and an apply id for cancel and remove. Position is the row index at bind
     * time.
     */
    public interface OnItemMenuClickListener {
        void onModifyClick(long needId, int position);

        void onDeleteClick(long needId, int position);

        void onCancelClick(long applyId, int position);

        void onRemoveClick(long applyId, int position);

        void onEvaluateOwnerClick(long needId, int position);
    }
}
