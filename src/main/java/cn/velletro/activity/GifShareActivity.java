/*
 * Shows a share screen for a saved GIF or video. onCreate inflates the layout, binds the views and
 * copies the share details from the launching Intent into package-visible fields. It then sets up
 * a title bar whose right-hand button and back area get click listeners built with this activity.
 * getShareTitle and getShareTypeName derive labels from the stored type.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;

public class GifShareActivity extends BaseActivity {

    /**
     * These are the values compared against shareType; any other type gets no title prefix and an
     * empty type name.
     */
    public static final int GIF_TYPE =7;
    public static final int VIDEO_TYPE =8;
    long recordId;
    int shareType;

    String filePath;
    String shareDetail;
    String shareTitle;

    String imageUrl;


    @Bind(R.id.finish)LinearLayout layoutFinish;
    @Bind(R.id.titlebar_title)TextView title;
    @Bind(R.id.titlebar_done)TextView titleRightIng;
    @Bind(R.id.titlebar_search)ImageView titlebar_search;
    @Bind(R.id.tv_share_text) TextView tv_share_text;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_share);
        // Must follow setContentView, because binding finds the views in the inflated layout.
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        filePath = intent.getStringExtra("targetPath");
        shareTitle = intent.getStringExtra("title");
        shareDetail = intent.getStringExtra("detail");
        recordId = intent.getLongExtra("id",0);
        // A missing type extra falls back to GIF_TYPE, so the title prefix and type name default
        // to the GIF variants.
        shareType = intent.getIntExtra("type",GIF_TYPE);
        imageUrl = intent.getStringExtra("imgUrl");


        tv_share_text.setText("已保存到/Sharebox/");
        setupTitleBar();


    }

    private void setupTitleBar() {
        title.setText("分享一下");
        titlebar_search.setVisibility(View.GONE);
        titleRightIng.setText("分享");
        titleRightIng.setVisibility(View.VISIBLE);
        titleRightIng.setOnClickListener(new ShareClickListener2(this));
        layoutFinish.setOnClickListener(new ShareFinishClickListener(this));
    }


    final String getShareTitle(){
        // For example, with title "Cat", type 8 yields "【Video】Cat" and type 7 yields "【Gif】Cat".
        if (shareType == GIF_TYPE) {
            return "【Gif】" + shareTitle;
        }else if(shareType == VIDEO_TYPE) {
            return "【Video】" + shareTitle;
        }
        return shareTitle;
    }

    final String getShareTypeName(){
        if (shareType == GIF_TYPE) {
            return "gif";
        }else if(shareType == VIDEO_TYPE) {
            return "video";
        }
        return "";
    }
}
