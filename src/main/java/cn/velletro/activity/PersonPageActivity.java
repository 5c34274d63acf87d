/*
 * Shows a user's home page: a header with background, avatar, name, signature, fan count and
 * follow count, plus works and services tabs. onCreate decides from the intent's userId and the
 * stored userId whether the page is the viewer's own, builds the views, then sends the home page
 * and card requests. bindHomePage fills the header and keeps homePageUser, which onClick needs to
 * choose between follow and unfollow. On one's own page, tapping the background opens a
 * single-photo picker, and onActivityResult shows the picked photo and uploads it through
 * OssUploader.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.HomePageUserVO;
import cn.velletro.bean.response.HomePageUserResponse;
import cn.velletro.bean.response.UserCardResponse;
import cn.velletro.fragment.ArticleFragment;
import cn.velletro.fragment.ServeFragment;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.viewpagerindicator.TabPageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 个人主页：头部资料、关注，自己的主页可换背景图；作品和服务两页
 */
public class PersonPageActivity extends BaseActivity implements View.OnClickListener {
    static final String[] tabTitles = {"作品", "服务"};
    List<Fragment> fragments;
    HomePageUserVO homePageUser;
    /**
     * This is created in onCreate as a PersonPageHandler bound to this activity.
     */
    Handler handler;
    TextView followBtn;
    private ImageView backgroundImage;
    private CircleImageView avatarImage;
    private TextView nameText;
    private TextView signatureText;
    private TextView fansText;
    private TextView followCountText;
    /**
     * This is -1 when the intent has no "userId" extra.
     */
    private long userId;
    private boolean mine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_page);
        ActivityCollector.addActivity(this);
        userId = getIntent().getLongExtra("userId", -1);
        // The long id is compared as text with the stored "userId" preference. With no stored
        // value the default "" never equals a number, so mine stays false.
        mine = String.valueOf(userId).equals(PreferenceUtils.getStringSharedPerference(context, "userId", ""));
        // The handler is created before initViews so that it exists before any request is sent.
        handler = new PersonPageHandler(this);
        initViews();

        // The same params object serves both requests.
        RequestParams params = new RequestParams("userId", userId);
        HttpUtils.get("http://api.site.example/V1/profile/homePage", params, new HomePageResponseHandler(this));
        // The two replies go to separate handlers and can arrive in either order.
        HttpUtils.get("http://api.site.example/V1/profile/myCard", params, new UserCardResponseHandler(this));
    }

    private void initViews() {
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_person_page);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("个人主页");
        titleBar.setBackListener((BaseActivity) this);
        backgroundImage = (ImageView) findViewById(R.id.iv_person_page_bg);
        avatarImage = (CircleImageView) findViewById(R.id.iv_person_page_avatar);
        nameText = (TextView) findViewById(R.id.tv_person_page_name);
        signatureText = (TextView) findViewById(R.id.tv_person_page_signature);
        fansText = (TextView) findViewById(R.id.tv_person_page_fans);
        followCountText = (TextView) findViewById(R.id.tv_person_page_follow_count);
        followBtn = (TextView) findViewById(R.id.tv_person_page_follow);
        // On my own page the background can be changed and there is nobody to follow.
        if (mine) {
            followBtn.setVisibility(View.GONE);
            // Only the own page gives the background a click listener, and only other pages give
            // the follow button one. onClick can therefore tell the two apart by the background id
            // alone.
            backgroundImage.setOnClickListener(this);
        } else {
            followBtn.setOnClickListener(this);
        }

        // Both fragments receive the one Bundle carrying this page's userId.
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        ArticleFragment articleFragment = new ArticleFragment();
        articleFragment.setArguments(bundle);
        ServeFragment serveFragment = new ServeFragment();
        serveFragment.setArguments(bundle);
        fragments = new ArrayList<Fragment>();
        fragments.add(articleFragment);
        fragments.add(serveFragment);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_person_page);
        viewPager.setAdapter(new PersonPageAdapter(this, getSupportFragmentManager()));
        ((TabPageIndicator) findViewById(R.id.indicator_person_page)).setViewPager(viewPager);
    }

    /**
     * An error reply carries no user, and the header then stays empty.
     */
    final void bindHomePage(HomePageUserResponse response) {
        homePageUser = response.getHomePageUser();
        // Returning here leaves homePageUser null, which also makes onClick ignore taps on the
        // follow button.
        if (homePageUser == null) return;
        Glide.with(this).load(homePageUser.getBackgroundUrl()).error(R.mipmap.default_img).into(backgroundImage);
        Glide.with(this).load(homePageUser.getUserFace()).error(R.mipmap.default_head_n).into(avatarImage);
        nameText.setText(homePageUser.getuName());
        signatureText.setText(homePageUser.getSignature());
        fansText.setText("粉丝 " + homePageUser.getCountFans());
        followCountText.setText("关注 " + homePageUser.getCountFollow());
        // Only an isFollow of 1 shows as followed; any other value shows the follow prompt.
        followBtn.setText(homePageUser.getIsFollow() == 1 ? "已关注" : "+关注");
    }

    /**
     * The card reply has nothing this page shows yet.
     */
    final void bindUserCard(UserCardResponse response) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_person_page_bg) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setPhotoCount(1);
            intent.setShowGif(false);
            // Request code 1 is what onActivityResult checks for.
            startActivityForResult(intent, 1);
        } else if (homePageUser != null) {
            // type 0 follows, 1 unfollows.
            int type = homePageUser.getIsFollow() == 1 ? 1 : 0;
            // For example, isFollow 1 gives type 1 and posts to cancelfollow, and any other value
            // gives type 0 and posts to addfollow. The type is also handed to
            // FollowResponseHandler.
            HttpUtils.post("http://api.app.example/V1/friend/" + (type == 0 ? "addfollow" : "cancelfollow"),
                    new RequestParams("followId", userId), new FollowResponseHandler(this, type));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or missing data does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Only the first selected path is used, which matches the photo count of 1 set when
            // the picker was opened.
            String path = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
            // The picked image is shown locally before the upload begins.
            Glide.with(this).load(path).into(backgroundImage);
            showProgressDialog(this, null, "正在上传...");
            // The upload name comes from ImageFileUtils, and the upload result goes to
            // PersonPageUploadCallback.
            OssUploader.doUploadFile(path, ImageFileUtils.getFormatImageName(this), new PersonPageUploadCallback(this));
        }
    }
}
