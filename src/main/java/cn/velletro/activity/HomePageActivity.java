/*
 * Hosts the app's five main tabs and several app-wide hooks. onCreate binds the tab bar, adds five
 * fragments to one container and shows tab 0. It fetches user info only when a user id is stored,
 * and always fetches approval status. Tab clicks show one fragment and hide the rest, most of them
 * behind a login check. Touches are passed on to registered TouchListeners, pushed messages raise
 * an unread badge through EventBus, and location updates run from onResume until onDestroy.
 * Several non-private methods configure the RongIM chat client with callbacks built from this
 * activity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.PushMessage;
import cn.velletro.fragment.ActiveFragment;
import cn.velletro.fragment.HomeFragment;
import cn.velletro.fragment.MeFragment;
import cn.velletro.fragment.MessageFragment;
import cn.velletro.fragment.PostsFragment;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.BadgeView;
import cn.velletro.view.ChooseTypePopupWindow;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.CameraInputProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imkit.widget.provider.LocationInputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class HomePageActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout squareTab;
    private ImageView squareIcon;
    private TextView squareLabel;

    private LinearLayout activityTab;
    private ImageView activityIcon;
    private TextView activityLabel;

    private ViewGroup takePhotoButton;
    private ImageView postIcon;

    private ViewGroup messageTab;
    private ImageView messageIcon;
    private TextView messageLabel;

    private LinearLayout meTab;
    private ImageView meIcon;
    private TextView meLabel;

    /**
     * Starts at -1 so that the first selectTab(0) differs from it and actually shows a fragment.
     */
    private int currentTab = -1;

    private ArrayList<Fragment> fragments = null;

    /**
     * Time of the last back press that showed the exit toast; the initial 0 makes the first press
     * always show it.
     */
    private long lastBackPressTime = 0;
    private int initialTab = 1;

    ChooseTypePopupWindow postPopup;
    private ArrayList<String> cachedNames;
    private UpdateListener updateListener;
    /**
     * Goes up by one for each PushMessage event and is reset to 0 when the message tab is tapped;
     * unreadBadge displays it.
     */
    int unreadCount;///消息的数目
    BadgeView unreadBadge;
    private LocationManager locationManager;
    private LocationListener locationListener = new LocationUpdateListener(this);
    /**
     * A plain list, so a listener registered twice receives each event twice until it is removed
     * twice.
     */
    private ArrayList<TouchListener> touchListeners = new ArrayList<TouchListener>(10);
    private View.OnClickListener	popupClickListener = new PopupMenuClickListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

        // The application object's exit() is what the second back press calls.
        application.addActivity(this);

        MobclickAgent.updateOnlineConfig(this);
        AnalyticsConfig.enableEncrypt(true);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.enable();

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The order matters: selectTab(0) restyles the views bound here and indexes the list built
        // by initFragments, so both must run first.
        bindViews();
        initFragments();
        selectTab(0);

        if (!TextUtils.isEmpty(PreferenceUtils.getStringSharedPerference(application, "userId", ""))) {
            Log.e("userId",PreferenceUtils.getStringSharedPerference(application, "userId", ""));
            loadUserInfo();
        }

        // Needed for onEventMainThread to receive PushMessage events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        loadApproveStatus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener sees each event before normal dispatch, and their return values are
        // ignored, so no listener can consume an event.
        for (TouchListener l : touchListeners) {
            l.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * if you want to listen screen touch event, should override this interface {@link TouchListener}
     * @param onTouchListener your touch event listener
     */
    public void registerMyOnTouchListener(TouchListener onTouchListener) {
        touchListeners.add(onTouchListener);
    }

    /**
     *  if you registered the touch listener in your activity, should unregistered it when onDestroy activity
     * @param onTouchListener your touch event listener
     */
    public void unregisterMyOnTouchListener(TouchListener onTouchListener) {
        touchListeners.remove(onTouchListener);
    }

    private void loadApproveStatus() {
        HttpUtils.get("http://api.sharebox.example/V1/profile/approve/query", new VipStatusResponseHandler(this));
    }

    ///加载五个一级界面
    private void initFragments() {
        // New fragments fill the list in tab order, and index i is tagged "tab" + i.
        fragments = new ArrayList<Fragment>();
        fragments.add(new HomeFragment());
        fragments.add(new ActiveFragment());
        fragments.add(new PostsFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MeFragment());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction foregroundTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After the activity is recreated, the fragment manager may already hold a fragment
            // with this tag. Reusing it instead of adding the new one keeps two copies out of the
            // container. For example, if only tab2 is found, index 2 is replaced and the other
            // four are added.
            Fragment restored = fragmentManager.findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments.set(i, restored);
            } else {
                foregroundTransaction.add(R.id.container, fragments.get(i), "tab" + i);
            }
        }
        // All additions go in one transaction, so every fragment starts out visible until
        // selectTab hides the others.
        foregroundTransaction.commit();
    }

    final void connectRongIM() {
        try {
            // The stored chat token defaults to empty when none is saved; any exception thrown
            // while connecting is printed and swallowed.
            String token = PreferenceUtils.getStringSharedPerference(application, "rytoken", "");
            RongIM.connect(token, new ImConnectCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void updateUnreadCount() {
        if (RongIMClient.getInstance() != null) {
            // Skipped when the chat client has no instance; refreshUnreadCount makes the same
            // query with a different callback.
            RongIMClient.getInstance().getTotalUnreadCount(new UnreadCountCallback(this));
        }
    }

    final void setupInputProviders() {
        // One provider array with image, camera and location entries is used for both private and
        // group conversations.
        InputProvider.ExtendProvider[] providers = new InputProvider.ExtendProvider[]{new ImageInputProvider(RongContext.getInstance()),
                new CameraInputProvider(RongContext.getInstance()),
                new LocationInputProvider(RongContext.getInstance()), };
        RongIM.resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, providers);
        RongIM.resetInputExtensionProvider(Conversation.ConversationType.GROUP, providers);
    }

    final void setLocationProvider() {
        RongIM.setLocationProvider(new ImLocationProvider(this));
    }

    final void setGroupInfoProvider() {
        RongIM.setGroupInfoProvider(new ImGroupInfoProvider(this), true);
    }

    final void setUserInfoProvider() {
        RongIM.setUserInfoProvider(new ImUserInfoProvider(this), true);
    }

    final void setConversationBehaviorListener() {
        if (RongIM.getInstance() != null) {
            RongIM.setConversationBehaviorListener(new ConversationClickListener(this));
        }
    }

    private void loadUserInfo() {
        HttpUtils.get("http://api.sharebox.example/V1/user", new UserInfoCallback(this));
    }

    ///选中界面
    private void selectTab(int tab) {
        // Styles are always reapplied, but the fragment transactions run only when the tab
        // changes; tapping the current tab again just restyles it.
        updateTabStyles(tab);
        if (tab != currentTab) {
            showFragment(tab);
            currentTab = tab;
        }
    }

    public void showFragment(int i) {
        // Hides all five fragments in one committed transaction, then shows the chosen one in a
        // second transaction.
        hideFragments();
        Fragment fragment = fragments.get(i);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    public void hideFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction foregroundTransaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (null != fragment) {
                foregroundTransaction.hide(fragment);
            }
        }
        foregroundTransaction.commit();
    }

    ////绑定控件
    private void bindViews() {
        squareTab = (LinearLayout) findViewById(R.id.square);
        squareIcon = (ImageView) findViewById(R.id.square_img);
        squareLabel = (TextView) findViewById(R.id.square_text);

        activityTab = (LinearLayout) findViewById(R.id.activity);
        activityIcon = (ImageView) findViewById(R.id.activity_img);
        activityLabel = (TextView) findViewById(R.id.activity_text);

        takePhotoButton = (RelativeLayout) findViewById(R.id.take_photo);
        postIcon = (ImageView) findViewById(R.id.tab_icon_post);

        messageTab = (LinearLayout) findViewById(R.id.message);
        messageIcon = (ImageView) findViewById(R.id.message_img);
        messageLabel = (TextView) findViewById(R.id.message_text);

        meTab = (LinearLayout) findViewById(R.id.me);
        meIcon = (ImageView) findViewById(R.id.me_img);
        meLabel = (TextView) findViewById(R.id.me_text);

        // The popup is given popupClickListener, which was created with this activity.
        postPopup =  new ChooseTypePopupWindow(this, popupClickListener);
        squareTab.setOnClickListener(this);
        activityTab.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        messageTab.setOnClickListener(this);
        meTab.setOnClickListener(this);

        // The badge is attached to the message icon and shows unreadCount.
        unreadBadge = new BadgeView(this);
        unreadBadge.setTargetView(messageIcon);
    }

    /**
     * EventBus delivers this on the main thread, so the badge can be updated here.
     */
    public void onEventMainThread(PushMessage message) {
        //表示有消息进来
        unreadCount ++;
        unreadBadge.setBadgeCount(unreadCount);
    }

    private void updateTabStyles(int selected) {
        // Every tab is first reset to its plain icon and text color, then only the selected one is
        // highlighted. Tab 2 has no label and only shows the post icon. Values outside 0 to 4
        // leave all tabs plain.
        resetTabIcons();
        if (selected == 0) {
            squareLabel.setTextColor(getResources().getColor(R.color.sys_theme));
            squareIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_square_pressed));
        } else if (selected == 1) {
            activityLabel.setTextColor(getResources().getColor(R.color.sys_theme));
            activityIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_activity_pressed));
        } else if (selected == 2) {
            postIcon.setVisibility(View.VISIBLE);
        } else if (selected == 3) {
            messageLabel.setTextColor(getResources().getColor(R.color.sys_theme));
            messageIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_message_pressed));
        } else if (selected == 4) {
            meLabel.setTextColor(getResources().getColor(R.color.sys_theme));
            meIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_me_pressed));
        }
    }

    ///选中的tab，其他的变灰
    @Override
    public void onClick(View view) {
        // The square tab is the only one reachable without a login check; when
        // AppCheckUtil.checkLogin returns false, the current tab stays.
        switch (view.getId()) {
            case R.id.square:
                selectTab(0);
                break;

            case R.id.activity:
                if (AppCheckUtil.checkLogin(this)) {
                    selectTab(1);
                }
                break;

            case R.id.take_photo:
                if (AppCheckUtil.checkLogin(this)) {
                    // The first tap on the post button switches to tab 2; a tap while tab 2 is
                    // already showing opens the post-type popup at the bottom of the root layout.
                    if (currentTab == 2) {
                        postPopup.showAtLocation((View) findViewById(R.id.mamada_homepage), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }else {
                        selectTab(2);
                    }
                }
                break;

            case R.id.message:
                // The badge is cleared before the login check, so it resets even when the tab does
                // not open.
                unreadCount = 0;
                unreadBadge.setBadgeCount(unreadCount);
                if (AppCheckUtil.checkLogin(this)) {
                    selectTab(3);
                }
                break;

            case R.id.me:
                if (AppCheckUtil.checkLogin(this)) {
                    selectTab(4);
                }
                break;
        }
    }

    private void resetTabIcons() {
        postIcon.setVisibility(View.GONE);

        squareIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_square_no));
        activityIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_activity_no));
        messageIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_message));
        meIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_me_no));

        squareLabel.setTextColor(getResources().getColor(R.color.active_text));
        activityLabel.setTextColor(getResources().getColor(R.color.active_text));
        messageLabel.setTextColor(getResources().getColor(R.color.active_text));
        meLabel.setTextColor(getResources().getColor(R.color.active_text));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. For example, a press at 10,000 ms shows the toast;
            // a next press at 11,500 ms, 1,500 ms later, exits, whereas one at 12,500 ms would
            // show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                application.exit();
            }
            // The back key is always reported as handled, so the default back behavior never runs.
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    ///获取位置信息
    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadCount();
        // Requests network-provider updates with a minimum interval of 10,000 ms and a minimum
        // distance of 1,000 m; removeUpdates in onDestroy is the only matching removal.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 1000, locationListener);
    }

    private void refreshUnreadCount() {
        if (RongIMClient.getInstance() != null) {
            RongIMClient.getInstance().getTotalUnreadCount(new UnreadBadgeCallback(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The service is looked up by the same descriptor each time, and the handler matching
        // requestCode, if any, receives the result.
        UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
        /**使用SSO授权必须添加如下代码 */
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the location updates started in onResume.
        locationManager.removeUpdates(locationListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Activity.onTouchEvent only sees events that no view consumed, so update() fires when
            // a finger lifts over an area that did not handle it.
            case MotionEvent.ACTION_UP:
                if (updateListener != null) {
                    updateListener.update();
                }
                break;
            default:
                break;

        }
        return super.onTouchEvent(event);
    }


    /**
     * Holds one listener; a new call replaces the previous one, and null turns the callback off.
     */
    public void setUpdateListener(UpdateListener updateListener){
        this.updateListener =updateListener;
    }


    /**
     * Callback invoked by onTouchEvent on an unconsumed ACTION_UP.
     */
    public interface UpdateListener{
        public void update();
    }

    /**
     * Listeners added with registerMyOnTouchListener receive every event passing through
     * dispatchTouchEvent.
     */
    public interface TouchListener {
        /**
         * HomePageActivity中调用该方法
         * @param event 屏幕的touch事件
         */
        boolean onTouch(MotionEvent event);
    }
}
