/*
 * Starts publishing a show post when submit is tapped. It checks for text and an image list, shows
 * a progress dialog and resets the activity's picture list and pending count. It then starts one
 * upload per image, and PublishShowUploadCallback relays each result to PublishShowHandler.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.util.OssUploader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//完成进行发布
class PublishShowSubmitClickListener implements View.OnClickListener {
    final PublishShowActivity activity;

    PublishShowSubmitClickListener(PublishShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> imgPath = activity.pictureGrid.getImgPathese();

        // A null image list or empty text only shows a toast. An empty but non-null list passes
        // the check and starts no uploads.
        if (imgPath == null || activity.contentInput.getText().length() == 0) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.content_writer_true), Toast.LENGTH_SHORT).show();

        } else {
            activity.showProgressDialog(activity, null, "正在发布...");
            activity.publishEntity.setContent(activity.contentInput.getText() + "");
            activity.pictures = new ArrayList<>();
            // The count is set before any upload starts, so the handler can tell which completion
            // is the last.
            activity.pendingUploads = imgPath.size();

            for (int i = 0; i < imgPath.size(); i++) {
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss");// 设置日期格式
                // The key is the time to the second plus a number from 1000000 to 9999999. For
                // example, random 0.5 gives round(4499999.5+1000000)=5500000.
                String objectKey = df.format(new Date()) + "_" + Math.round((Math.random() * 8999999 + 1000000)); // 生成新的上传文件名

                OssUploader.doUploadFile(imgPath.get(i), objectKey, new PublishShowUploadCallback(PublishShowSubmitClickListener.this));
            }
        }
    }
}
