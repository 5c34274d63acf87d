/*
 * Lets the user write an introduction for a composed GIF, optionally attach a link chosen in
 * another screen, and publish both. Views are injected by ButterKnife and the target path comes
 * from the intent. publishIntro posts the text, image URL, link, link name and saved city to the
 * server.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

public class GifIntroductionActivity extends BaseActivity {
    String targetPath;

    static final int MAX_LENGTH = 400;
    String linkUrl;
    /**
     * Request code matched in onActivityResult to recognise the link picker's result.
     */
    private static final int REQUEST_LINK = 100;

    private static final int STATE_DEFAULT = 0;
    private static final int STATE_FIRST = 1;
    private static final int STATE_SECOND = 2;
    Handler handler = new GifIntroHandler(this);

    //注解的使用
    @Bind(R.id.tv_add_link)
    TextView tv_add_link;// 加链接
    @Bind(R.id.et_introduction)
    EditText et_introduction;// 编辑框
    @Bind(R.id.tv_text_num)
    TextView tv_text_num;// 文字提醒
    @Bind(R.id.titlebar_search)
    ImageView titleRightIng;
    @Bind(R.id.finish)
    LinearLayout layoutFinish;// 关闭
    @Bind(R.id.titlebar_title)
    TextView title;// 作品介绍
    @Bind(R.id.titlebar_done)
    TextView titlebar_done;// 提交

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_introduction);
        // Binding has to come before initViews, which sets text and listeners on the injected
        // fields.
        ButterKnife.bind(this);
        initViews();
        // The path of the GIF written by the preview screen, which passes it under this key.
        targetPath = this.getIntent().getStringExtra("targetPath");
        tv_add_link.setOnClickListener(new AddLinkClickListener(this));
        et_introduction.addTextChangedListener(new IntroTextWatcher(this));
    }

    private void initViews() {
        title.setText("介绍说明");
        titlebar_done.setVisibility(View.VISIBLE);
        titleRightIng.setVisibility(View.GONE);
        titlebar_done.setOnClickListener(new PublishClickListener(this));
        layoutFinish.setOnClickListener(new IntroFinishClickListener(this));
    }

    // 发布作品
    final void publishIntro(String imgUrl) {
        RequestParams params = new RequestParams();
        // When no link has been picked, linkUrl stays null and urlName is whatever the add-link
        // view currently shows.
        String content = et_introduction.getText().toString();
        params.put("content", content);
        params.put("imgUrls", imgUrl);
        params.put("url", linkUrl);
        params.put("urlName", tv_add_link.getText().toString());
        // Falls back to a fixed default city when none is saved.
        String city = PreferenceUtils.getStringSharedPerference(this, "city", "杭州");
        params.put("city", city);
        HttpUtils.post("http://api.comic.example/V1/gif", params, new PublishResponseHandler(this, content));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return for the link request updates the link; a cancelled pick keeps
        // any earlier choice.
        if (requestCode == REQUEST_LINK && resultCode == Activity.RESULT_OK) {
            tv_add_link.setText(intent.getStringExtra("linkName"));
            linkUrl = intent.getStringExtra("linkUrl");
        }
    }

}
