/*
 * Binds a list of orders to item_bought rows in a BaseAdapter, turning each order's state code
 * into a status label and the action buttons that state allows. getView reuses rows through
 * IndentViewHolder, fills the shared fields, then calls bindActionButtons, which hides every
 * button before showing and wiring the ones for the state. Each wired button gets a small listener
 * object that captures this adapter, the order and the position. On click, that object calls the
 * OrderActionListener set through setOnItemButtonClickListener. changeData and updateIndentState
 * change the data and then request a redraw.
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
import cn.velletro.bean.UserIndentVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 订单列表适配器
 */
public class IndentAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, load images with Glide and read string resources.
     */
    private Context context;
    /**
     * May be null, in which case getCount reports zero rows. The list is held by reference, so
     * changes made to it elsewhere appear on the next redraw.
     */
    private List<UserIndentVO> orders;

    /**
     * Swaps in a new list, which may be null, and redraws every row; the previous list is no
     * longer read.
     */
    public void changeData(List<UserIndentVO> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Changes one order's state in place and redraws, so that row's buttons are rebound for the
     * new state. Positions outside 0..size-1 are ignored: with 3 orders, position 3 or -1 does
     * nothing. The list must be non-null here.
     */
    public void updateIndentState(int position, int state) {
        if (position >= 0 && position < orders.size()) {
            orders.get(position).setState(state);
            notifyDataSetChanged();
        }
    }

    public IndentAdapter(Context context, List<UserIndentVO> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public UserIndentVO getItem(int position) {
        // Returns null only for a null list; an out-of-range position makes List.get throw.
        return orders == null ? null : orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so ids change when the list is replaced.
        return position;
    }

    /**
     * Reads orders directly, so it relies on the list view asking only for positions below
     * getCount.
     */
    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        IndentViewHolder IndentViewHolder;
        // A null itemView means there is no row to recycle. Inflate one and store its holder as
        // the tag, so later calls skip the findViewById lookups.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_bought, parent, false);
            IndentViewHolder = new IndentViewHolder(itemView);
            itemView.setTag(IndentViewHolder);
        } else {
            // A recycled row still shows whatever the previous order set, which is why both
            // branches below set visibility explicitly.
            IndentViewHolder = (IndentViewHolder) itemView.getTag();
        }
        final UserIndentVO userIndentVO = orders.get(position);
        // An order id of 0 marks a title-only entry: the price, count, buyer, summary, date and
        // phone parts are hidden, and only a default image and the bare title remain.
        if (userIndentVO.getIndentId() == 0) {
            IndentViewHolder.priceText.setVisibility(View.GONE);
            IndentViewHolder.numText.setVisibility(View.GONE);
            IndentViewHolder.buyerLayout.setVisibility(View.GONE);
            IndentViewHolder.summaryLayout.setVisibility(View.GONE);
            IndentViewHolder.dateText.setVisibility(View.GONE);
            IndentViewHolder.phoneText.setVisibility(View.GONE);

            Glide.with(context).load(R.mipmap.default_img).into(IndentViewHolder.productImage);
            IndentViewHolder.productName.setText(userIndentVO.getServeTitle());
        } else {
            // Re-shows the parts that a recycled id-0 row may have hidden.
            IndentViewHolder.priceText.setVisibility(View.VISIBLE);
            IndentViewHolder.numText.setVisibility(View.VISIBLE);
            IndentViewHolder.buyerLayout.setVisibility(View.VISIBLE);
            IndentViewHolder.summaryLayout.setVisibility(View.VISIBLE);
            IndentViewHolder.dateText.setVisibility(View.VISIBLE);
            IndentViewHolder.phoneText.setVisibility(View.VISIBLE);

            //绑定几种状态的按钮功能
            bindActionButtons(IndentViewHolder, userIndentVO.getState(), userIndentVO, position);
            // The seller face and product image fall back to default images when loading fails.
            Glide.with(context).load(userIndentVO.getSellerFace()).error(R.mipmap.default_head_n).into(IndentViewHolder.avatar);
            Glide.with(context).load(userIndentVO.getServeImage()).error(R.mipmap.default_img).into(IndentViewHolder.productImage);
            IndentViewHolder.productName.setText("购买：" + userIndentVO.getServeTitle());
            IndentViewHolder.sellerName.setText(userIndentVO.getSellerNick());
            // The date and price come from formatted string resources; the price is formatted with
            // DateFormatUtils.formatDouble and paired with the order's unit.
            IndentViewHolder.dateText.setText(context.getString(R.string.date_with_value, userIndentVO.getCreateDate()));
            IndentViewHolder.phoneText.setText("联系方式：" + (TextUtils.isEmpty(userIndentVO.getTel()) ? "" : userIndentVO.getTel()));
            IndentViewHolder.priceText.setText(context.getString(R.string.price_with_unit, DateFormatUtils.formatDouble(userIndentVO.getPrice()), userIndentVO.getUnit()));
            IndentViewHolder.numText.setText("x" + userIndentVO.getCountIndent());
            // The total is taken from the order's money field, not computed from price times
            // count.
            IndentViewHolder.totalFeeText.setText("总计：" + DateFormatUtils.formatDouble(userIndentVO.getMoney()) + "元");
        }
        return itemView;
    }

    /**
     * 绑定几种状态对应的按钮功能
     */
    private void bindActionButtons(IndentViewHolder IndentViewHolder, int state,
                                   UserIndentVO userIndentVO, int position) {
        //隐藏所有的操作按钮，后续根据状态逐个打开
        hideAllButtons(IndentViewHolder);
        // hideAllButtons ran first, so each case only has to show its own buttons. Listeners are
        // created anew on every bind, so the captured position matches the current row. Codes
        // outside 0 to 11 leave the label unchanged and all buttons hidden.
        switch (state) {
            // State 0, awaiting payment: cancel and pay buttons.
            case 0:
                // 待支付的订单,显示取消按钮和付款按钮
                IndentViewHolder.stateText.setText("待支付");
                IndentViewHolder.cancelIndentButton.setVisibility(View.VISIBLE);
                IndentViewHolder.toPayButton.setVisibility(View.VISIBLE);
                IndentViewHolder.cancelIndentButton.setOnClickListener(new CancelIntentClickListener(this, userIndentVO, position));
                IndentViewHolder.toPayButton.setOnClickListener(new PayClickListener(this, userIndentVO, position));
                break;
            // State 1, awaiting acceptance: apply-refund only.
            case 1:
                // 待接单，显示申请退款
                IndentViewHolder.stateText.setText("待接单");
                IndentViewHolder.applyRefundButton.setVisibility(View.VISIBLE);
                IndentViewHolder.applyRefundButton.setOnClickListener(new ApplyRefundClickListener(this, userIndentVO, position));
                break;
            // State 2, awaiting confirmation: the confirm and apply-refund buttons appear for
            // every serve way.
            case 2:
                //待确认,显示确认按钮、申请退款，快递服务另显示查看物流按钮
                IndentViewHolder.stateText.setText("待确认");
                IndentViewHolder.ensureReceiveButton.setVisibility(View.VISIBLE);
                IndentViewHolder.applyRefundButton.setVisibility(View.VISIBLE);
                IndentViewHolder.applyRefundButton.setOnClickListener(new ApplyRefundConfirmClickListener(this, userIndentVO, position));
                IndentViewHolder.ensureReceiveButton.setOnClickListener(new ReceiveClickListener2(this, userIndentVO, position));
                // For serve way 4, the confirm button reads confirm receipt and the logistics
                // button is shown. Other ways read confirm done and keep that button hidden.
                if (userIndentVO.getServeWay() == 4) {
                    IndentViewHolder.ensureReceiveButton.setText("确认收货");
                    IndentViewHolder.checkExpressButton.setVisibility(View.VISIBLE);
                    IndentViewHolder.checkExpressButton.setOnClickListener(new IndentExpressClickListener(this, userIndentVO, position));
                } else {
                    IndentViewHolder.ensureReceiveButton.setText("确认完成");
                    IndentViewHolder.checkExpressButton.setVisibility(View.GONE);
                }

                break;
            // State 3, awaiting review: comment button, plus the logistics button for serve way 4.
            case 3:
                // 待评价,评价按钮
                IndentViewHolder.stateText.setText("待评价");
                IndentViewHolder.commentButton.setVisibility(View.VISIBLE);
                IndentViewHolder.commentButton.setOnClickListener(new IndentCommentClickListener(this, userIndentVO, position));
                if (userIndentVO.getServeWay() == 4) {
                    IndentViewHolder.checkExpressButton.setVisibility(View.VISIBLE);
                    IndentViewHolder.checkExpressButton.setOnClickListener(new IndentExpressAltClickListener(this, userIndentVO, position));
                }
                break;
            // State 4, completed: only the logistics button, and only for serve way 4.
            case 4:
                //订单完成
                IndentViewHolder.stateText.setText("订单完成");
                if (userIndentVO.getServeWay() == 4) {
                    IndentViewHolder.checkExpressButton.setVisibility(View.VISIBLE);
                    IndentViewHolder.checkExpressButton.setOnClickListener(new IndentExpressSecondClickListener(this, userIndentVO, position));
                }
                break;
            // States 5 (cancelled), 7 (refunded) and 9 (customer service involved) set a label and
            // show no buttons.
            case 5:
                IndentViewHolder.stateText.setText("已取消");
                break;
            // State 6, awaiting refund: customer-service and cancel-refund buttons.
            case 6:
                IndentViewHolder.stateText.setText("待退款");
                IndentViewHolder.cancelRefundButton.setVisibility(View.VISIBLE);
                IndentViewHolder.kefuButton.setVisibility(View.VISIBLE);
                //呼叫客服
                IndentViewHolder.kefuButton.setOnClickListener(new KefuRefundClickListener(this, userIndentVO, position));
                IndentViewHolder.cancelRefundButton.setOnClickListener(new CancelRefundClickListener(this, userIndentVO, position));
                break;
            case 7:
                //已退款
                IndentViewHolder.stateText.setText("已退款");
                break;
            // State 8, refund rejected by the seller: the same two buttons as state 6, wired with
            // the rejected-state listener classes.
            case 8:
                IndentViewHolder.stateText.setText("卖家拒绝退款");
                IndentViewHolder.kefuButton.setVisibility(View.VISIBLE);
                IndentViewHolder.cancelRefundButton.setVisibility(View.VISIBLE);
                IndentViewHolder.kefuButton.setOnClickListener(new KefuRejectedClickListener(this, userIndentVO, position));
                IndentViewHolder.cancelRefundButton.setOnClickListener(new CancelRejectedRefundClickListener(this, userIndentVO, position));
                break;
            case 9:
                IndentViewHolder.stateText.setText("客服介入中");
                break;
            // State 10, awaiting return: return-goods button.
            case 10:
                IndentViewHolder.stateText.setText("待退货");
                IndentViewHolder.returnGoodsButton.setVisibility(View.VISIBLE);
                IndentViewHolder.returnGoodsButton.setOnClickListener(new ReturnClickListener(this, userIndentVO, position));
                break;
            // State 11, returning: logistics button wired to ExpressClickListener.
            case 11:
                IndentViewHolder.stateText.setText("退货中");
                IndentViewHolder.checkExpressButton.setVisibility(View.VISIBLE);
                IndentViewHolder.checkExpressButton.setOnClickListener(new ExpressClickListener(this, userIndentVO, position));
                break;
        }
    }

    /**
     * Sets all nine action buttons to GONE; without this, a recycled row would keep buttons from
     * the order it showed before. Labels and listeners are left as they were, but hidden buttons
     * receive no clicks.
     */
    private void hideAllButtons(IndentViewHolder IndentViewHolder) {
        IndentViewHolder.checkExpressButton.setVisibility(View.GONE);
        IndentViewHolder.ensureReceiveButton.setVisibility(View.GONE);
        IndentViewHolder.toPayButton.setVisibility(View.GONE);
        IndentViewHolder.kefuButton.setVisibility(View.GONE);
        IndentViewHolder.returnGoodsButton.setVisibility(View.GONE);
        IndentViewHolder.commentButton.setVisibility(View.GONE);
        IndentViewHolder.applyRefundButton.setVisibility(View.GONE);
        IndentViewHolder.cancelRefundButton.setVisibility(View.GONE);
        IndentViewHolder.cancelIndentButton.setVisibility(View.GONE);
    }

    /**
     * Caches a row's child views, looked up once when the row is inflated. Each id must exist in
     * item_bought, or findViewById leaves that field null.
     */
    public static class IndentViewHolder {
        CircleImageView avatar;
        TextView sellerName;
        TextView stateText;
        ImageView productImage;
        TextView productName;
        TextView priceText;
        TextView dateText;
        TextView numText;
        TextView phoneText;
        TextView totalFeeText;
        TextView checkExpressButton;
        TextView ensureReceiveButton;
        TextView toPayButton;
        TextView kefuButton;
        TextView returnGoodsButton;
        TextView commentButton;
        TextView applyRefundButton;
        TextView cancelRefundButton;
        TextView cancelIndentButton;
        ViewGroup buyerLayout;
        ViewGroup summaryLayout;

        public IndentViewHolder(View itemView) {
            avatar = (CircleImageView) itemView.findViewById(R.id.icon);
            sellerName = (TextView) itemView.findViewById(R.id.name);
            stateText = (TextView) itemView.findViewById(R.id.state);
            productImage = (ImageView) itemView.findViewById(R.id.product_img);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            priceText = (TextView) itemView.findViewById(R.id.price);
            dateText = (TextView) itemView.findViewById(R.id.date);
            numText = (TextView) itemView.findViewById(R.id.num);
            phoneText = (TextView) itemView.findViewById(R.id.phone);
            totalFeeText = (TextView) itemView.findViewById(R.id.total_fee);
            checkExpressButton = (TextView) itemView.findViewById(R.id.check_express);
            ensureReceiveButton = (TextView) itemView.findViewById(R.id.ensure_receive);
            toPayButton = (TextView) itemView.findViewById(R.id.to_pay);
            kefuButton = (TextView) itemView.findViewById(R.id.kefu);
            returnGoodsButton = (TextView) itemView.findViewById(R.id.return_goods);
            commentButton = (TextView) itemView.findViewById(R.id.comment);
            applyRefundButton = (TextView) itemView.findViewById(R.id.apply_refund);
            cancelRefundButton = (TextView) itemView.findViewById(R.id.cancel_refund);
            cancelIndentButton = (TextView) itemView.findViewById(R.id.cancel_indent);
            buyerLayout = (ViewGroup) itemView.findViewById(R.id.layout_buyer);
            summaryLayout = (ViewGroup) itemView.findViewById(R.id.layout_summary);
        }
    }

    /**
     * Package-private so the per-button listener classes can read it when clicked. Because it is
     * read at click time, setting it after binding still takes effect. Null is allowed:
     * PayClickListener and its siblings check it and drop the click.
     */
    OrderActionListener itemButtonListener;

    /**
     * @param itemButtonListener 订单操作按钮点击监听器
     */
    public void setOnItemButtonClickListener(OrderActionListener itemButtonListener) {
        this.itemButtonListener = itemButtonListener;
    }

    //定义具体的回调方法来覆盖
    public interface OrderActionListener {
        /**
         * Each callback receives the order id and the row position captured at bind time; that
         * position is what updateIndentState expects. onRefundClick, onKefuClick and
         * onCancelRefundClick are each reached from two different states.
         */
        void onCancelIntentClick(long indentId, int position);

        void onPayClick(long indentId, int position);

        void onRefundClick(long indentId, int position);

        void onReceiveClick(long indentId, int position);

        void onKefuClick(long indentId, int position);

        void onCancelRefundClick(long indentId, int position);

        void onReturnClick(long indentId, int position);

        void onExpressClick(long indentId, int position);

        void onCommentClick(long indentId, int position);
    }
}
