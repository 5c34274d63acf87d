/*
 * Starts publishing a post once a category is chosen and isInputValid passes, then starts the
 * image upload chain through EventBus.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.event.IndexedRecord;
import cn.velletro.view.MessageProgressDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 发布动态中，点击发布按钮的监听器
 */
class PublishClickListener2 implements View.OnClickListener {

    private final PublishimageActivity activity;

    PublishClickListener2(PublishimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedType stays 0 until RoleSelectListener stores a pick as which + 1, so 0 means no
        // category.
        if (activity.selectedType > 0) {
            if (activity.isInputValid()) {
                activity.uploadProgress = new MessageProgressDialog(activity);
                activity.uploadProgress.showWithMessage("正在上传图片");
                // A fresh list so URLs from an earlier attempt are not carried over.
                activity.imageUrls = new ArrayList<String>();
                // Index -1 with status 1 has the same shape as a success record from
                // ImageUploadCallback.
                EventBus.getDefault().post(new IndexedRecord(-1, 1, ""));
            }
        } else {
            Toast.makeText(activity, "请选择分类", Toast.LENGTH_LONG).show();
        }
    }

}
