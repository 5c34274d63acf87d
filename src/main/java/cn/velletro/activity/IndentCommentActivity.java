/*
 * Collects a rating, text, an anonymity flag and optional photos for a bought order, and posts
 * them as its evaluation. Listener objects built in onCreate receive this activity. submitEvaluate
 * checks the rating, then either posts at once with no images or starts one OSS upload per
 * selected path, each with an OssUploadCallback told the total count. postEvaluate sends the
 * order, serve and seller ids from the intent along with the form fields, and joinImageUrls turns
 * uploadedImageUrls into a comma-separated string. Photos picked on another screen arrive through
 * onActivityResult.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import cn.velletro.R;
import cn.velletro.adapter.EvaluateImagesAdapter;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价已购订单：星级、内容、是否匿名，最多 3 张图片（先上传 OSS 再提交）
 */
public class IndentCommentActivity extends BaseActivity {

    View evaluateBtn;
    int isAnonymous;
    /**
     * Zero means no star has been chosen yet, and submitEvaluate refuses to go on with it.
     */
    int rating;
    List<String> selectedImagePaths = new ArrayList<>();
    List<String> uploadedImageUrls = new ArrayList<>();
    EvaluateImagesAdapter imageAdapter;
    private EditText contentET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_comment);
        ActivityCollector.addActivity(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_indent_comment);
        titleBar.setTitleContent("评价");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new BackClickListener(this));

        Glide.with(this).load(getIntent().getStringExtra("serve_image")).error(R.mipmap.default_img)
                .into((ImageView) findViewById(R.id.iv_indent_comment_serve));
        ((RatingBar) findViewById(R.id.rb_indent_comment)).setOnRatingBarChangeListener(new RatingChangeListener(this));
        ((CheckBox) findViewById(R.id.cb_indent_comment_anonymous)).setOnCheckedChangeListener(new AnonymousCheckListener(this));
        contentET = (EditText) findViewById(R.id.et_indent_comment_content);

        RecyclerView imageList = (RecyclerView) findViewById(R.id.recyclerview_indent_comment_images);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given the same list object that onActivityResult appends to.
        imageAdapter = new EvaluateImagesAdapter(this, selectedImagePaths);
        imageAdapter.setOnImageClickListener(new ImagePickerListener(this));
        imageList.setAdapter(imageAdapter);

        evaluateBtn = findViewById(R.id.btn_indent_comment_submit);
        evaluateBtn.setOnClickListener(new EvaluateClickListener(this));
    }

    /**
     * 需先评分；有图片时先逐张上传，全部完成后由 OssUploadCallback 提交
     */
    final void submitEvaluate() {
        if (rating == 0) {
            ToastUtils.showToast(ActivityCollector, "请选择评分");
            // The submit button is turned back on here so the user can submit again after choosing
            // a rating.
            evaluateBtn.setEnabled(true);
            return;
        }
        showProgressDialog(this, null, "正在提交...");
        if (selectedImagePaths.isEmpty()) {
            postEvaluate("");
            return;
        }
        for (String path : selectedImagePaths) {
            // Example: three paths start three uploads, each callback constructed with 3. Each
            // upload gets its own name from ImageFileUtils.getFormatImageName.
            OssUploader.doUploadFile(path, ImageFileUtils.getFormatImageName(ActivityCollector),
                    new OssUploadCallback(this, selectedImagePaths.size()));
        }
    }

    final String joinImageUrls() {
        // Example: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg"; an empty list gives an empty string.
        return TextUtils.join(",", uploadedImageUrls);
    }

    final void postEvaluate(String imgUrls) {
        Intent intent = getIntent();
        RequestParams params = new RequestParams();
        // Missing id extras are sent as -1.
        params.put("indentId", intent.getLongExtra("indent_id", -1));
        params.put("serveId", intent.getLongExtra("serve_id", -1));
        params.put("sellerId", intent.getLongExtra("seller_id", -1));
        params.put("star", rating);
        params.put("content", contentET.getText().toString().trim());
        params.put("isAnonymous", isAnonymous);
        params.put("imgUrls", imgUrls);
        HttpUtils.post("http://api.servehub.example/V1/deal/Serve/serveEvaluate", params, new EvaluateResponseHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 107 with RESULT_OK and non-null data is taken. New photos are appended
        // after any chosen earlier, with no check here on count or duplicates.
        if (requestCode == 107 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                selectedImagePaths.addAll(photos);
                imageAdapter.changeData(selectedImagePaths);
            }
        }
    }
}
