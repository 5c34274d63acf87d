/*
 * Shows one video post with its author header and a paged comment list, and lets the signed-in
 * user like, comment on or reply to it. onCreate reads the video id from the intent and the user
 * id from preferences, builds the views with the header placed inside the ListView, wires click
 * listeners, then fires two POST requests (detail and first comment page) whose handlers receive
 * this activity. bindVideoDetail fills the header from videoDetail and does nothing while it is
 * null. The bottom bar toggles between the action row and the comment input: showReplyInput opens
 * the input, while hideCommentInput and the back key restore the action row.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.CommentListAdapter2;
import cn.velletro.bean.CilckDetailsEntity;
import cn.velletro.bean.CommentList;
import cn.velletro.bean.VideoDetailVO;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;
import com.yqritc.scalablevideoview.ScalableVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoDetailsActivity extends BaseActivity {
    private CustomTitleBar titleBar;
    private View headerView;
    ProgressBar progressBar;

    private CircleImageView avatarView;
    private TextView nameView,roleView,dateView,addressView,contentView;
    TextView commentCountView;
    private ImageView vipIcon;
    private TextView deleteView,followView;
    private FrameLayout videoContainer;
    ImageView thumbnailView,playButton;
    ScalableVideoView videoView;

    ListView listView;

    private LinearLayout zanLayout,bonusLayout,commentButtonLayout;
    ImageView zanIcon;
    private TextView zanText;
    private LinearLayout actionLayout;

    private LinearLayout rewardLayout;
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBuilder;

    VideoDetailVO videoDetail;
    long userId,videoId;
    List<CommentList> comments;
    long commentCount;
    int vipType=0,eventSource;



    CommentListAdapter2 commentAdapter;

    boolean isVideoLoaded=false,isPlaying=false;

    LinearLayout commentLayout;
    EditText commentInput;
    private EditText editText;
    Button sendButton;
    String lastComment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        Intent iin = getIntent();
        videoId = iin.getLongExtra("videoId",0);
        // The stored id is a string; the default "-1" gives -1 when no user is saved, and a
        // non-numeric stored value would throw NumberFormatException here.
        userId = Long.parseLong(PreferenceUtils.getStringSharedPerference(ActivityStack, "userId", "-1"));
        eventSource=iin.getIntExtra("event_source", 0);
        // initViews must run before the requests and the listener wiring below, because every view
        // field used there is assigned inside it.
        initViews();
        loadVideoDetail();
        try{
            videoView.setDataSource("");
        }
        catch(IOException e){}

        // Each listener is constructed with this activity, so it can reach the package-private
        // fields and the final methods declared below.
        videoView.setOnClickListener(new PauseVideoClickListener(this));
        playButton.setOnClickListener(new PlayClickListener(this));

        titleBar.setRightImgListener(new ShareClickListener4(this));
        rewardLayout.setOnClickListener(new SharePopupClickListener(this));//打赏
        commentButtonLayout.setOnClickListener(new ReplyClickListener2(this));
        avatarView.setOnClickListener(new PersonPageClickListener(this));
        zanLayout.setOnClickListener(new LikeClickListener2(this));
        bonusLayout.setOnClickListener(new ChatClickListener3(this));
        sendButton.setOnClickListener(new CommentSubmitClickListener(this));
    }
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        UMSsoHandler ssoHandler =  UMServiceFactory.getUMSocialService("com.umeng.share").getConfig().getSsoHandler(requestCode) ;
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, intent);
        }

    }
    /**
     * Opens the comment input only when the login check passes and the detail has arrived;
     * otherwise the call has no effect.
     */
    final void showReplyInput(String replyNick,int replyId){
        if (AppCheckUtil.checkLogin(VideoDetailsActivity.this))
        {
            if(videoDetail!=null)
            {
                actionLayout.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);
                // An empty or null nick means a top-level comment and gets the generic hint;
                // otherwise the hint names the user being replied to.
                if(TextUtils.isEmpty(replyNick)){
                    commentInput.setHint("卖个萌呗");
                }
                else{
                    commentInput.setHint("回复 "+replyNick+"：");
                }
                // The reply target travels with the views: replyId is boxed into the input's tag
                // and replyNick into the send button's tag until sending.
                commentInput.setTag(replyId);
                sendButton.setTag(replyNick);
                commentInput.requestFocus();
                InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentInput,InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
    final void submitComment(String content,int replyId,String replyNick){
        CilckDetailsEntity.InfoEntity.CommlistEntity.UinfoEntity user=new CilckDetailsEntity.InfoEntity.CommlistEntity.UinfoEntity();
        String userId_s=PreferenceUtils.getStringSharedPerference(ActivityStack, "userId", "1");
        String userNick=PreferenceUtils.getStringSharedPerference(ActivityStack,"userName","");
        String userFace=PreferenceUtils.getStringSharedPerference(ActivityStack,"userIcon","");

        // The id comes from a preference string with default "1"; a non-numeric value makes
        // Integer.parseInt throw before anything is posted.
        user.setId(Integer.parseInt(userId_s));
        user.setNickname(userNick);
        user.setUserface(userFace);

        // Timestamp for the locally shown comment, minute precision in the pattern yyyy-MM-dd
        // HH:mm.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String createTime = format.format(new Date(System.currentTimeMillis()));
        this.lastComment=content;
        RequestParams params=new RequestParams();
        params.put("videoId",videoId);
        params.put("content",content);
        // type 0 is a plain comment and 1 a reply; replyId is sent only when positive, so a
        // replyId of 0 or below posts a plain comment without it.
        int type=0;
        if(replyId>0){
            params.put("replyId",replyId);
            type=1;
        }
        params.put("type",type);
        // The new comment is appended to the adapter before the request is sent, independent of
        // the outcome of the post.
        commentAdapter.addItem(new CommentList(content,type,createTime,Long.valueOf(userId_s),userNick,userFace,replyNick));
        HttpUtils.post("http://api.app.example/V1/video/comment",params,new VideoCountHandler(this));

    }
    private void loadVideoDetail()
    {
        RequestParams params=new RequestParams();
        params.put("videoId",videoId);
        HttpUtils.post("http://api.app.example/V1/video/detail",params,new VideoDetailHandler(this));
        // The same params object is reused, so the comment-list request carries videoId plus page
        // 1.
        params.put("page",1);
        HttpUtils.post("http://api.app.example/V1/video/commentList", params, new CommentListHandler(this));
    }

    /**
     * Fills the header from videoDetail; a null detail leaves every view unchanged.
     */
    final void bindVideoDetail()
    {
        if(videoDetail!=null)
        {
            Glide.with(this).load(videoDetail.getUserFace()).error(R.mipmap.default_head_n).into(avatarView);
            nameView.setText(videoDetail.getUserNick());


            roleView.setText(videoDetail.getUserRole());
            // vipType 0 shows the default badge and 1 the highlighted one; any other value leaves
            // the badge as it is.
            if(vipType==0)
            {
                vipIcon.setImageResource(R.mipmap.ic_vip_default);
            }
            if(vipType==1)
            {
                vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
            }

            contentView.setText(videoDetail.getTitle());

            Glide.with(this).load(videoDetail.getImgUrl()).error(R.mipmap.default_img).into(thumbnailView);

            if(videoDetail.getUserId()==Long.parseLong(PreferenceUtils.getStringSharedPerference(ActivityStack, "userId", "-1"))) {
                deleteView.setVisibility(View.GONE);

            }
            else{
                deleteView.setVisibility(View.GONE);

            }
            // The video container is made visible only for a non-empty URL; with an empty one it
            // keeps its layout visibility.
            if(!TextUtils.isEmpty(videoDetail.getVideoUrl())) {
                videoContainer.setVisibility(View.VISIBLE);
            }
            // The count is kept in a field and shown in brackets, for example 12 becomes "(12)".
            commentCount=videoDetail.getCountComment();
            commentCountView.setText("("+commentCount+")");
            //『赞』图标跟着数据的变化
            if(videoDetail.getIsLike()==0)
            {
                // isLike 0 and 1 select the two icons; any other value leaves the current icon in
                // place.
                zanIcon.setImageResource(R.mipmap.zan_2x);
            }
            else if(videoDetail.getIsLike()==1){

                zanIcon.setImageResource(R.mipmap.zan_n);
            }

        }
    }
    private void initViews(){
        // The header is inflated with no parent, so its child views must be looked up on
        // headerView rather than through the activity's findViewById.
        headerView= getLayoutInflater().inflate(R.layout.header_video_detail,null);
        titleBar=(CustomTitleBar)findViewById(R.id.fragment_exercise_title);
        titleBar.setBackListener(this);
        titleBar.setTitleContent("作品详情");
        titleBar.setViewVisibility(0, 0, 0);
        titleBar.setRightImg(R.mipmap.shared_2x);
        progressBar=(ProgressBar)headerView.findViewById(R.id.pb_video_detail);
        avatarView=(CircleImageView)headerView.findViewById(R.id.civ_head_img);
        nameView=(TextView)headerView.findViewById(R.id.name);
        roleView=(TextView)headerView.findViewById(R.id.role);
        dateView=(TextView)headerView.findViewById(R.id.date);
        addressView=(TextView)headerView.findViewById(R.id.addr);
        contentView=(TextView)headerView.findViewById(R.id.content);
        commentCountView=(TextView)headerView.findViewById(R.id.commentCount);
        videoContainer=(FrameLayout)headerView.findViewById(R.id.container);
        deleteView=(TextView)headerView.findViewById(R.id.delete);
        vipIcon=(ImageView)headerView.findViewById(R.id.iv_vip_icon);
        thumbnailView=(ImageView)headerView.findViewById(R.id.iv_thumbnail);
        videoView=(ScalableVideoView)headerView.findViewById(R.id.video_view);
        playButton=(ImageView)headerView.findViewById(R.id.iv_play);
        listView=(ListView)findViewById(R.id.listview);

        zanIcon=(ImageView)findViewById(R.id.zan_img);
        zanText=(TextView)findViewById(R.id.zan_tv);
        commentButtonLayout=(LinearLayout)findViewById(R.id.pinglun);//评论按钮
        bonusLayout=(LinearLayout)findViewById(R.id.gouda);
        zanLayout=(LinearLayout)findViewById(R.id.zan);
        rewardLayout=(LinearLayout)findViewById(R.id.reward);


        actionLayout=(LinearLayout)findViewById(R.id.action);
        commentLayout=(LinearLayout)findViewById(R.id.comment);
        commentInput=(EditText)findViewById(R.id.comment_content);
        sendButton=(Button)findViewById(R.id.comment_send);

        followView=(TextView)headerView.findViewById(R.id.guanzhu);

        followView.setVisibility(View.GONE);
        // The header must be added before an adapter is set, since older Android versions reject
        // addHeaderView after setAdapter.
        listView.addHeaderView(headerView);
        listView.setOnItemClickListener(new CommentItemClickListener3(this));
    }

    /**
     * Hides the keyboard for the input's window, then swaps the bottom bar back to the action row.
     */
    final void hideCommentInput(){
        InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentInput.getWindowToken(),0);
        actionLayout.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing only when isPlaying avoids calling pause on an idle player; thumbnail and play
        // button come back, so playback resumes only from another tap.
        if(isPlaying){
            videoView.pause();
            thumbnailView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            isPlaying=false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the comment input is open, back closes it and consumes the event (returns true);
        // unlike hideCommentInput this path does not hide the keyboard.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(commentLayout.getVisibility()==View.VISIBLE){
                actionLayout.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    private class ImagePagerAdapter extends com.w4lle.library.b {
        private List<String> urls;

        public ImagePagerAdapter(Context context, List<String> urls) {
            super(context,urls);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the pager shows nothing instead of failing.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public String getUrl(int position) {
            // Unlike getItem, this does no null check, so it throws when urls is null.
            return urls.get(position);
        }

        @Override
        public Object getItem(int position) {
            return urls == null ? null : urls.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so ids are stable only while the list keeps its order.
            return position;
        }

        @Override
        public View getView(int position, View contentView) {
            // A new ImageView is created on every call; the contentView argument is never reused.
            ImageView imageView = new ImageView(b);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));

            ImageLoader.getInstance().displayImage(getUrl(position), imageView);
            // setTransitionName exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setTransitionName("img");
            }
            return imageView;
        }
    }

}
