/*
 * Collects a description, an optional link and a cover for the video at the intent's "path", then
 * posts it. onCreate binds the annotated views, sets up the title bar and starts a background
 * thread that produces the cover thumbnail. Results from the link and video-picker screens come
 * back through onActivityResult and are kept in fields that submitVideo reads when the done button
 * fires.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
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
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.RequestParams;

/**
 * Description:视频介绍页面
 */
public class VideoIntroductionActivity extends BaseActivity{
    String videoPath,videoUrl,linkUrl,imgUrl,coverPath;

    private static final int TYPE_DRAFT = 0x00;
    private static final int TYPE_PUBLISHING = 0x01;
    private static final int TYPE_PUBLISHED = 0x02;
    /**
     * The two request codes, 100 and 101, tell onActivityResult which screen is returning.
     */
    private static final int REQUEST_LINK=0x64;
    static final int REQUEST_PICK_VIDEO=0x65;

    static final int MAX_TEXT_LENGTH=400;

    @Bind(R.id.titlebar_search)ImageView titleRightIng;
    @Bind(R.id.finish)LinearLayout layoutFinish;
    @Bind(R.id.titlebar_title)TextView title;//标题
    @Bind(R.id.titlebar_done)TextView titlebar_done;//发布按钮
    @Bind(R.id.tv_text_num)
    TextView tv_text_num;
    @Bind(R.id.tv_add_link)
    TextView tv_add_link;
    @Bind(R.id.et_introduction)
    EditText et_introduction;
    @Bind(R.id.iv_cover)
    ImageView iv_cover;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_introduction);
        // Binding must happen before initTitleBar and the listener setup, since every @Bind field
        // is null until then.
        ButterKnife.bind(this);
        Intent iin= getIntent();
        videoPath =iin.getStringExtra("path");
        initTitleBar();
        loadVideoThumbnail();

        tv_add_link.setOnClickListener(new AddLinkClickListener2(this));
        et_introduction.addTextChangedListener(new IntroTextWatcher2(this));
        iv_cover.setOnClickListener(new CoverClickListener(this));

    }
    private void loadVideoThumbnail(){
        // Thumbnail extraction decodes video frames, so it runs on a separate thread rather than
        // the main one.
        new Thread(new CoverSaveTask(this)).start();
    }
    final Bitmap extractVideoThumbnail(String filePath,int width, int height, int flag){
        // A frame is read from the file for the given kind flag, then cropped and scaled to width
        // by height; OPTIONS_RECYCLE_INPUT recycles the intermediate frame, and a null frame
        // yields null.
        return ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(filePath, flag), width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
    private void initTitleBar(){
        title.setText("介绍说明");
        titlebar_done.setVisibility(View.VISIBLE);
        titleRightIng.setVisibility(View.GONE);
        titlebar_done.setOnClickListener(new IntroSubmitClickListener(this));
        layoutFinish.setOnClickListener(new FinishClickListener2(this));
    }
    /**
     * Sends the fields as they stand at tap time; linkUrl stays null and urlName holds the button
     * text until a link result arrives, and city defaults to "".
     */
    final void submitVideo(){
        RequestParams params=new RequestParams();
        String desc= et_introduction.getText().toString();

        params.put("videoUrl",videoUrl);
        params.put("imgUrl",imgUrl);
        params.put("title", desc);
        params.put("urlName", tv_add_link.getText().toString());
        params.put("url",linkUrl);
        params.put("city", PreferenceUtils.getStringSharedPerference(ActivityStack, "city", ""));
        HttpUtils.post("http://api.app.example/V1/video",params,new PublishResponseHandler2(this,desc));
    }
    Handler handler=new UploadResultHandler(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_LINK){
            // Only RESULT_OK replaces the link; a cancelled picker keeps the previous name and
            // URL.
            if(resultCode==RESULT_OK){
                tv_add_link.setText(data.getStringExtra("linkName"));
                linkUrl=data.getStringExtra("linkUrl");
            }
        }
        else if(requestCode==REQUEST_PICK_VIDEO){
            // The picked Uri is handed to a worker thread; a cancelled or empty result starts
            // nothing.
            if(resultCode==RESULT_OK && data!=null){
                Uri uri=data.getData();
                new Thread(new ImageFromUriTask(this,uri)).start();
            }
        }
    }
}
