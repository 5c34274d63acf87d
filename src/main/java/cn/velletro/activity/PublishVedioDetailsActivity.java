/*
 * Shows one published video: onCreate reads the video id from the launching intent, binds the
 * views, and posts the id to the detail endpoint with a VideoDetailCallback. bindVideo then fills
 * the avatar, video path, nickname, title, role and approval icon from videoDetail. The title
 * bar's right image gets a VideoShareClickListener.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import cn.velletro.R;
import cn.velletro.bean.VideoDetailVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

public class PublishVedioDetailsActivity extends BaseActivity {
    CircleImageView headImage;
    ImageView vipIcon;
    TextView nameView, roleView, cityView, cpView, contentView;
    VideoView videoView;
    VideoDetailVO videoDetail;
    private CustomTitleBar titleBar;
    private long videoId;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videopublish_details);
        Intent intent = getIntent();
        // A missing "id" extra gives 0, which is still sent as videoId.
        videoId = intent.getLongExtra("id", 0);
        // Views are bound before the request goes out, so they already exist when the response is
        // handled.
        initViews();
        loadVideoDetail();
        titleBar.setRightImgListener(new VideoShareClickListener(this));
    }

    private void loadVideoDetail() {
        RequestParams params = new RequestParams();
        params.put("videoId", videoId);
        HttpUtils.post("http://api.publish-app.example/V1/video/detail", params,
                new VideoDetailCallback(PublishVedioDetailsActivity.this));
    }

    /**
     * Needs videoDetail to be set before it runs. isApprove 0 shows the default badge, 1 shows the
     * highlighted one, and any other value leaves the icon unchanged.
     */
    final void bindVideo() {
        Glide.with(this).load(videoDetail.getUserFace()).into(headImage);
        videoView.setVideoPath(videoDetail.getVideoUrl());
        nameView.setText(videoDetail.getUserNick());
        contentView.setText(videoDetail.getTitle());
        roleView.setText(videoDetail.getUserRole());
        final int isApprove = videoDetail.getIsApprove();
        if ( isApprove == 0) {
            vipIcon.setImageResource(R.mipmap.ic_vip_default);
        } else if ( isApprove == 1) {
            vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
        }
    }

    private void initViews() {
        headImage = (CircleImageView) findViewById(R.id.head_img);
        vipIcon = (ImageView) findViewById(R.id.iv_vip_icon);
        nameView = (TextView) findViewById(R.id.name);
        roleView = (TextView) findViewById(R.id.role);
        cityView = (TextView) findViewById(R.id.city);
        cpView = (TextView) findViewById(R.id.cp);
        contentView = (TextView) findViewById(R.id.content);
        videoView = (VideoView) findViewById(R.id.video_publish);
        // The back, title and right-image elements are all made visible, and the right image is
        // the one the share listener in onCreate is attached to.
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setBackListener(this);
        titleBar.setTitleContent("Video详情");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        titleBar.setRightImg(R.mipmap.shared_2x);
    }
}
