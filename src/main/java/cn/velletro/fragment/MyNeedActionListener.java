/*
 * Handles the row menu actions of MyNeedFragment's need list. Delete, remove and cancel each show
 * a progress dialog on the host activity, which must be a BaseActivity for the cast to succeed.
 * Each then posts the id to the server, leaving the dialog and the list update to
 * NeedDeleteResponseHandler, NeedRemoveResponseHandler or NeedCancelResponseHandler, which receive
 * this listener and the row position. Modify opens PublishNeedActivity with edit_status set.
 * Evaluating the owner saves the row in currPosition and then opens EvaluateEmployerActivity for a
 * result with request code 1.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.EvaluateEmployerActivity;
import cn.velletro.activity.PublishNeedActivity;
import cn.velletro.adapter.PublishedNeedAdapter;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class MyNeedActionListener implements PublishedNeedAdapter.OnItemMenuClickListener {
    final MyNeedFragment fragment;

    MyNeedActionListener(MyNeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(long needId, int position) { // 删除
        ((BaseActivity) fragment.getActivity()).showProgressDialog(fragment.getActivity(), null, "正在删除...");
        // The id goes out as needId here but as applyId for remove and cancel. The position lets
        // the handler drop that exact row on success.
        HttpUtils.post("https://api.service.example/V1/userNeed/deleteNeed",
                new RequestParams("needId", needId), new NeedDeleteResponseHandler(this, position));
    }

    @Override
    public void onRemoveClick(long needId, int position) { // 移除
        ((BaseActivity) fragment.getActivity()).showProgressDialog(fragment.getActivity(), null, "正在删除...");
        HttpUtils.post("https://api.service.example/V1/userNeed/deleteApply",
                new RequestParams("applyId", needId), new NeedRemoveResponseHandler(this, position));
    }

    @Override
    public void onModifyClick(long needId, int position) { // 修改
        Intent intent = new Intent(fragment.getActivity(), PublishNeedActivity.class);
        intent.putExtra("edit_status", true);
        intent.putExtra("need_id", needId);
        fragment.startActivity(intent);
    }

    @Override
    public void onCancelClick(long needId, int position) { // 取消报名
        ((BaseActivity) fragment.getActivity()).showProgressDialog(fragment.getActivity(), null, "请稍候...");
        HttpUtils.post("https://api.service.example/V1/userNeed/cancelApply",
                new RequestParams("applyId", needId), new NeedCancelResponseHandler(this, position));
    }

    @Override
    public void onEvaluateOwnerClick(long needId, int position) { // 评价雇主
        // Written before the activity starts, so currPosition holds this row when the
        // request-code-1 result comes back.
        fragment.currPosition = position;
        Intent intent = new Intent(fragment.getActivity(), EvaluateEmployerActivity.class);
        intent.putExtra("need_id", needId);
        fragment.startActivityForResult(intent, 1);
    }
}
