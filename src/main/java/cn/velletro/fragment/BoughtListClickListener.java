/*
 * Handles the action buttons of the bought-orders list for a BoughtListFragment, reading and
 * writing the fragment's mAdapter and currPosition directly. Each handler does one of two things.
 * Some post the order id to a server endpoint while a progress dialog shows, and hand the row
 * position to a callback object that finishes the work. The others open another screen carrying
 * the order id in extras. Most handlers record currPosition first so the fragment can find the
 * affected row when a result comes back, and screens opened for a result each get their own
 * request code.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.IndentCommentActivity;
import cn.velletro.activity.LogisticsActivity;
import cn.velletro.activity.PayActivity;
import cn.velletro.activity.RecieveOrderActivity;
import cn.velletro.activity.RefundActivity;
import cn.velletro.adapter.IndentAdapter;
import cn.velletro.bean.UserIndentVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;

import com.loopj.android.http.RequestParams;

class BoughtListClickListener implements IndentAdapter.OrderActionListener {
    /**
     * Owning fragment; the response callbacks reach the fragment and its adapter through this
     * field.
     */
    final BoughtListFragment fragment;

    BoughtListClickListener(BoughtListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveClick(long indentId, int position) {
        ((BaseActivity) fragment.getActivity()).showProgressDialog(fragment.getActivity(), null, "正在处理...");
        RequestParams params = new RequestParams("indentId", indentId);
        // Position and id go to the handler so it can update that row to state 3 and open the
        // trade-done screen without reading currPosition.
        HttpUtils.post("https://api.mall.example/V1/deal/Serve/takeIndent", params, new TakeIndentResponseHandler(this, position,
                indentId));
    }

    @Override
    public void onExpressClick(long indentId, int position) {
        // Opens logistics without waiting for a result, so currPosition is left unchanged.
        Intent intent = new Intent(fragment.getActivity(), LogisticsActivity.class);
        intent.putExtra("indent_id", indentId);
        fragment.startActivity(intent);
    }

    // 订单取消
    @Override
    public void onCancelIntentClick(long indentId, int position) {
        fragment.currPosition = position;
        ((BaseActivity) fragment.getActivity()).showProgressDialog(fragment.getActivity(), null, "正在处理...");
        RequestParams params = new RequestParams("indentId", indentId);
        HttpUtils.post("https://api.mall.example/V1/deal/Serve/cancelIndent", params, new CancelIndentCallback(this, position));
    }

    // 支付
    @Override
    public void onPayClick(long indentId, int position) {
        fragment.currPosition = position;
        // The row is read by position, not by id, so position must still index this order in the
        // adapter.
        UserIndentVO indentVO = fragment.mAdapter.getItem(position);

        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
        intent.putExtra("indent_id", indentId);
        intent.putExtra("order_name", indentVO.getServeTitle());
        intent.putExtra("order_money", indentVO.getMoney());
        intent.putExtra("pay_from", 1235);
        // Request code 111 lets the fragment tell the payment result apart from the refund (113),
        // comment (110) and return (112) screens.
        fragment.startActivityForResult(intent, 111);
    }

    // 申请退款
    @Override
    public void onRefundClick(long indentId, int position) {
        fragment.currPosition = position;
        UserIndentVO indentVO = fragment.mAdapter.getItem(position);
        // A null row means the adapter gave nothing for this position, which is reported with a
        // toast instead of opening the refund screen.
        if (indentVO != null) {
            long userId = indentVO.getSellerId();
            Intent intent = new Intent(fragment.getActivity(), RefundActivity.class);
            intent.putExtra("indent_id", indentId);
            // The seller id travels under the key userId here, while the comment screen receives
            // it as seller_id.
            intent.putExtra("userId", userId);
            fragment.startActivityForResult(intent, 113);
        } else {
            ToastUtils.showToast(fragment.getContext(), "订单不存在或已删除");
        }
    }

    // 立即评价
    @Override
    public void onCommentClick(long indentId, int position) {
        fragment.currPosition = position;
        UserIndentVO indentVO = fragment.mAdapter
                .getItem(position);
        if (indentVO != null) {
            long userId = indentVO.getSellerId();
            long serveId = indentVO.getServeId();
            Intent intent = new Intent(fragment.getActivity(), IndentCommentActivity.class);
            intent.putExtra("indent_id", indentId);
            intent.putExtra("serve_id", serveId);
            intent.putExtra("seller_id", userId);
            intent.putExtra("serve_image", indentVO.getServeImage());
            fragment.startActivityForResult(intent, 110);
        } else {
            ToastUtils.showToast(fragment.getContext(), "订单不存在或已删除");
        }
    }

    // 取消退款
    @Override
    public void onCancelRefundClick(long indentId, int position) {
        fragment.currPosition = position;
        // Only positive ids are posted; zero or a negative id falls through to the not-found
        // toast.
        if (indentId > 0) {
            ((BaseActivity) fragment.getActivity()).showProgressDialog(fragment.getActivity(), null, "正在处理...");
            RequestParams params = new RequestParams("indentId", indentId);
            HttpUtils.post("https://api.mall.example/V1/deal/Serve/cancleRefund", params,
                    new CancelRefundCallback(this, position));
        } else {
            ToastUtils.showToast(fragment.getContext(), "订单不存在或已删除");
        }
    }

    // 联系客服
    @Override
    public void onKefuClick(long indentId, int position) {
        fragment.currPosition = position;
        if (indentId > 0) {
            ((BaseActivity) fragment.getActivity()).showProgressDialog(fragment.getActivity(), null, "正在处理...");
            RequestParams params = new RequestParams("indentId", indentId);
            HttpUtils.post("https://api.mall.example/V1/deal/Serve/service", params,
                    new ContactServiceCallback(this, position));
        } else {
            ToastUtils.showToast(fragment.getContext(), "订单不存在或已删除");
        }
    }

    //退货
    @Override
    public void onReturnClick(long indentId, int position) {
        fragment.currPosition = position;
        UserIndentVO indentVO = fragment.mAdapter.getItem(position);
        // Unlike refund and comment, the row's own id must also be positive, though the extra sent
        // is still the indentId parameter.
        if (indentVO != null && indentVO.getIndentId() > 0L) {
            Intent intent = new Intent(fragment.getActivity(), RecieveOrderActivity.class);
            intent.putExtra("indent_id", indentId);
            intent.putExtra("userId", indentVO.getUserId());
            intent.putExtra("type", 1);
            fragment.startActivityForResult(intent, 112);
        } else {
            ToastUtils.showToast(fragment.getContext(), "订单不存在或已删除");
        }
    }
}
