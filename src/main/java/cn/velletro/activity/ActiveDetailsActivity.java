/*
 * Shows the details of one activity, picked by the "id" long extra, and lets the user comment,
 * attach photos, like, share, join a group chat and open ticket buying. The info views sit in a
 * header inflated into the comment ListView, so the header and the comments scroll as one list.
 * onCreate binds the views, posts a watch record, requests the activity info and requests the
 * first page of comments. Network replies go to separate handler objects that are given this
 * activity, and those handlers reach back into the package-visible fields and methods. A comment
 * with photos first uploads every selected image, collecting the resulting URLs in
 * uploadedImageUrls, and only then posts the text with those URLs joined.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.velletro.R;
import cn.velletro.adapter.CommentListAdapter;
import cn.velletro.adapter.HorizontalImageAdapter;
import cn.velletro.adapter.ImageListAdapter;
import cn.velletro.adapter.TicketImageAdapter;
import cn.velletro.bean.ActiveInfoEntity;
import cn.velletro.bean.ActivityCommentVO;
import cn.velletro.bean.response.ActivityInfoResponse;
import cn.velletro.util.CommonUtil;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.NetworkUtil;
import cn.velletro.util.OssUploader;
import cn.velletro.util.ShareUtil;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.HorizontalListView;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;

import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class ActiveDetailsActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView commentImagesView;
    ImageListAdapter commentImageAdapter;
    private ListView commentListView;
    CommentListAdapter commentAdapter;
    private HorizontalListView picListView;
    private TicketImageAdapter picAdapter;
    private ImageView shareButton;
    long activityId;
    ActiveInfoEntity activityInfo;
    long roomId;
    long zanCount;
    long commentCount;
    int pageSize;
    String commentContent;
    /**
     * A value of -1 means no reply target; postComment sends a reply id only when it is greater
     * than zero.
     */
    long replyId = -1;
    String replyName = "";
    TextView commentButton;
    EditText commentEdit;
    /**
     * Local paths picked for the next comment; it grows across picker rounds and caps how many
     * more the picker may offer.
     */
    List<String> selectedImages = new ArrayList<>();
    /**
     * Remote URLs of uploaded comment images, sent as one comma-joined string by
     * joinUploadedImageUrls.
     */
    List<String> uploadedImageUrls = new ArrayList<>();
    List<String> imageUrls;
    List<ActivityCommentVO> comments;
    List<String> avatarUrls;
    HorizontalListView avatarListView;
    HorizontalImageAdapter avatarAdapter;
    Handler uiHandler = new ActiveUploadHandler(this);
    private static final int MAX_PHOTOS = 6;
    private ImageView stateImage;
    private TextView nameText;
    private TextView contactsText;
    private TextView dateText;
    private TextView addrText;
    private TextView timeText;
    private TextView contentText;
    private TextView priceText;
    private TextView preSaleText;
    TextView commentCountText;
    private ImageView coverImage;
    private Button buyTicketButton;
    private RatingBar starBar;
    private ViewGroup commentLayout;
    ImageView zanImage;
    TextView collectCountText;
    private TextView scoreText;
    /**
     * Guards loadComments against overlapping requests; while it is true, further calls do
     * nothing.
     */
    boolean loadingComments = false;
    int currentPage = 1;
    private LinearLayout finishLayout;
    private ImageView groupChatImage;
    private TextView joinChatText;
    private ViewGroup liveLayout;
    private ImageView chooseImageView;
    TextView videoStateText;
    private CountdownView countdownView;
    private TextView peopleCountText;
    ImageView startLiveImage;
    ViewGroup countTimeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard hidden on entry even though the screen contains the comment EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.setContentView(R.layout.activity_active_details);
        // If the extra is missing, activityId stays -1 and that value is still sent in every
        // request below.
        activityId = getIntent().getLongExtra("id", -1);
        // Must run after setContentView, because several views are looked up on the activity
        // layout rather than the header.
        initHeaderViews();
        recordWatch();
        loadActivityInfo();
        loadComments(1);
    }

    /**
     * Fetches one page of comments; the page number is given to the handler so the reply can be
     * matched to the page it answers.
     */
    final void loadComments(final int page) {
        if (loadingComments) {
            return;
        }
        // Nothing in this method clears the flag again, so a later page load can only start after
        // the flag is reset to false.
        loadingComments = true;
        RequestParams params = new RequestParams();
        params.put("activityId", activityId);
        params.put("page", page);
        HttpUtils.get("http://api.sample-host.example/V1/activity/V2/getActivityComment", params,
                new ActivityCommentHandler(this, page));
    }

    private void loadActivityInfo() {
        HttpUtils.get("http://api.sample-host.example/V1/activity/V2", new RequestParams("activityId", activityId),
                new ActiveDetailsResponseHandler(this));
    }

    /**
     * Fills the header from a loaded response; a null response or null activity info leaves every
     * view unchanged.
     */
    void showActivityInfo(ActivityInfoResponse activityInfoResponse) {
        if (activityInfoResponse != null) {
            activityInfo = activityInfoResponse.getActivityInfo();
            if (activityInfo != null) {
                // States 0, 1 and 2 each pick a label icon; any other value leaves the icon that
                // was there before.
                if (activityInfo.getState() == 0) {
                    stateImage.setImageResource(R.mipmap.lable_begin_n);
                } else if (activityInfo.getState() == 1) {
                    stateImage.setImageResource(R.mipmap.lable_ongonging_n);
                } else if (activityInfo.getState() == 2) {
                    stateImage.setImageResource(R.mipmap.lable_end_n);
                }
                roomId = activityInfoResponse.getRoomId();
                zanCount = activityInfo.getCountZan();
                commentCount = activityInfo.getCountComment();
                // Replacing the field here also updates what the image-strip click listener opens,
                // since that listener reads the field when it is clicked.
                imageUrls = activityInfo.getImg();
                if (imageUrls != null && imageUrls.size() > 0) {
                    Glide.with(ActivityCollector)
                            .load(imageUrls.get(0))
                            .error(R.mipmap.default_img)
                            .into(coverImage);
                    picListView.setVisibility(View.VISIBLE);
                    picAdapter.changeData(imageUrls);
                } else {
                    Glide.with(this)
                            .load(R.mipmap.default_img)
                            .into(coverImage);
                }
                nameText.setText(activityInfo.getName());
                dateText.setText(getString(R.string.activity_date,
                        DateFormatUtils.extractDate(activityInfo.getsDate()),
                        DateFormatUtils.extractDate(activityInfo.geteDate())));
                addrText.setText(getString(R.string.activity_addr, activityInfo.getAddr()));
                // Any live state of 1 or higher shows the live block; 0 or less hides it.
                if (activityInfoResponse.getLiveState() >= 1) {
                    liveLayout.setVisibility(View.VISIBLE);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String current = dateFormat.format(new Date());
                    // Milliseconds from now until midnight at the start of the start date, treated
                    // as time left when positive. Two hours before that midnight gives 7,200,000,
                    // which starts the countdown; once the start has passed the value is zero or
                    // negative and the watch-live button shows instead.
                    long startTime = DateFormatUtils.getMilsBetweenDates(current, activityInfo.getsDate() + " 00:00:00");
                    if (startTime > 0) {
                        countTimeLayout.setVisibility(View.VISIBLE);
                        videoStateText.setText("即将开始");
                        countdownView.start(startTime);
                    } else {
                        startLiveImage.setVisibility(View.VISIBLE);
                        videoStateText.setText("观看直播");
                    }
                } else {
                    liveLayout.setVisibility(View.GONE);
                }
                contentText.setText(activityInfo.getContent());
                contactsText.setText(getString(R.string.activity_contacts, activityInfo.getContacts()));
                collectCountText.setText(""+zanCount);
                commentCountText.setText(getString(R.string.comment_count_with_num, commentCount));
                timeText.setText(getString(R.string.activity_time, activityInfo.getTime()));
                priceText.setText(getString(R.string.activity_price_with_value,
                        DateFormatUtils.formatMoney(activityInfo.getPrice())));
                starBar.setVisibility(View.VISIBLE);
                // The star value from the server sets how many stars the bar draws, not a rating
                // within a fixed count.
                starBar.setNumStars(activityInfo.getStar());
                scoreText.setText(activityInfo.getStar()+"星");
                preSaleText.setText(getString(R.string.activity_pre_price_with_value,
                        DateFormatUtils.formatMoney(activityInfoResponse.getPreSale())));
                // The buy button shows only when isShow equals 1; every other value hides it.
                if (activityInfo.getIsShow() == 1) {
                    buyTicketButton.setVisibility(View.VISIBLE);
                } else {
                    buyTicketButton.setVisibility(View.GONE);
                }
                // The icon here follows the server's like flag: 0 shows the first icon and 1 shows
                // the second. onClick swaps them right away on a tap.
                if (activityInfo.getIsZan() == 0) {
                    zanImage.setImageResource(R.mipmap.zan_2x);
                } else if (activityInfo.getIsZan() == 1) {
                    zanImage.setImageResource(R.mipmap.zan_n);
                }
            }
        }
    }

    private void initHeaderViews() {
        // Inflated with no parent because ListView.addHeaderView attaches it later.
        View headerView = getLayoutInflater().inflate(R.layout.head_activity_detail, null);
        commentCountText = (TextView) headerView.findViewById(R.id.commentcount_int);
        dateText = (TextView) headerView.findViewById(R.id.date);
        zanImage = (ImageView) headerView.findViewById(R.id.iv_activity_zan);
        collectCountText = (TextView) headerView.findViewById(R.id.collectcount);
        coverImage = (ImageView) headerView.findViewById(R.id.img);
        stateImage = (ImageView) headerView.findViewById(R.id.img_state);
        nameText = (TextView) headerView.findViewById(R.id.name);
        addrText = (TextView) headerView.findViewById(R.id.addr);
        contentText = (TextView) headerView.findViewById(R.id.content);
        contactsText = (TextView) headerView.findViewById(R.id.contacts);
        avatarListView = (HorizontalListView) headerView.findViewById(R.id.horizontallistview1);
        timeText = (TextView) headerView.findViewById(R.id.time);
        priceText = (TextView) headerView.findViewById(R.id.price);
        commentLayout = (ViewGroup) headerView.findViewById(R.id.layout_activity_comment);
        starBar = (RatingBar) headerView.findViewById(R.id.rb_active_star);
        preSaleText = (TextView) headerView.findViewById(R.id.pre_sale);
        scoreText = (TextView) headerView.findViewById(R.id.activity_score);
        groupChatImage = (ImageView) headerView.findViewById(R.id.iv_group_chat);
        joinChatText = (TextView) headerView.findViewById(R.id.tv_join_chat);
        // These views come from the activity layout and not the header, which is why
        // setContentView must run first.
        commentImagesView = (RecyclerView) findViewById(R.id.recyclerview_comment_imgs);
        chooseImageView = (ImageView) findViewById(R.id.iv_choose_img);
        buyTicketButton = (Button) headerView.findViewById(R.id.btn_buy_ticket);

        commentImageAdapter = new ImageListAdapter(this, null);
        commentImageAdapter.setOnImageClickListener(new ActiveImageListener(this));
        commentImagesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commentImagesView.setHasFixedSize(true);
        commentImagesView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        commentImagesView.setAdapter(commentImageAdapter);

        liveLayout = (ViewGroup) headerView.findViewById(R.id.layout_live);
        startLiveImage = (ImageView) headerView.findViewById(R.id.iv_start_live);
        videoStateText = (TextView) headerView.findViewById(R.id.tv_video_state);
        countdownView = (CountdownView) headerView.findViewById(R.id.tv_video_left_time);
        peopleCountText = (TextView) headerView.findViewById(R.id.tv_people_count);
        countTimeLayout = (ViewGroup) headerView.findViewById(R.id.layout_count_time);
        // When the countdown reaches zero, the same switch as for an already started stream is
        // made: the timer is hidden and the watch-live button is shown.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                videoStateText.setText("观看直播");
                countTimeLayout.setVisibility(View.GONE);
                startLiveImage.setVisibility(View.VISIBLE);
            }
        });

        picListView = (HorizontalListView) headerView.findViewById(R.id.gv_activepic);
        // Starts as an empty list so a tap on the strip before the info arrives still has a list
        // to pass.
        imageUrls = new ArrayList<>();
        // The adapter starts with no data; showActivityInfo fills it and makes the strip visible.
        picAdapter = new TicketImageAdapter(this, null);
        picListView.setAdapter(picAdapter);
        picListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShowImagesActivity.startShowImagesActivity(ActiveDetailsActivity.this, imageUrls, position,
                        true, 0);
            }
        });

        shareButton = (ImageView) findViewById(R.id.share);
        commentListView = (ListView) findViewById(R.id.comment_listview);
        commentButton = (TextView) findViewById(R.id.tv_activecomment);
        commentEdit = (EditText) findViewById(R.id.et_activecomment);
        finishLayout = (LinearLayout) findViewById(R.id.finish);

        coverImage.setOnClickListener(this);
        finishLayout.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        zanImage.setOnClickListener(this);
        groupChatImage.setOnClickListener(this);
        startLiveImage.setOnClickListener(this);
        joinChatText.setOnClickListener(this);
        chooseImageView.setOnClickListener(this);
        buyTicketButton.setOnClickListener(this);

        // The header is added before setAdapter, the order older ListView versions need for header
        // views.
        commentListView.addHeaderView(headerView);

        avatarUrls = new ArrayList<>();
        // The adapter shares the avatarUrls list itself, so filling that list later is what the
        // strip shows.
        avatarAdapter = new HorizontalImageAdapter(this, avatarUrls);
        avatarListView.setAdapter(avatarAdapter);

        comments = new ArrayList<>();
        // Same sharing as above: comment pages are meant to be added to the comments list that
        // this adapter wraps.
        commentAdapter = new CommentListAdapter(this, comments);
        commentListView.setAdapter(commentAdapter);
        commentListView.setOnItemClickListener(new ActiveReplyItemClickListener(this));
        commentListView.setOnScrollListener(new CommentScrollListener(this));

        // A tap on the comment area goes to a listener that is given this activity.
        commentLayout.setOnClickListener(new ClearReplyClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                finishThis();
                break;
            case R.id.share:
                // Sharing needs loaded info for the title, text and image; with no network nothing
                // happens and no toast is shown.
                if (activityInfo != null) {
                    if (NetworkUtil.isNetworkAvailable(ActiveDetailsActivity.this)) {
                        String title = "【活动】" + activityInfo.getName();
                        String content = "分享来自_样例社区_" + activityInfo.getContent();
                        List<String> shareImages = activityInfo.getImg();
                        // The first activity image becomes the share thumbnail, or null when there
                        // are none.
                        String imgUrl = shareImages != null && !shareImages.isEmpty() ? shareImages.get(0) : null;
                        String url = "http://www.sample-host.example/activity/" + activityInfo.getId();
                        ShareUtil.share(this, imgUrl, title, content, url, 4, activityInfo.getId());
                    }
                } else {
                    ToastUtils.showToast(ActivityCollector, "找不到该活动");
                }
                break;
            case R.id.iv_choose_img:
                PhotoPickerIntent intent = new PhotoPickerIntent(ActiveDetailsActivity.this);
                // Lets the picker offer only the slots left under the cap; with 2 already selected
                // it allows 4 more.
                intent.setPhotoCount(MAX_PHOTOS - selectedImages.size());
                intent.setShowCamera(true);
                intent.setShowGif(true);
                // The same request code is checked in onActivityResult to pick up the selected
                // paths.
                startActivityForResult(intent, 2333);
                break;
            case R.id.tv_activecomment:
                // The reply target in effect is whatever was last stored in the replyId and
                // replyName fields.
                sendComment(replyId, replyName);
                break;
            case R.id.img:
                // the activity info may not be loaded yet
                if (activityInfo != null) {
                    ShowImagesActivity.startShowImagesActivity(this, activityInfo.getImg(), 0, false, 0);
                }
                break;
            case R.id.btn_buy_ticket:
                Intent intentBuy = new Intent(ActiveDetailsActivity.this, BuyTicketDetailActivity.class);
                // Only the id is passed on; the buy screen works from it alone.
                intentBuy.putExtra("id", activityId);//活动id
                startActivity(intentBuy);
                break;
            case R.id.iv_group_chat:
            case R.id.tv_join_chat:
                if (activityInfo != null) {
                    // The room id from the info response is used as the chat group id, turned into
                    // a string, and the activity name is used as the group name.
                    RongIM.getInstance().getRongIMClient().joinGroup("" + roomId, activityInfo.getName(), new
                            ActiveChatStartCallback(this));
                } else {
                    ToastUtils.showToast(ActivityCollector, "找不到该活动");
                }
                break;
            case R.id.iv_activity_zan:
                if (activityInfo != null) {
                    if (NetworkUtil.isNetworkAvailable(ActiveDetailsActivity.this)) {
                        // The icon is swapped before the request is sent, so the tap shows at
                        // once.
                        int isZan = activityInfo.getIsZan();
                        if (isZan == 0) {
                            zanImage.setImageResource(R.mipmap.zan_n);
                        } else if (isZan == 1) {
                            zanImage.setImageResource(R.mipmap.zan_2x);
                        }
                        // Blocks a second tap while the request is pending; nothing in this class
                        // turns clicking back on.
                        zanImage.setClickable(false);
                        toggleZan(isZan);
                    }
                }
        }
    }

    /**
     * An empty comment box only shows a toast; otherwise a progress dialog is shown before either
     * path.
     */
    private void sendComment(long replyId, String replyName) {
        if (!CommonUtil.checkIsNull(commentEdit)) {
            showProgressDialog(this, null, "请稍候...");
            // With images, posting is left to the upload path; without them, the trimmed text is
            // posted at once with no images.
            if (selectedImages.size() > 0) {
                uploadSelectedImages();
            } else {
                commentContent = commentEdit.getText().toString().trim();
                postComment(commentContent, this.replyId, this.replyName);
            }
        } else {
            CommonUtil.showToast("请输入留言内容");
        }
    }

    /**
     * Starts one upload for each selected path, each with its own callback object, and disables
     * the send button so the comment cannot be sent twice while uploads run.
     */
    private void uploadSelectedImages() {
        commentButton.setClickable(false);
        for (String image : selectedImages) {
            OssUploader.doUploadFile(image,
                    ImageFileUtils.getFormatImageName(ActivityCollector),
                    new ActiveDetailsUploadCallback(this));
        }
    }

    /**
     * The activity id goes both in the URL path and in the "id" field. The handler receives the
     * content and reply target so it can act on the result.
     */
    final void postComment(String content, long replyId, String replyName) {
        RequestParams params = new RequestParams();
        params.put("id", activityId);
        params.put("content", content);
        if (replyId > 0) {
            params.put("reply", replyId);
        }
        // Sent even when no images were uploaded, in which case the value is an empty string.
        params.put("imgs", joinUploadedImageUrls());
        HttpUtils.post("http://api.sample-host.example/V1/activity/comment/" + activityId, params,
                new CommentPostHandler(this, content, replyName, replyId));
    }

    /**
     * Joins the URLs with commas and no trailing comma: ["a", "b", "c"] gives "a,b,c", one URL
     * gives just that URL, and none gives "".
     */
    private String joinUploadedImageUrls() {
        int size = uploadedImageUrls.size();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            builder.append(uploadedImageUrls.get(i));
            if (i < size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void toggleZan(int isZan) {
        // A current flag of 0 posts to the collect path; any other value appends "/cancel" to undo
        // it. The flag goes to the handler so it knows which action was sent.
        HttpUtils.post("http://api.sample-host.example/V1/activity/collect/" + activityId + (isZan == 0 ? "" : "/cancel"),
                new ZanResponseHandler(this, isZan));
    }

    /**
     * Logs that this activity was viewed. The same params object goes to the callback as well as
     * to the request.
     */
    private void recordWatch() {
        RequestParams params = new RequestParams();
        params.put("activityId", activityId);
        HttpUtils.post("http://api.sample-host.example/V1/activity/V2/watchActivity",
                params, new WatchLogCallback(this, params));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the social SDK's single-sign-on handler, which exists
        // only for request codes it started.
        UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService("com.umeng.share").getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 2333) {
                if (data != null) {
                    ArrayList<String> addImages = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (addImages != null) {
                        // New picks are appended rather than replacing earlier ones, so several
                        // picker rounds build up one list.
                        selectedImages.addAll(addImages);
                    }
                    commentImageAdapter.changeData(selectedImages);
                    // The image row is only ever shown here, never hidden again.
                    if(selectedImages.size() > 0) {
                        commentImagesView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells Glide the screen is active so its paused requests resume.
        Glide.with(this).onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses Glide's requests for this screen while it is not visible.
        Glide.with(this).onStop();
    }
}
