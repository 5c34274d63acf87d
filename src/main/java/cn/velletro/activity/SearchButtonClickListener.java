/*
 * Starts a fresh idol search from page 1 with the current keyword. If the keyword is null or
 * empty, it shows a toast asking for input, since TextUtils.isEmpty covers both cases.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.view.View;

import cn.velletro.util.ToastUtils;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchIdolActivity activity;

    SearchButtonClickListener(SearchIdolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(activity.searchKeyword)) {
            ToastUtils.showToast(activity.context, "请输入关键词");
        } else {
            activity.loadIdols(activity.searchKeyword, 1);
        }
    }
}
