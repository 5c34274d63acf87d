/*
 * Article detail screen. onCreate reads the article id and the logged-in user id, builds the views
 * and posts the detail request, whose handler calls fillDetails. The list header holds the author,
 * text and images, the list rows are comments, and a bottom bar switches between the action
 * buttons and a comment input. Clicks go to small listener classes that call back into
 * showCommentInput, sendComment, toggleFollow or deleteArticle, each of which posts to the server
 * with its own handler. finish hands the like state back to the caller, and onActivityResult
 * forwards results to the share SDK's sign-on handler.
 */
package cn.velletro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.CommentAdapter;
import cn.velletro.bean.CilckDetailsEntity;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 作品详情（与Gif作品详情同一布局）：图片、评论与回复、收藏、关注、私聊、打赏、分享、删除自己的作品
 */
public class CompositionDetailsActivity extends BaseActivity {
    long articleId;
    long userId;// 当前登录用户
    int eventSource;
    /**
     * Chooses the VIP icon in fillDetails: 1 highlights it, and any other value, including the
     * default 0, shows the plain icon.
     */
    int vipLevel;

    /**
     * Stays null until it is set outside this class. While it is null, showCommentInput does
     * nothing and finish returns no result.
     */
    CilckDetailsEntity.InfoEntity article;
    CilckDetailsEntity.InfoEntity.UserInfoEntity userInfo;
    List<CilckDetailsEntity.InfoEntity.CommlistEntity> comments;
    CommentAdapter commentAdapter;
    List<String> imageUrls;
    ImageView[] imageViews;
    /**
     * Seeded from the server's comment count in fillDetails and shown in the header as "(n)".
     */
    long commentTotal;
    String pendingComment;

    ListView listView;
    LinearLayout containerLayout;
    TextView commentCountText;
    TextView followButton;
    ImageView zanImage;
    View commentLayout;
    EditText commentInput;
    View commentSendButton;
    private View actionLayout;
    private CircleImageView headImage;
    private TextView nameView;
    private TextView roleView;
    private TextView dateView;
    private TextView addrView;
    private TextView contentView;
    private TextView deleteView;
    private ImageView vipIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_details);
        articleId = getIntent().getLongExtra("articleId", 0);
        eventSource = getIntent().getIntExtra("event_source", 0);
        // The id is stored as a string preference and parsed here. "-1" is the fallback when
        // nothing is stored, and a non-numeric value would throw NumberFormatException.
        userId = Long.parseLong(PreferenceUtils.getStringSharedPerference(context, "userId", "-1"));
        initViews();

        HttpUtils.post("http://api.comicapp.example/V1/article/detail", new RequestParams("id", articleId), new CompositionDetailHandler(this));
    }

    private void initViews() {
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        // 0 is View.VISIBLE for all three title bar views.
        titleBar.setViewVisibility(0, 0, 0);
        titleBar.setTitleContent("作品详情");
        titleBar.setBackListener(this);
        titleBar.setRightImg(R.mipmap.shared_2x);
        titleBar.setRightImgListener(new CompositionShareClickListener(this));

        View headerView = getLayoutInflater().inflate(R.layout.header_gif_detail, null);
        headImage = (CircleImageView) headerView.findViewById(R.id.civ_head_img);
        nameView = (TextView) headerView.findViewById(R.id.name);
        roleView = (TextView) headerView.findViewById(R.id.role);
        dateView = (TextView) headerView.findViewById(R.id.date);
        addrView = (TextView) headerView.findViewById(R.id.addr);
        contentView = (TextView) headerView.findViewById(R.id.content);
        commentCountText = (TextView) headerView.findViewById(R.id.commentCount);
        containerLayout = (LinearLayout) headerView.findViewById(R.id.container);
        deleteView = (TextView) headerView.findViewById(R.id.delete);
        vipIcon = (ImageView) headerView.findViewById(R.id.iv_vip_icon);
        followButton = (TextView) headerView.findViewById(R.id.guanzhu);
        // An article shows its own image list in the container instead of a single GIF.
        headerView.findViewById(R.id.iv_gif).setVisibility(View.GONE);
        headImage.setOnClickListener(new CompositionAuthorClickListener(this));
        followButton.setOnClickListener(new CompositionFollowClickListener(this));
        deleteView.setOnClickListener(new CompositionDeleteClickListener(this));

        listView = (ListView) findViewById(R.id.listview);
        // The header takes position 0, so positions in the item click listener are one higher than
        // comment indexes.
        listView.addHeaderView(headerView);
        listView.setOnItemClickListener(new CompositionItemClickListener(this));
        zanImage = (ImageView) findViewById(R.id.zan_img);
        actionLayout = findViewById(R.id.action);
        commentLayout = findViewById(R.id.comment);
        commentInput = (EditText) findViewById(R.id.comment_content);
        commentSendButton = findViewById(R.id.comment_send);
        findViewById(R.id.zan).setOnClickListener(new CompositionLikeClickListener(this));
        findViewById(R.id.gouda).setOnClickListener(new CompositionChatClickListener(this));
        findViewById(R.id.pinglun).setOnClickListener(new CompositionCommentAllClickListener(this));
        findViewById(R.id.reward).setOnClickListener(new CompositionPopupClickListener(this));
        commentSendButton.setOnClickListener(new CompositionSendClickListener(this));
    }

    /**
     * Fills the header and starts loading the images; each one is added to the container as it
     * arrives.
     */
    final void fillDetails(CilckDetailsEntity.InfoEntity.UserInfoEntity user, CilckDetailsEntity.InfoEntity info) {
        // Falls back to the default head image if the avatar fails to load.
        Glide.with(this).load(user.getUserface()).error(R.mipmap.default_head_n).into(headImage);
        nameView.setText(user.getNickname());
        roleView.setText(user.getUserrole());
        dateView.setText(info.getCreateDate());
        addrView.setText(user.getCity());
        contentView.setText(info.getContent());
        vipIcon.setImageResource(vipLevel == 1 ? R.mipmap.ic_vip_highlight : R.mipmap.ic_vip_default);
        commentTotal = info.getCommentCount();
        commentCountText.setText("(" + commentTotal + ")");
        // An iszan value of 1 means the user already liked the article, which shows zan_n.
        zanImage.setImageResource(info.getIszan() == 1 ? R.mipmap.zan_n : R.mipmap.zan_2x);
        // Only the author may delete, and nobody follows himself.
        boolean mine = user.getId() == userId;
        deleteView.setVisibility(mine ? View.VISIBLE : View.GONE);
        followButton.setVisibility(mine ? View.GONE : View.VISIBLE);
        followButton.setText(user.getUserfollowFlag() == 1 ? "已关注" : "+关注");
        // The selected state marks a button that is not yet followed; for example, flag 0 shows
        // "+关注" in the selected style.
        followButton.setSelected(user.getUserfollowFlag() != 1);

        // getUrllist must not be null; its size fixes the number of image slots.
        imageUrls = info.getUrllist();
        imageViews = new ImageView[imageUrls.size()];
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i] = new ImageView(this);
            // Starts one asynchronous load per URL; the new views are not placed in the layout
            // here.
            ImageLoader.getInstance().loadImage(imageUrls.get(i), new CompositionImageLoadListener(this));
        }
    }

    /**
     * Opens the comment box; replyId -1 comments on the article, otherwise it replies to that user.
     */
    final void showCommentInput(String toName, int replyId) {
        // Does nothing until the article is loaded, or when checkLogin returns false.
        if (article != null && AppCheckUtil.checkLogin(this)) {
            actionLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.VISIBLE);
            commentInput.setHint(TextUtils.isEmpty(toName) ? "卖个萌呗" : "回复 " + toName + "：");
            // The reply id and the target name ride on the views' tags so that the send listener
            // can read them back later.
            commentInput.setTag(replyId);
            commentSendButton.setTag(toName);
            commentInput.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    final void hideCommentInput() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
        actionLayout.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.GONE);
    }

    /**
     * The comment is shown at the top at once; CompositionLikeHandler counts it when the server
     * accepts it.
     */
    final void sendComment(String comment, int replyId, String replyName) {
        CilckDetailsEntity.InfoEntity.CommlistEntity.UinfoEntity me = new CilckDetailsEntity.InfoEntity.CommlistEntity.UinfoEntity();
        // The cast narrows the long id to an int; ids beyond the int range would wrap.
        me.setId((int) userId);
        me.setNickname(PreferenceUtils.getStringSharedPerference(context, "userName", ""));
        me.setUserface(PreferenceUtils.getStringSharedPerference(context, "userIcon", ""));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The local copy is added before the request is sent, so it shows whatever the server
        // answers.
        commentAdapter.addItem(new CilckDetailsEntity.InfoEntity.CommlistEntity(0, comment, now, (int) userId, replyId, replyName, me));

        RequestParams params = new RequestParams();
        params.put("id", articleId);
        params.put("content", comment);
        // A replyId of -1, meaning a comment on the article, sends no replyId and type 0. For
        // example, replyId 42 sends replyId 42 and type 1.
        if (replyId > 0) {
            params.put("replyId", replyId);
        }
        params.put("type", replyId > 0 ? 1 : 0);// 1 回复
        HttpUtils.post("http://api.comicapp.example/V1/article/comment", params, new CompositionLikeHandler(this));
    }

    /**
     * The follow flag was already flipped by the click: 1 now means follow.
     */
    final void toggleFollow() {
        // For example, flag 1 posts to addfollow and flag 0 to cancelfollow, always with the
        // author's id as followId.
        HttpUtils.post("http://api.comicapp.example/V1/friend/" + (userInfo.getUserfollowFlag() == 1 ? "addfollow" : "cancelfollow"),
                new RequestParams("followId", userInfo.getId()), new CompositionDetailsCallback(this));
    }

    final void deleteArticle() {
        // The article id goes in the path rather than as a request parameter.
        HttpUtils.post("http://api.comicapp.example/V1/article/delete/" + articleId, new CompositionDeleteHandler(this));
    }

    /**
     * Callers that started this for a result refresh their row's like state from "isZan".
     */
    @Override
    public void finish() {
        // Skipped while the detail has not loaded, so the caller then receives no result data.
        if (article != null) {
            setResult(RESULT_OK, new Intent().putExtra("isZan", article.getIszan()));
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open comment box instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && commentLayout.getVisibility() == View.VISIBLE) {
            hideCommentInput();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share SDK finish a sign-on that was started during sharing; a null handler
        // means the result is not meant for it.
        UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService("com.umeng.share").getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
