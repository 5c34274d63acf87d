/*
 * Creates a fan club tied to an idol (type 2) or a show (type 3). Tapping the cover opens
 * SearchIdolActivity for a result, whose "id" and "img_name" become idolId and the cover URL. The
 * create button checks the name and the link, then posts the name, image, type and idol id, with
 * CreateFansSocietyCallback handling the reply.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

/**
 * 创建偶像团（society_type 2）或剧目团（3）：名字和关联的偶像/剧目（与创建社团同一布局，封面即关联项的图片）
 */
public class CreateFansSocietyActivity extends BaseActivity implements View.OnClickListener {
    private int societyType;
    private EditText nameET;
    private ImageView coverImage;
    /**
     * -1 means nothing is linked; any value of 0 or below blocks creation.
     */
    private long idolId = -1;
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_society);
        ActivityCollector.addActivity(this);
        // Defaults to 2, so a missing extra gives an idol club.
        societyType = getIntent().getIntExtra("society_type", 2);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_create_society);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        // In the labels, any type other than 2 is treated as a show club.
        titleBar.setTitleContent(societyType == 2 ? "创建偶像团" : "创建剧目团");
        titleBar.setBackListener(new CreateFansSocietyCloseListener(this));
        nameET = (EditText) findViewById(R.id.et_society_name);
        coverImage = (ImageView) findViewById(R.id.iv_society_cover);
        coverImage.setOnClickListener(this);
        findViewById(R.id.btn_create_society).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_society_cover) {// 关联偶像或剧目
            Intent intent = new Intent(this, SearchIdolActivity.class);
            intent.putExtra("society_type", societyType);
            startActivityForResult(intent, 1);
            return;
        }
        String name = nameET.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(context, "请输入名字");
        } else if (idolId <= 0) {
            ToastUtils.showToast(context, societyType == 2 ? "请关联偶像" : "请关联剧目");
        } else {
            showProgressDialog(this, null, "正在创建...");
            RequestParams params = new RequestParams();
            params.put("clubName", name);
            // Sends the image URL returned by the search screen as it is; nothing is uploaded
            // here.
            params.put("imgUrl", imageUrl);
            params.put("type", societyType);
            params.put("idolId", idolId);
            HttpUtils.post("http://api.app.example/V1/club2", params, new CreateFansSocietyCallback(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the search started from the cover click.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A result without "id" resets idolId to -1, which blocks submitting again.
            idolId = data.getLongExtra("id", -1);
            imageUrl = data.getStringExtra("img_name");
            Glide.with(this).load(imageUrl).into(coverImage);
        }
    }
}
