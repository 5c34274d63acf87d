/*
 * Validates the society form before creating it: the trimmed name must be non-empty and a cover
 * path must be chosen. With both present, it shows a progress dialog. It then creates the society
 * directly when the cover was already uploaded, and otherwise starts the upload.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.view.View;

import cn.velletro.util.ToastUtils;

/**
 * 提交监听
 */
class CreateSocietySubmitListener implements View.OnClickListener {
    final CreateSocietyActivity owner;

    CreateSocietySubmitListener(CreateSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // clubName is stored on the activity even when the check below fails.
        owner.clubName = owner.titleET.getText( ).toString( ).trim( );
        if (TextUtils.isEmpty(owner.clubName )) {
            ToastUtils.showToast(owner.context, "请输入名字");
            return;
        }

        if (TextUtils.isEmpty(owner.imagePath)) {
            ToastUtils.showToast(owner.context, "请选择封面");
        } else {
            owner.showProgressDialog(owner, null, "正在创建...");
            // True after an earlier successful upload, so a retry after a failed creation does not
            // upload the same image again.
            if (owner.uploadInProgress) {
                owner.createSociety( );
            } else {
                owner.uploadImage( );
            }
        }
    }
}
