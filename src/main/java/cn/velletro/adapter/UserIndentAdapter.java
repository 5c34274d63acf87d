/*
 * Shows orders as list rows and turns each order's numeric state into a status label plus the
 * action buttons that state allows. getView fills a recycled row either as an empty placeholder,
 * when the indent id is 0, or as a full order, and in the full case calls bindState, which hides
 * every action button before showing those for the current state. Action buttons get listener
 * objects built with this adapter, the order and its row position, and callers register an
 * OnIndentButtonClickListener through setOnItemButtonClickListener. changeData swaps the list and
 * updateIndentState edits one order, both followed by a redraw.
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
import cn.velletro.bean.UserIndentVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserIndentAdapter extends BaseAdapter {

    /**
     * Kept by reference; updateIndentState changes these objects in place.
     */
    private List<UserIndentVO> indents;
    private Context context;

    public UserIndentAdapter(Context context, List<UserIndentVO> indents) {
        this.context = context;
        this.indents = indents;
    }

    /**
     * Replaces the whole list; null is accepted and shows zero rows.
     */
    public void changeData(List<UserIndentVO> indents) {
        this.indents = indents;
        this.notifyDataSetChanged();
    }

    public void updateIndentState(int position, int state) {
        // Positions outside 0 to size-1 are ignored with no redraw; with 3 orders, for example,
        // position 3 or -1 changes nothing.
        if (position >= 0 && position < indents.size()) {
            indents.get(position).setState(state);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return indents == null ? 0 : indents.size();
    }

    @Override
    public UserIndentVO getItem(int position) {
        // Null-safe for the list itself, but a position out of range still throws from List.get.
        return indents == null ? null : indents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not indent ids.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        IndentViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the XML layout params without
            // adding the view to parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sell_out, parent, false);
            holder = new IndentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (IndentViewHolder) convertView.getTag();
        }
        UserIndentVO item = indents.get(position);
        if (item.getIndentId() == 0) { // 这里没数据，默认图片
            // Placeholder row: every detail view and all action buttons are hidden, leaving the
            // default product image and the product title.
            holder.price.setVisibility(View.GONE);
            holder.num.setVisibility(View.GONE);
            holder.buyerLayout.setVisibility(View.GONE);
            holder.summaryLayout.setVisibility(View.GONE);
            holder.date.setVisibility(View.GONE);
            holder.phone.setVisibility(View.GONE);
            hideActions(holder);
            Glide.with(context).load(R.mipmap.default_img).into(holder.productImage);
        } else {
            // Each detail view is made visible again because a recycled row may have been a
            // placeholder.
            holder.price.setVisibility(View.VISIBLE);
            holder.num.setVisibility(View.VISIBLE);
            holder.buyerLayout.setVisibility(View.VISIBLE);
            holder.summaryLayout.setVisibility(View.VISIBLE);
            holder.date.setVisibility(View.VISIBLE);
            holder.phone.setVisibility(View.VISIBLE);

            // Only the state label and the action buttons are touched there, so its place before
            // the text setters does not matter.
            bindState(holder, item.getState(), item, position);

            Glide.with(context).load(item.getSellerFace()).error(R.mipmap.default_img).into(holder.icon);
            Glide.with(context).load(item.getServeImage()).error(R.mipmap.default_img).into(holder.productImage);
            holder.name.setText(item.getSellerNick());
            holder.date.setText(context.getString(R.string.date_with_value, item.getCreateDate()));
            holder.phone.setText("联系方式："+item.getTel());
            // The price is formatted by DateFormatUtils and combined with the unit through a
            // string resource.
            holder.price.setText(context.getString(R.string.price_with_unit,DateFormatUtils.formatDouble(item.getPrice()),item.getUnit()));
            // Quantity is shown as x followed by the count, e.g. x2.
            holder.num.setText("x" + item.getCountIndent());
            // The total uses the same formatDouble as the unit price, followed by the yuan sign in
            // text.
            holder.totalFee.setText("总计："+ DateFormatUtils.formatDouble(item.getMoney()) + "元");
        }

        // Set for placeholders too, so the title shows even when the indent id is 0.
        holder.productName.setText("购买："+item.getServeTitle());
        return convertView;
    }

    private void bindState(IndentViewHolder holder, int state, UserIndentVO indent,
                           final int position) {
        // Buttons are hidden first so a recycled row never keeps a button from another order's
        // state.
        hideActions(holder);

        // States 0 to 11 each set a label; only 1, 2, 3, 4, 6 and 11 can show buttons, and any
        // other value leaves the previous label. Example: state 2 with serveWay 4 shows the
        // awaiting-confirmation label and the express button; with another serveWay only the label
        // appears.
        switch (state) {
            case 0:
                holder.state.setText("待支付");
                break;
            case 1:
                holder.state.setText("待接单");
                // 接单按钮
                holder.ensureOrder.setVisibility(View.VISIBLE);
                holder.ensureOrder.setOnClickListener(new ReceiveClickListener(this, indent, position));
                break;
            case 2:
                holder.state.setText("待确认");
                if(indent.getServeWay()==4){
                    holder.checkExpress.setVisibility(View.VISIBLE);
                    holder.checkExpress.setOnClickListener(new LogisticsClickListener(this, indent, position));
                }
                break;
            case 3:
                holder.state.setText("待评价");
                if(indent.getServeWay()==4){
                    holder.checkExpress.setVisibility(View.VISIBLE);
                    // States 2, 3 and 4 each attach a different listener class to the same express
                    // button.
                    holder.checkExpress.setOnClickListener(new LogisticsDetailClickListener(this, indent, position));
                }
                break;
            case 4:
                holder.state.setText("订单完成");
                if(indent.getServeWay()==4){
                    holder.checkExpress.setVisibility(View.VISIBLE);
                    holder.checkExpress.setOnClickListener(new LogisticsTrackClickListener(this, indent, position));
                }
                break;
            case 5:
                holder.state.setText("已取消");
                break;
            case 6:
                holder.state.setText("待退款");
                // Refund request: the refuse and agree buttons appear together, each with its own
                // listener.
                holder.turnDownBack.setVisibility(View.VISIBLE);
                holder.agreenBack.setVisibility(View.VISIBLE);
                holder.turnDownBack.setOnClickListener(new RefuseClickListener(this, indent, position));
                holder.agreenBack.setOnClickListener(new AgreeClickListener(this, indent, position));
                break;
            case 7:
                holder.state.setText("已退款");
                break;
            case 8:
                holder.state.setText("已拒绝退款");
                break;
            case 9:
                holder.state.setText("客服介入中");
                break;
            case 10:
                holder.state.setText("待退货");
                break;
            case 11:
                holder.state.setText("退货中");
                // Unlike states 2 to 4, this state shows the express button whatever the serveWay.
                holder.checkExpress.setVisibility(View.VISIBLE);
                holder.checkExpress.setOnClickListener(new LogisticsStatusClickListener(this, indent, position));
                break;
            default:
                break;
        }
    }

    /**
     * Sets all four action buttons to GONE; used for placeholders and at the start of bindState.
     */
    private void hideActions(IndentViewHolder holder) {
        holder.turnDownBack.setVisibility(View.GONE);
        holder.agreenBack.setVisibility(View.GONE);
        holder.checkExpress.setVisibility(View.GONE);
        holder.ensureOrder.setVisibility(View.GONE);
    }

    /**
     * Null until setOnItemButtonClickListener is called.
     */
    OnIndentButtonClickListener listener;

    public void setOnItemButtonClickListener(OnIndentButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback carries the indent id and the row position; onReceiveClick also carries the
     * serve id.
     */
    public interface OnIndentButtonClickListener {
        void onReceiveClick(long indentId, long serveId, int position);

        void onRefuseClick(long indentId, int position);

        void onAgreeClick(long indentId, int position);

        void onLogisticsClick(long indentId, int position);
    }

    public static class IndentViewHolder {
        CircleImageView icon;
        TextView name;
        TextView state;
        ImageView productImage;
        TextView productName;
        TextView price;
        TextView date;
        TextView num;
        TextView phone;
        TextView totalFee;
        TextView turnDownBack;
        TextView agreenBack;
        TextView checkExpress;
        TextView ensureOrder;
        ViewGroup buyerLayout;
        ViewGroup summaryLayout;

        /**
         * All child lookups happen once here, when the row is first inflated.
         */
        public IndentViewHolder(View view) {
            icon = (CircleImageView) view.findViewById(R.id.icon);
            name = (TextView) view.findViewById(R.id.name);
            state = (TextView) view.findViewById(R.id.state);
            productImage = (ImageView) view.findViewById(R.id.product_img);
            productName = (TextView) view.findViewById(R.id.product_name);
            price = (TextView) view.findViewById(R.id.price);
            date = (TextView) view.findViewById(R.id.date);
            num = (TextView) view.findViewById(R.id.num);
            phone = (TextView) view.findViewById(R.id.phone);
            totalFee = (TextView) view.findViewById(R.id.total_fee);
            turnDownBack = (TextView) view.findViewById(R.id.turn_down_back);
            agreenBack = (TextView) view.findViewById(R.id.agreen_back);
            checkExpress = (TextView) view.findViewById(R.id.check_express);
            ensureOrder = (TextView) view.findViewById(R.id.ensure_order);
            buyerLayout = (ViewGroup) view.findViewById(R.id.layout_buyer);
            summaryLayout = (ViewGroup) view.findViewById(R.id.layout_summary);
        }
    }

}
