/*
 * Shows one service's details, its paged comments and its visitor avatars, and handles the actions
 * on that page: report, share, like, chat, booking, opening the owner's profile, opening
 * evaluations and posting comments. onCreate reads the service id, the current user id and the
 * event source, builds the views, then sends three requests: details, a view record, and comment
 * page 1. Each reply goes to its own handler object built here; bindServeInfo, showVisitors and
 * several fields are package-visible, so those handlers can reach them. Most click actions need
 * serveInfo, which is null until details arrive, so until then they show a toast instead. replyId
 * and replyName set the target of the next comment, and the back key resets them.
 */
package cn.velletro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.adapter.ServeCommentAdapter;
import cn.velletro.adapter.VisitorListAdapter;
import cn.velletro.bean.ServeCommentVO;
import cn.velletro.bean.ServeInfoVO;
import cn.velletro.bean.ServeWay;
import cn.velletro.bean.response.ServeVisitorResponse;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ShareUtil;
import cn.velletro.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：服务详情类
 */
public class ServiceDetilActivity extends BaseActivity implements OnClickListener {
    private ImageView backButton;//返回
    private TextView titleView;// 标题
    /**
     * Inflated on its own and added as the list header, so the details scroll with the comments;
     * most detail views are looked up inside it, not in the activity layout.
     */
    private View headerView;
    private ListView listView;
    private TextView reportView;// 举报
    private CircleImageView headImage;// 头像
    private TextView nicknameView;// 用户昵称
    /**
     * Package-visible; bindServeInfo picks its image from the service's like flag.
     */
    ImageView zanIcon; // 点赞（心）图标
    private TextView roleView; // 角色
    private ImageView shareButton; // 分享
    private LinearLayout chatLayout; // 勾搭
    private LinearLayout zanLayout; // 赞
    private LinearLayout appointmentLayout; // 预约
    private TextView serveTypeView; // 服务类型
    private TextView evaluateView; // 服务评价
    private RecyclerView visitorList; // 访问者列表
    private TextView certifiedView;// 认证
    private RatingBar totalStarView;//总星
    private TextView levelView;// 用户级别
    private ImageView vipIcon; //vip图标
    private TextView skillView;//技能（我能做的）
    private TextView priceView;//服务价格（个人多少/钟）
    private TextView detailsView;  // 详细
    private LinearLayout imagesLayout;// 服务图片
    private TextView serveWayView;//服务类型（线上或线下）
    private TextView distanceView;//距离（用户或系统）
    TextView commentCountView; // 留言数量
    private ViewGroup commentEntryLayout;//留言布局
    private TextView submitCommentView;//提交留言
    ViewGroup commentInputLayout;//评论输入框布局
    EditText commentInput;//评论录入框
    /**
     * Guard so only one comment request runs at a time; loadComments sets it, and while it stays
     * set, further calls send nothing.
     */
    boolean loadingComments = false;//加载评论操作
    List<ServeCommentVO> comments = new ArrayList<>();//评论
    ServeCommentAdapter listAdapter;//评论列表适配器
    private VisitorListAdapter visitorAdapter;
    private List<String> userFaces; // 图片
    InputMethodManager inputMethodManager;
    long serveId;//服务Id
    private long currentUserId;// 当前用户Id
    int commentPage = 1;//评论页数
    /**
     * Read from the "event_source" extra, 0 when absent.
     */
    int type;// 事件来源
    /**
     * Filled from the details reply and shown in the "留言(n)" header label.
     */
    long commentCount;//评论总数（总记录数）
    /**
     * -1 means a top-level comment; any value above 0 makes submitComment send it as a reply.
     */
    long replyId = -1; // 回复评论ID
    String replyName = "";//回复人昵称
    private List<String> imageUrls;//图片地址
    ServeInfoVO serveInfo;//服务详情信息
    int visitorPage = 1; // 访问者页数
    int visitorPageNum = 1; // 访问者总页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_detil);
        Intent intent = getIntent();
        // Falls back to -1 when the "articleId" extra is missing; this id is sent with the
        // details, view-record and comment requests.
        serveId = intent.getLongExtra("articleId", -1);
        // The user id is stored as a string preference ("-1" when absent) and parsed to a long;
        // the chat action compares it with the service owner's id.
        currentUserId = Long.parseLong(PreferenceUtils
                .getStringSharedPerference(context, "userId", "-1"));
        type = intent.getIntExtra(
                "event_source", 0);
        // Used to raise the soft keyboard when the comment box opens.
        inputMethodManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
// 初始化组件
        initView();
// 加载数据（服务详情数据）
        loadServeDetails();
        //      记录服务被观察的次数
        recordServeWatch();
//加载评论数据
        loadComments(1);
    }

    /**
     * Sends only the service id; the handler also gets the same params object.
     */
    private void recordServeWatch() {
        RequestParams params = new RequestParams();
        params.put("serveId", serveId);
        HttpUtils.post("http://api.servehub.example/V1/deal/Serve/whatchServe", params, new WhatchServeResponseHandler(this, params));
    }

    /**
     * A null response or an empty avatar list leaves the visitor row's visibility unchanged;
     * otherwise the row is shown and the adapter's data replaced.
     */
    void showVisitors(ServeVisitorResponse bean) {
        if (bean != null) {
            userFaces = bean.getUserFace();
            if (userFaces != null && userFaces.size() > 0) {
                visitorList.setVisibility(View.VISIBLE);
                visitorAdapter.changeData(userFaces);
            }
        }

    }

    //加载评论数据
    final void loadComments(int page) {
        if (!loadingComments) {
            loadingComments = true;
            // The page number is also handed to the handler, so it can tell which page the reply
            // belongs to.
            RequestParams params = new RequestParams();
            params.put("serveInfoId", serveId);
            params.put("page", page);
            HttpUtils.get("http://api.servehub.example/V1/deal/serveInfo/getServeComment", params, new ServeCommentResponseHandler(this, page));

        }
    }

    // 初始化界面
    public void initView() {
        // Inflated with no parent, so its views must be found through headerView.findViewById
        // rather than the activity's findViewById.
        headerView = getLayoutInflater().inflate(R.layout.headview_servicedetil, null);

        backButton = (ImageView) findViewById(R.id.servicedetil_title_back);// 返回按钮
        titleView = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.lv_servicedetil);// 信息展示区

        vipIcon = (ImageView) headerView.findViewById(R.id.iv_vip);// vip图标
        nicknameView = (TextView) headerView.findViewById(R.id.tv_sdusername);// 用户昵称
        roleView = (TextView) headerView.findViewById(R.id.tv_sduserrole);// 角色
        reportView = (TextView) headerView.findViewById(R.id.tv_jubao);// 举报
        certifiedView = (TextView) headerView.findViewById(R.id.tv_renzheng);// 认证
        totalStarView = (RatingBar) headerView.findViewById(R.id.rb_userlevel);// 总星
        levelView = (TextView) headerView.findViewById(R.id.tv_userlevel);// 用户级别（多少星）
        headImage = (CircleImageView) headerView.findViewById(R.id.iv_servdetil_head);// 头像
        skillView = (TextView) headerView.findViewById(R.id.tv_icandosome);// 技能（我能做的）
        priceView = (TextView) headerView.findViewById(R.id.tv_servicescale);// 服务价格
        detailsView = (TextView) headerView.findViewById(R.id.tv_content);// 服务详情
        imagesLayout = (LinearLayout) headerView.findViewById(R.id.layout_serve_images);
        serveWayView = (TextView) headerView.findViewById(R.id.serviceway);// 服务方式
        distanceView = (TextView) headerView.findViewById(R.id.roadlong); // 服务距离
        commentCountView = (TextView) headerView.findViewById(R.id.commentCounts); // 留言数量
        // The like, share, chat and booking controls sit in the activity layout, outside the
        // scrolling header.
        zanIcon = (ImageView) findViewById(R.id.iv_zan);
        shareButton = (ImageView) findViewById(R.id.iv_fenxiang); // 分享图标
        chatLayout = (LinearLayout) findViewById(R.id.lin_gouda);
        zanLayout = (LinearLayout) findViewById(R.id.lin_zan);
        appointmentLayout = (LinearLayout) findViewById(R.id.lin_yuyue);
        serveTypeView = (TextView) headerView.findViewById(R.id.tv_serve_type);
        visitorList = (RecyclerView) headerView.findViewById(R.id.recyclerview_serve_visitor);
        evaluateView = (TextView) headerView.findViewById(R.id.tv_serve_evaluate);
        commentEntryLayout = (ViewGroup) findViewById(R.id.layout_serve_comment);
        commentInputLayout = (ViewGroup) findViewById(R.id.layout_comment);
        submitCommentView = (TextView) findViewById(R.id.tv_serve_comment);
        commentInput = (EditText) findViewById(R.id.et_serve_comment);

        titleView.setText("服务详情");
        backButton.setOnClickListener(this);// 返回
        reportView.setOnClickListener(this);// 举报
        shareButton.setOnClickListener(this); // 分享
        chatLayout.setOnClickListener(this); // 勾搭
        zanLayout.setOnClickListener(this); // 点赞
        appointmentLayout.setOnClickListener(this); // 预约
        evaluateView.setOnClickListener(this);
        commentEntryLayout.setOnClickListener(this);
        submitCommentView.setOnClickListener(this);
        // The header is added before setAdapter; older ListView versions throw if a header is
        // added after the adapter is set. The header also takes list position 0, so comment rows
        // start at position 1 in item clicks.
        listView.addHeaderView(headerView);
        listView.setOnItemClickListener(new CommentItemClickListener2(this));
        listView.setOnScrollListener(new ScrollListener(this));
        // Starts with no data; comment pages are added later.
        listAdapter = new ServeCommentAdapter(this, null);
        listView.setAdapter(listAdapter);

        // 访问者List
        LinearLayoutManager visitorLlm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        visitorList.setLayoutManager(visitorLlm);
        visitorAdapter = new VisitorListAdapter(this, null);
        visitorList.setAdapter(visitorAdapter);

        // Tells RecyclerView that data changes won't change its own size, so it can skip a full
        // layout on updates.
        visitorList.setHasFixedSize(true);
        visitorList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    // 调服务详情接口（用get发送请求）
    private void loadServeDetails() {
        // Coordinates are stored as strings; "0" is sent when no location was saved.
        String lat = PreferenceUtils.getStringSharedPerference(context, "lat", "0");
        String lng = PreferenceUtils.getStringSharedPerference(context, "lng", "0");
        RequestParams params = new RequestParams();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("serveInfoId", serveId);
        HttpUtils.get("http://api.servehub.example/V1/deal/serveInfo/serveDetails",
                params, new ServeDetailResponseHandler(this));
    }

    // 绑定业务数据到视图
    final void bindServeInfo() {
        // Precondition: serveInfo has been set from the details reply; every getter below is read
        // from it.
        nicknameView.setText(serveInfo.getNickName());// 昵称
        roleView.setText(serveInfo.getUserrole());// 角色
        Glide.with (this).load(serveInfo.getUserFace())// 头像
                .error(R.mipmap.default_head_n).into(headImage);
        skillView.setText("我能·" + serveInfo.getTitle());// 技能（我能做的）
        // Builds "<formatted price>元/<unit>" from the price and its unit.
        priceView.setText(DateFormatUtils.formatDouble(serveInfo.getPrice()) + "元/"
                + serveInfo.getUnil());// 服务价格
        detailsView.setText(serveInfo.getDetails());//
        // 详情
        serveWayView.setText(ServeWay.get(serveInfo.getServeWay()));
        distanceView.setText(DateFormatUtils.calculateDistance(serveInfo.getRange())); // 距离
        totalStarView.setRating((float) serveInfo.getStar()); // 总星
        levelView.setText(DateFormatUtils.formatDouble(serveInfo.getStar())
                + "星"); // 多少星
        // Kept in a field as well as shown.
        commentCount = serveInfo.getCountComment(); // 留言数量
        commentCountView.setText("留言(" + commentCount + ")");
        serveTypeView.setText(serveInfo.getSerType()); // 服务类型
        evaluateView.setText("评价(" + serveInfo.getCountEvaluate() + ")"); // 评价数量

        // The avatar listener is attached only here, so tapping the avatar before details load
        // does nothing.
        headImage.setOnClickListener(this);
        // 认证
        int aoo = serveInfo.getApproveState();//
        // Approval state 0 shows "未认证" and the default VIP icon, and 1 shows "已认证" and the
        // highlighted icon; any other value leaves both as in the layout.
        if (aoo == 0) {
            certifiedView.setText("未认证");
            vipIcon.setImageResource(R.mipmap.ic_vip_default);
        } else if (aoo == 1) {
            certifiedView.setText("已认证");
            vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
        }

        int isZan = serveInfo.getIsZan();

        // Like flag 0 and 1 pick different heart images; any other value leaves the icon
        // unchanged.
        if (isZan == 0) {
            zanIcon.setImageResource(R.mipmap.zan_2x);
        } else if (isZan == 1) {
            zanIcon.setImageResource(R.mipmap.zan_n);
        }

        // One listener serves all images; each image view carries its index as a tag.
        ServeImageClickListener clickListener = new ServeImageClickListener();
        // Kept in a field so the image listener can pass the full list to the image viewer.
        imageUrls = serveInfo.getImageUrls();
        int size = imageUrls.size();
        for (int i = 0; i < size; i++) {
            String url = imageUrls.get(i);
            ImageView imageView = new ImageView(this);
            // Images are square, screen width minus 16dp. For example, on a 1080px-wide screen
            // where dip2px turns 16dp into 48px, each image is 1032×1032.
            int width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 16f);
            int height = width;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setTag(R.id.tag_serve_image, i);
            imageView.setOnClickListener(clickListener);
            Glide.with (this).load(url)
                    .error(R.mipmap.default_img)
                    .into(imageView);
            // An 8dp-high spacer follows each image, so the layout gains two children per URL;
            // views are appended, never cleared first.
            View view = new View(this);
            layoutParams = new ViewGroup.LayoutParams(width, DensityUtil.dip2px(this, 8f));
            view.setLayoutParams(layoutParams);
            imagesLayout.addView(imageView);
            imagesLayout.addView(view);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.servicedetil_title_back:// 返回
                finish();
                break;
            case R.id.tv_jubao:// 举报
                // Details not loaded yet: toast and stop.
                if (serveInfo == null) {
                    ToastUtils.showToast(context, "请求失败");
                    return;
                }
                RequestParams reportParams = new RequestParams();
                // Uses the id from the loaded details, not the intent's serveId.
                reportParams.put("serveId", serveInfo.getId());
                HttpUtils.post("http://api.servehub.example/V1/deal/Serve/reportServe", reportParams, new ReportServeResponseHandler(this));

                break;
            case R.id.iv_fenxiang: // 分享

                if (serveInfo == null) {
                    ToastUtils.showToast(context, "请求失败");
                    return;
                }
                String title = "【服务】" + serveInfo.getTitle();
                String content = "分享来自_服务家_" + serveInfo.getDetails();
                List<String> images = serveInfo.getImageUrls();
                // The first image is the share thumbnail, or null when the service has none.
                String imageUrl = images.size() > 0 ? images.get(0) : null;
                String targetUrl = "http://www.servehub.example/serve/" + serveInfo.getId();
                ShareUtil.share(this, imageUrl, title, content, targetUrl, 2, serveInfo.getId());
                break;
            case R.id.lin_zan:// 赞
                // Login is checked first, so a logged-out user gets the login check before the
                // null-details toast.
                if (AppCheckUtil.checkLogin(this)) {
                    if (serveInfo == null) {
                        ToastUtils.showToast(context, "请求失败");
                        return;
                    }
                    // The heart animation is loaded now and handed to the collect handler.
                    Animation anim = AnimationUtils.loadAnimation(this, R.anim.love_anim);
                    RequestParams collectParams = new RequestParams();
                    collectParams.put("id", serveInfo.getId());
                    HttpUtils.post("http://api.servehub.example/V1/deal/Serve/serveCollect", collectParams,
                            new ServeCollectResponseHandler(this, anim));
                }
                break;
            case R.id.lin_gouda: // 勾达
                if (AppCheckUtil.checkLogin(this)) {
                    if (serveInfo == null) {
                        ToastUtils.showToast(context, "请求失败");
                        return;
                    }
                    // A user can't chat with their own service; otherwise the chat target id is
                    // "rongcloud" followed by the owner's user id.
                    if (currentUserId != serveInfo.getUserId()) {
                        RongIM.getInstance().startPrivateChat(this, "rongcloud" + serveInfo.getUserId(), serveInfo.getNickName());
                    } else {
                        Toast.makeText(this, "不能勾搭自己哦~", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.lin_yuyue: // 服务预约
                if (serveInfo == null) {
                    ToastUtils.showToast(context, "请求失败");
                    return;
                }
                Intent it = new Intent(this, SaveOrderActivity.class);
                it.putExtra("serveId", serveInfo.getId());
                // The clicked view is paired with the name "content" for the transition into the
                // booking screen.
                startActivityTrans(it, Pair.create(v, "content"));
                break;
            case R.id.iv_servdetil_head: // 点击头像查看个人页面
                if (serveInfo == null) {
                    ToastUtils.showToast(context, "请求失败");
                    return;
                }
                Intent intent = new Intent(this, PersonPageActivity.class);
                intent.putExtra("userId", serveInfo.getUserId());
                startActivity(intent);
                break;
            case R.id.tv_serve_evaluate: // 跳转到评价
                if (serveInfo == null) {
                    ToastUtils.showToast(context, "请求失败");
                    return;
                }
                Intent it3 = new Intent(this, ServeEvaluateActivity.class);
                // Passes the intent's serveId under the key "serviceId".
                it3.putExtra("serviceId", serveId);
                startActivity(it3);
                break;
            case R.id.layout_serve_comment:
                if (serveInfo == null) {
                    ToastUtils.showToast(context, "请求失败");
                    return;
                }
                // Shows the input row, focuses the field and asks for the soft keyboard.
                commentInputLayout.setVisibility(View.VISIBLE);
                commentInput.requestFocus();
                inputMethodManager.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.tv_serve_comment:
                // Sends the current reply target, which is -1 and "" unless something set it.
                submitComment(replyId, replyName);
                break;
            default:
                break;
        }
    }

    // 发表留言
    private void submitComment(long replyId, String replyName) {
        // Trimmed, so whitespace-only input counts as empty and only shows a toast.
        String content = commentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(context, "请输入内容");
        } else {
            // The progress dialog is shown here and not closed in this method.
            showProgressDialog(this, null, "正在提交...");
            RequestParams params = new RequestParams();
            params.put("serveId", serveId);
            params.put("content", content);
            // type is 1 for a reply (replyId > 0) and 0 otherwise; replyId is sent in both cases,
            // e.g. -1 for a top-level comment.
            params.put("type", replyId > 0 ? 1 : 0);
            params.put("replyId", replyId);
            // The handler gets the text and reply target along with the request.
            HttpUtils.post("http://api.servehub.example/V1/deal/Serve/serveComment", params, new SendCommentResponseHandler(this, content, replyId, replyName));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the comment box is open clears the text, resets the reply target to -1 and
        // "", hides the box and consumes the key; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && commentInputLayout.getVisibility() == View.VISIBLE) {
            commentInput.setText("");
            replyId = -1;
            replyName = "";
            commentInputLayout.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes Glide's image requests for this activity.
        Glide.with (this).onStart();
    }

    private class ServeImageClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Reads back the index that bindServeInfo stored; the tag is an Integer, so it is
            // unboxed to int.
            int position = (int) v.getTag(R.id.tag_serve_image);
            ShowImagesActivity.startShowImagesActivity(ServiceDetilActivity.this, imageUrls, position,
                    false, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng SSO handler registered for this request code, which
        // finishes third-party login during sharing; a null handler means the result isn't an SSO
        // one.
        UMSsoHandler ssoHandler = UMServiceFactory
                .getUMSocialService("com.umeng.share")
                .getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
