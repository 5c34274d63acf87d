/*
 * Shows one GIF post with its author header, text, like state and comment list, and lets the
 * viewer reply. onCreate reads the GIF id and an optional preloaded image URL from the intent and
 * builds the views. It then fires two POST requests, one for the detail and one for page 1 of the
 * comments, each with a handler that receives this activity. bindData fills the header from
 * gifDetail and does nothing while that is null. showReplyInput swaps the action bar for the
 * comment bar and stores the reply target as view tags, and sendComment adds the new comment to
 * the adapter at once and then posts it to the server.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.CommentListAdapter2;
import cn.velletro.bean.CilckDetailsEntity;
import cn.velletro.bean.CommentList;
import cn.velletro.bean.GifDetailVO;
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
 * Gif作品详情
 */
public class GifDetailsActivity extends BaseActivity {

    /**
     * Read from the intent extra "gifId", 0 when the extra is missing. Every request in this class
     * sends it, as a parameter or in the delete path.
     */
    long gifId;
    /**
     * Optional URL passed by the opener. When present, the image loads in initViews and bindData
     * does not load the server's URL.
     */
    private String gifUrl;
    /**
     * Parsed from the saved "userId" preference, -1 when none is saved. A non-numeric saved value
     * makes Long.parseLong throw in onCreate.
     */
    long currentUserId;
    /**
     * Chooses the VIP badge in bindData: 0 shows the default icon, 1 the highlighted one, and any
     * other value leaves the layout's image.
     */
    int vipLevel = 0;

    /**
     * Inflated without a parent and added as the list's header, so the author block scrolls with
     * the comments. Every header field is looked up inside this view, not in the activity layout.
     */
    View headerView;
    private CustomTitleBar titleBar;
    private CircleImageView headImage;
    private TextView nameView;
    private TextView roleView;
    private TextView dateView;
    private TextView addrView;
    private TextView contentView;
    TextView commentCountView;
    private TextView zanText;
    private TextView deleteView;
    private ImageView vipIcon;
    private ImageView gifImage;
    private LinearLayout actionLayout;
    private LinearLayout rewardLayout;
    private LinearLayout containerLayout;
    private LinearLayout goudaLayout;
    private LinearLayout zanLayout;
    private TextView followView;
    ImageView zanImage;
    LinearLayout commentLayout;
    private LinearLayout replyButtonLayout;
    /**
     * Comment count taken from the detail response and shown in brackets in commentCountView.
     */
    long commentTotal;
    ListView listView;// 评论列表

    /**
     * Null until the detail response is stored. bindData and showReplyInput both do nothing while
     * it is null.
     */
    GifDetailVO gifDetail;
    List<CommentList> comments;
    CommentListAdapter2 commentAdapter;
    /**
     * Text of the most recent comment passed to sendComment.
     */
    String lastComment;
    /**
     * Read from the intent extra "event_source", 0 when absent.
     */
    int eventSource;

    EditText commentEdit;
    Button sendButton;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_details);

        Intent intent = getIntent();
        gifId = intent.getLongExtra("gifId", 0);
        gifUrl = intent.getStringExtra("gifUrl");
        currentUserId = Long.parseLong(PreferenceUtils.getStringSharedPerference(context, "userId", "-1"));
        eventSource = intent.getIntExtra("event_source", 0);

        // Views are looked up before the requests start and before the listeners are attached,
        // since attaching needs the view fields to be non-null.
        initViews();
        loadData();

        titleBar.setRightImgListener(new ShareClickListener(this));
        rewardLayout.setOnClickListener(new ShowPopupClickListener(this));
        replyButtonLayout.setOnClickListener(new ReplyClickListener(this));
        headImage.setOnClickListener(new ProfileClickListener(this));
        zanLayout.setOnClickListener(new LikeClickListener(this));
        goudaLayout.setOnClickListener(new ChatClickListener(this));
        sendButton.setOnClickListener(new SubmitCommentClickListener(this));
    }

    private void initViews() {

        headerView = getLayoutInflater().inflate(R.layout.header_gif_detail, null);

        // The title bar and bottom controls live in the activity layout, so they are found with
        // the activity's findViewById, while header fields come from headerView.
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setBackListener(this);
        titleBar.setTitleContent("作品详情");
        titleBar.setViewVisibility(0, 0, 0);
        titleBar.setRightImg(R.mipmap.shared_2x);

        headImage = (CircleImageView) headerView.findViewById(R.id.civ_head_img);
        nameView = (TextView) headerView.findViewById(R.id.name);
        roleView = (TextView) headerView.findViewById(R.id.role);
        dateView = (TextView) headerView.findViewById(R.id.date);
        addrView = (TextView) headerView.findViewById(R.id.addr);
        contentView = (TextView) headerView.findViewById(R.id.content);
        commentCountView = (TextView) headerView.findViewById(R.id.commentCount);
        containerLayout = (LinearLayout) headerView.findViewById(R.id.container);
        deleteView = (TextView) headerView.findViewById(R.id.delete);
        vipIcon = (ImageView) headerView.findViewById(R.id.iv_vip_icon);
        gifImage = (ImageView) headerView.findViewById(R.id.iv_gif);

        listView = (ListView) findViewById(R.id.listview);

        zanImage = (ImageView) findViewById(R.id.zan_img);
        zanText = (TextView) findViewById(R.id.zan_tv);
        replyButtonLayout = (LinearLayout) findViewById(R.id.pinglun);
        goudaLayout = (LinearLayout) findViewById(R.id.gouda);
        zanLayout = (LinearLayout) findViewById(R.id.zan);
        rewardLayout = (LinearLayout) findViewById(R.id.reward);
        actionLayout = (LinearLayout) findViewById(R.id.action);

        commentLayout = (LinearLayout) findViewById(R.id.comment);
        commentEdit = (EditText) findViewById(R.id.comment_content);
        sendButton = (Button) findViewById(R.id.comment_send);

        // The follow button is hidden on this screen.
        followView = (TextView) headerView.findViewById(R.id.guanzhu);
        followView.setVisibility(View.GONE);

        // With the header added, it takes list position 0, so positions passed to the item click
        // listener are one higher than the comment's index.
        listView.addHeaderView(headerView);
        listView.setOnItemClickListener(new CommentItemClickListener(this));
        // With a URL from the intent, the image loads before the detail arrives; the default image
        // shows if loading fails.
        if (!TextUtils.isEmpty(gifUrl)) {
            Glide.with(this).load(gifUrl).error(R.mipmap.default_img).into(gifImage);
        }
    }

    private void loadData() {
        // The same params object is reused, so the comment-list request carries gifId plus page 1.
        RequestParams params = new RequestParams();
        params.put("gifId", gifId);
        HttpUtils.post("http://api.comic.example/V1/gif/detail", params, new GifDetailResponseHandler(this));
        params.put("page", 1);
        HttpUtils.post("http://api.comic.example/V1/gif/commentList", params, new LoadCommentsHandler(this));
    }

    final void bindData() {
        // Does nothing until a detail has been stored, leaving the views untouched.
        if (gifDetail != null) {
            Glide.with(this)
                    .load(gifDetail.getUserFace())
                    .error(R.mipmap.default_head_n)
                    .into(headImage);
            // The server's image URL is loaded only when the opener supplied none, avoiding a
            // second load into gifImage.
            if (TextUtils.isEmpty(gifUrl)) {
                Glide.with(this)
                        .load(gifDetail.getGifUrl())
                        .error(R.mipmap.default_img)
                        .into(gifImage);
            }
            nameView.setText(gifDetail.getUserNick());
            roleView.setText(gifDetail.getUserRole());
            if (vipLevel == 0) {
                vipIcon.setImageResource(R.mipmap.ic_vip_default);
            }
            if (vipLevel == 1) {
                vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
            }
            contentView.setText(gifDetail.getContent());
            if (gifDetail.getUserId().longValue() == Long.parseLong(PreferenceUtils.getStringSharedPerference(context, "userId", "-1"))) {
                deleteView.setVisibility(View.GONE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
            // The image container is made visible only when the server returns a GIF URL;
            // otherwise its visibility is left as it was.
            if (!TextUtils.isEmpty(gifDetail.getGifUrl())) {
                containerLayout.setVisibility(View.VISIBLE);
            }

            commentTotal = gifDetail.getCountComment();
            // For a count of 12 the header reads "(12)".
            commentCountView.setText("(" + commentTotal + ")");
            // isLike 0 picks the zan_2x icon and 1 the zan_n icon; any other value keeps the
            // current icon.
            if (gifDetail.getIsLike() == 0) {
                zanImage.setImageResource(R.mipmap.zan_2x);
            } else if (gifDetail.getIsLike() == 1) {
                zanImage.setImageResource(R.mipmap.zan_n);
            }
        }
    }

    /**
     * Builds the comment locally, shows it in the list right away, then posts it. A replyToId
     * above 0 marks a reply: with 0 the request sends type 0 and no replyId, with 37 it sends type
     * 1 and replyId 37. replyName is only stored in the local item.
     */
    final void sendComment(String comment, int replyToId, String replyName) {
        CilckDetailsEntity.InfoEntity.CommlistEntity.UinfoEntity userInfo = new CilckDetailsEntity.InfoEntity.CommlistEntity.UinfoEntity();
        String userId = PreferenceUtils.getStringSharedPerference(context, "userId", "1");
        String userNickname = PreferenceUtils.getStringSharedPerference(context, "userName", "");
        String userFace = PreferenceUtils.getStringSharedPerference(context, "userIcon", "");

        userInfo.setId(Integer.parseInt(userId));
        userInfo.setNickname(userNickname);
        userInfo.setUserface(userFace);

        // Timestamp for the local item, taken from the device clock at minute precision and
        // formatted with the Chinese locale.
        String curDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        lastComment = comment;

        RequestParams params = new RequestParams();
        params.put("gifId", gifId);
        params.put("content", comment);
        int type = 0;
        if (replyToId > 0) {
            type = 1;// 回复
            params.put("replyId", replyToId);
        }
        params.put("type", type);

        // Inserted before the request completes, so the comment appears even if the post later
        // fails. commentAdapter must already be set, or this line throws.
        commentAdapter.addItem(new CommentList(comment, type, curDateTime, Long.valueOf(userId), userNickname, userFace, replyName));
        HttpUtils.post("http://api.comic.example/V1/gif/comment", params, new CommentCountHandler(this));
    }

    private void deleteGif() {
        // The id is appended to the URL path instead of being sent as a parameter.
        HttpUtils.post("http://api.comic.example/V1/article/delete/" + gifId, new CloseOnSuccessHandler(this));
    }

    /**
     * Opens the comment bar only for a logged-in user and a loaded detail; otherwise nothing
     * changes. An empty toName gives a generic hint, and a name gives a reply hint addressed to
     * that person.
     */
    final void showReplyInput(String toName, int parentId) {
        if (AppCheckUtil.checkLogin(this)) {
            if (gifDetail != null) {
                actionLayout.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(toName)) {
                    commentEdit.setHint("卖个萌呗");
                } else {
                    commentEdit.setHint("回复 " + toName + "：");
                }
                // The reply target travels as view tags, parentId on the edit box and toName on
                // the send button, so it can be read back when the comment is sent.
                commentEdit.setTag(parentId);
                sendButton.setTag(toName);
                // Focus goes to the edit box first so the keyboard requested next opens on it.
                commentEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Reverses showReplyInput: closes the keyboard using the edit box's window token, then brings
     * the action bar back.
     */
    final void hideReplyInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
        actionLayout.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the comment bar is open only closes the bar and consumes the key. Any other
        // key, or back with the bar closed, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && commentLayout.getVisibility() == View.VISIBLE) {
            actionLayout.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from share logins are passed to the Umeng SSO handler registered for this
        // request code. Codes without a handler return null and are ignored.
        UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService("com.umeng.share").getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Adapts a list of image URLs; each view is a new centre-cropped ImageView on a light grey
     * background, loaded through Universal Image Loader.
     */
    private class ImageUrlAdapter extends com.w4lle.library.b {
        private List<String> urls;

        public ImageUrlAdapter(Context context, List<String> urls) {
            super(context, urls);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null list counts as empty. getUrl, unlike getItem, expects a non-null list and a
            // valid position.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public String getUrl(int position) {
            return urls.get(position);
        }

        @Override
        public Object getItem(int position) {
            return urls == null ? null : urls.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids follow list order rather than the item.
            return position;
        }

        @Override
        public View getView(int position, View view) {
            // A new view is built on every call, and the passed-in view is not reused.
            ImageView imageView = new ImageView(b);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);// 图片不能超过imageView，裁剪
            imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            ImageLoader.getInstance().displayImage(getUrl(position), imageView);
            // setTransitionName exists only from Lollipop onward, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setTransitionName("img");
            }
            return imageView;
        }
    }

}
