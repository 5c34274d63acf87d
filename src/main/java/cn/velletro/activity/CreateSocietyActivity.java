/*
 * Creates an official club (type 0) or an ordinary club (type 1) from a name and a cover image. A
 * photo picker returns a local path under request code 123. uploadImage sends that file through
 * OssUploader, and createSociety posts the club name, the uploaded image URL and the type. The
 * listeners, CreateSocietyHandler and the callbacks drive the order of these steps, and
 * createSociety relies on clubName and imageUrl being set beforehand.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

/**
 * 创建官方团（society_type 0，需认证）或普通团（1）：名字和封面
 */
public class CreateSocietyActivity extends BaseActivity {
    EditText titleET;
    private ImageView coverImage;
    Handler handler;
    int societyType;
    String clubName;
    String imagePath;// 选择的封面图片
    String imageUrl;// 上传后的封面地址
    boolean uploadInProgress;// 封面已上传
    long lastActionTime;// 新建官方团的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_society);
        ActivityCollector.addActivity(this);
        // Defaults to 1, so a missing extra gives an ordinary club.
        societyType = getIntent().getIntExtra("society_type", 1);
        handler = new CreateSocietyHandler(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_create_society);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent(societyType == 0 ? "创建官方团" : "创建普通团");
        titleBar.setBackListener(new CreateSocietyCloseListener(this));
        titleET = (EditText) findViewById(R.id.et_society_name);
        coverImage = (ImageView) findViewById(R.id.iv_society_cover);
        coverImage.setOnClickListener(new CreateSocietyPhotoPickListener(this));
        findViewById(R.id.btn_create_society).setOnClickListener(new CreateSocietySubmitListener(this));
    }

    final void uploadImage() {
        // The file name is generated anew for each call, so every upload is stored under a new
        // name.
        OssUploader.doUploadFile(imagePath, ImageFileUtils.getFormatImageName(this), new CreateSocietyUploadCallback(this));
    }

    final void createSociety() {
        RequestParams params = new RequestParams();
        params.put("clubName", clubName);
        params.put("imgUrl", imageUrl);
        params.put("type", societyType);
        HttpUtils.post("http://api.app.example/V1/club2", params, new CreateSocietyCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            // Only the first selected photo is used, and the list must not be empty.
            imagePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
            // A new cover has to be uploaded again.
            uploadInProgress = false;
            // The preview loads from the local path before any upload takes place.
            Glide.with(this).load(imagePath).into(coverImage);
        }
    }
}
