/*
 * Receives the order buttons of each UserIndentAdapter row on SellListFragment and turns them into
 * network calls or screen launches. Receive, refuse-refund and agree-refund each show the
 * activity's progress dialog and post the indent id. Each reply goes to a handler that gets this
 * listener and the row position; those handlers close the dialog and update the row. The logistics
 * button, and receive for serve way 4, open separate screens instead.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.LogisticsActivity;
import cn.velletro.activity.RecieveOrderActivity;
import cn.velletro.adapter.UserIndentAdapter;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class SellListOrderActionListener implements UserIndentAdapter.OnIndentButtonClickListener {
    final SellListFragment this_;

    SellListOrderActionListener(SellListFragment sellListFragment) {
        this_ = sellListFragment;
    }

    @Override
    public void onReceiveClick(long indentUserId, long indentId, int position) {
        // Recorded on the fragment before either branch, so it is also set on the screen path,
        // where no handler carries the position.
        this_.currPosition = position;
        // Serve way 4 skips the direct post and opens RecieveOrderActivity with request code 112,
        // passing the indent id and indentUserId.
        if (this_.mAdapter.getItem(position).getServeWay() != 4) {
            ((BaseActivity) this_.getActivity()).showProgressDialog(this_.getActivity(), null, "正在处理...");
            RequestParams params = new RequestParams("indentId", indentId);
            HttpUtils.post("http://api.service.example/V1/deal/Serve/order", params,
                    new ReceiveOrderResponseHandler(this, position));
        } else {
            Intent intent2 = new Intent(this_.getActivity(), RecieveOrderActivity.class);
            intent2.putExtra("indent_id", indentId);
            intent2.putExtra("userId", indentUserId);
            this_.startActivityForResult(intent2, 112);
        }

    }

    @Override
    public void onLogisticsClick(long indentId, int position) {
        Intent intent = new Intent(this_.getActivity(),
                LogisticsActivity.class);
        intent.putExtra("indent_id", indentId);
        this_.startActivity(intent);
    }

    @Override
    public void onRefuseClick(long indentId, int position) {
        ((BaseActivity) this_.getActivity()).showProgressDialog(this_.getActivity(), null, "正在处理...");
        RequestParams params = new RequestParams("indentId", indentId);
        HttpUtils.post("http://api.service.example/V1/deal/Serve/unagreeRefund", params, new RefuseRefundResponseHandler(this, position));
    }

    @Override
    public void onAgreeClick(long indentId, int position) {
        ((BaseActivity) this_.getActivity()).showProgressDialog(this_.getActivity(), null, "正在处理...");
        RequestParams params = new RequestParams("indentId", indentId);
        HttpUtils.post("http://api.service.example/V1/deal/Serve/agreeRefund", params, new AgreeRefundResponseHandler(this, position));
    }
}
