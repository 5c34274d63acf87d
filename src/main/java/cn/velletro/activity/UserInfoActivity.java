/*
 * Shows and edits the signed-in user's profile. onCreate finds every row and wires it to onClick,
 * then requests the profile, and showUserInfo renders the parsed response. Each row click opens a
 * picker or editor activity under its own request code. onActivityResult updates the row text at
 * once and, for most fields, posts the change to the server behind a progress dialog. The mobile
 * and hasPayPassword fields carry state between rendering, clicks and results, and decide which
 * mobile and password screens open; the exit button logs out and returns to the login chooser.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.UserInfoVO;
import cn.velletro.bean.response.UserInfoVOResponse;
import cn.velletro.event.LogoutEvent;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;
import cn.velletro.util.NetworkUtil;
import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 个人信息展示页面
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; 119 and 120,
     * used as literals for the pay-password and mobile screens, share this space and must not
     * clash with these values.
     */
    public static final int REQUEST_EDIT_NAME = 1;
    public static final int REQUEST_EDIT_SIGNATURE = 2;
    public static final int REQUEST_PICK_AVATAR = 3;
    public static final int REQUEST_EDIT_SEX = 4;
    public static final int REQUEST_EDIT_BIRTHDAY = 5;
    public static final int REQUEST_EDIT_CITY = 6;

    private ImageView sexIcon;
    private RelativeLayout birthDayLayout;
    private TextView birthDayText;

    private RelativeLayout starLayout;
    private TextView starText;

    private RelativeLayout cityLayout;
    private TextView cityText;

    private Button exitButton;

    /**
     * Set by setXingzuoFromDate and read right after it when a birthday result arrives.
     */
    private String constellation;

    private Bundle userInfoBundle;

    private static final int REQUEST_CODE_7 = 7;
    private static final int REQUEST_CODE_8 = 8;
    private static final int REQUEST_EDIT_ROLE = 9;
    private static final int REQUEST_EDIT_CP = 10;

    /**
     * Replaced each time showUserInfo gets a non-null response.
     */
    private UserInfoVO userInfo;
    String signature;
    String photoPath;

    // 修改手机号、支付密码、登录密码
    private ViewGroup bindMobileLayout;
    private ViewGroup setPayPwdLayout;
    private ViewGroup setLoginPwdLayout;
    private TextView mobileText;
    private TextView payPwdStateText;
    private TextView loginPwdStateText;

    /**
     * Empty or null means no phone is bound; this gates the pay-password screen and picks between
     * binding and modifying the number.
     */
    private String mobile;
    private int isThirdParty;
    /**
     * 1 means a pay password exists; any other value counts as not set.
     */
    private int hasPayPassword;

    private CustomTitleBar titleBar;

    private RelativeLayout iconLayout;
    private CircleImageView iconImage;

    private RelativeLayout nameLayout;
    TextView nameText;

    private RelativeLayout roleLayout;
    private TextView roleText;

    private RelativeLayout groupLayout;
    TextView signatureText;

    private ImageView levelImage;

    private TextView cpStatusText;
    private RelativeLayout cpLayout;

    private RelativeLayout sexLayout;
    private TextView sexText;

    Handler handler = new UserFaceUploadHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ActivityCollector.addActivity(this);
        userInfoBundle = getIntent().getBundleExtra("userInfo");
        initViews();
        // initViews must run first because rendering the response writes into the views it finds.
        loadUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // The response goes to UserInfoResponseHandler with this activity; showUserInfo is
        // package-private, so such a handler can pass it the parsed result.
        HttpUtils.get("http://api.app.example/V1/profile/myInfo", new UserInfoResponseHandler(this));
    }

    /**
     * 展示用户信息
     */
    void showUserInfo(UserInfoVOResponse userInfoResponse) {
        // A null response, or one without user info, leaves every view as it is.
        if (userInfoResponse != null) {
            userInfo = userInfoResponse.getUserInfo();
            if (userInfo != null) {
                // The avatar loads asynchronously and falls back to the default head image on
                // error.
                Glide.with(this)
                        .load(userInfo.getUserFaceurl())
                        .error(R.mipmap.default_head_n)
                        .into(iconImage);
                roleText.setText(userInfo.getRole());
                nameText.setText(userInfo.getNickName());
                starText.setText(userInfo.getConstellation());
                birthDayText.setText(userInfo.getuBirth());
                cityText.setText(userInfo.getCity());
                signature = userInfo.getSignature();
                cpStatusText.setText(userInfo.getCp());
                Log.e("CP","CP:"+userInfo.getCp());
                // An empty signature shows a prompt instead, but the signature field keeps the
                // empty value.
                signatureText.setText(TextUtils.isEmpty(signature) ? "主人，签个名呗" : signature);
                // Only the exact strings 男 and 女 change the sex row; any other value leaves the
                // text and icon from the layout.
                if (TextUtils.equals("男", userInfo.getuSex())) {
                    sexText.setText("男");
                    sexIcon.setImageResource(R.mipmap.man);
                }
                if (TextUtils.equals("女", userInfo.getuSex())) {
                    sexText.setText("女");
                    sexIcon.setImageResource(R.mipmap.girl);
                }

                // Kept for the click handler, which opens the pay-password screen in modify mode
                // when this is 1.
                hasPayPassword = userInfo.getHasPayPassword();
                // 支付密码状态
                if (hasPayPassword == 1) { // 已设置
                    payPwdStateText.setText("已设置");
                    payPwdStateText.setTextColor(getResources().getColor(R.color.text_dark_grey));
                } else { // 未设置
                    payPwdStateText.setText("未设置");
                    payPwdStateText.setTextColor(getResources().getColor(R.color.sys_theme));
                }

                // 手机号码
                mobile = userInfo.getMobile();
                // Without a bound number the login-password row is hidden; once a number exists it
                // is shown again.
                if (TextUtils.isEmpty(mobile)) {
                    mobileText.setText("未绑定");
                    setLoginPwdLayout.setVisibility(View.GONE);
                } else {
                    mobileText.setText(mobile);
                    setLoginPwdLayout.setVisibility(View.VISIBLE);
                }

                // 是否是第三方登陆
                isThirdParty = userInfo.getIsThridParty();

                // Levels 0 to 6 each map to their own badge; any other value, negative or above 6,
                // shows the level-zero badge.
                switch (userInfo.getLeavel()){
                    case 0:
                        levelImage.setImageResource(R.mipmap.level_zero);
                        break;
                    case 1:
                        levelImage.setImageResource(R.mipmap.level_one);
                        break;
                    case 2:
                        levelImage.setImageResource(R.mipmap.level_two);
                        break;
                    case 3:
                        levelImage.setImageResource(R.mipmap.level_three);
                        break;
                    case 4:
                        levelImage.setImageResource(R.mipmap.level_four);
                        break;
                    case 5:
                        levelImage.setImageResource(R.mipmap.level_five);
                        break;
                    case 6:
                        levelImage.setImageResource(R.mipmap.level_six);
                        break;
                    default:
                        levelImage.setImageResource(R.mipmap.level_zero);
                        break;
                }

            }
        }
    }

    /**
     * Looks up every view from activity_user_info and routes all row and exit clicks to this
     * activity's onClick, which switches on the view ID.
     */
    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.user_info_title);
        iconLayout = (RelativeLayout) findViewById(R.id.user_info_icon);
        iconImage = (CircleImageView) findViewById(R.id.user_info_icon_img);
        nameLayout = (RelativeLayout) findViewById(R.id.user_info_name);
        nameText = (TextView) findViewById(R.id.user_info_name_content);
        roleLayout = (RelativeLayout) findViewById(R.id.user_info_role);
        roleText = (TextView) findViewById(R.id.user_info_role_content);
        groupLayout = (RelativeLayout) findViewById(R.id.user_info_group);
        signatureText = (TextView) findViewById(R.id.user_info_group_content);
        levelImage = (ImageView) findViewById(R.id.user_info_level_content);
        cpLayout = (RelativeLayout)findViewById(R.id.user_info_cp);
        cpStatusText = (TextView) findViewById(R.id.user_info_cp_statu);

        sexLayout = (RelativeLayout) findViewById(R.id.user_info_sex);
        sexText = (TextView) findViewById(R.id.user_info_sex_content);
        sexIcon = (ImageView) findViewById(R.id.user_info_sex_img);
        birthDayLayout = (RelativeLayout) findViewById(R.id.user_info_birth_day);
        birthDayText = (TextView) findViewById(R.id.user_info_birth_day_content);
        starLayout = (RelativeLayout) findViewById(R.id.user_info_star);
        starText = (TextView) findViewById(R.id.user_info_star_content);
        cityLayout = (RelativeLayout) findViewById(R.id.user_info_city);
        cityText = (TextView) findViewById(R.id.user_info_city_contents);
        exitButton = (Button) findViewById(R.id.user_info_exit);

        bindMobileLayout = (ViewGroup) findViewById(R.id.layout_bind_mobile);
        setPayPwdLayout = (ViewGroup) findViewById(R.id.layout_set_pay_pwd);
        setLoginPwdLayout = (ViewGroup) findViewById(R.id.layout_set_login_pwd);
        mobileText = (TextView) findViewById(R.id.tv_bind_mobile);
        payPwdStateText = (TextView) findViewById(R.id.tv_pay_pwd_state);
        loginPwdStateText = (TextView) findViewById(R.id.tv_login_pwd_state);


        // Shows the first two title-bar parts and hides the other two.
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener((BaseActivity) this);
        titleBar.setTitleContent(getResources().getString(R.string.person_info));
        iconLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        roleLayout.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
        cpLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        birthDayLayout.setOnClickListener(this);
        starLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        bindMobileLayout.setOnClickListener(this);
        setPayPwdLayout.setOnClickListener(this);
        setLoginPwdLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_icon:
                // The picker is limited to one photo, which onActivityResult relies on when it
                // reads only index 0.
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setPhotoCount(1);
                intent.setShowCamera(true);
                intent.setShowGif(true);
                // The picked paths come back in onActivityResult under REQUEST_PICK_AVATAR, in the
                // SELECTED_PHOTOS list.
                startActivityForResult(intent, REQUEST_PICK_AVATAR);
                break;
            case R.id.user_info_name:
                // Passes the row title and the current name; the edited value returns as the
                // result extra under REQUEST_EDIT_NAME.
                EditInfoActivity.startEditInfoForResult(this, REQUEST_EDIT_NAME,
                        getResources().getString(R.string.user_name), nameText.getText().toString());
                break;
            case R.id.user_info_role:
                Intent roleIntent = new Intent(UserInfoActivity.this, SelectRoleActivity.class);
                // The chosen role label and its position come back as the result and position
                // extras.
                startActivityForResult(roleIntent, REQUEST_EDIT_ROLE);
                break;
            case R.id.user_info_group:
                EditInfoActivity.startEditInfoForResult(this, REQUEST_EDIT_SIGNATURE, "个性签名", signatureText.getText().toString());
                break;
            case R.id.user_info_cp:
                Intent cpIntent = new Intent(UserInfoActivity.this, SelectCPActivity.class);
                startActivityForResult(cpIntent,REQUEST_EDIT_CP);
                break;
            case R.id.user_info_sex:
                Intent sexIntent = new Intent(UserInfoActivity.this, SelectSexActivity.class);
                // The picker returns an int result; the REQUEST_EDIT_SEX case shows how it is
                // read.
                startActivityForResult(sexIntent, REQUEST_EDIT_SEX);
                break;
            case R.id.user_info_birth_day:
                // A null birthday text is sent as an empty string.
                SelectYMDActivity.startSelectYMDActivity(this, birthDayText.getText() == null ? "" : birthDayText.getText().toString(), REQUEST_EDIT_BIRTHDAY);
                break;
            case R.id.user_info_city:
                // No province or city is passed in, so the picker gets nulls for both.
                SelectProvinceCityActivity.startSelectProvinceCityActivity(this, null, null, REQUEST_EDIT_CITY);
                break;
            case R.id.layout_bind_mobile:
                // Both branches use request code 120, so onActivityResult handles a newly bound
                // number and a changed one alike, by reading the mobile extra.
                if (TextUtils.isEmpty(mobile)) {// 未绑定过手机号
                    startActivityForResult(new Intent(this, BindMobileActivity.class), 120);
                } else {// 已绑定过手机号
                    Intent intent1 = new Intent(this, ModifyMobileActivity.class);
                    intent1.putExtra("mobile", mobile);
                    // In this branch mobile is non-empty, so modify_state is always true here.
                    intent1.putExtra("modify_state", TextUtils.isEmpty(mobile) ? false : true);
                    startActivityForResult(intent1, 120);
                }
                break;
            case R.id.layout_set_pay_pwd:
                // Setting a pay password requires a bound number; modify_state is true when a pay
                // password already exists, and success returns under 119.
                if (!TextUtils.isEmpty(mobile)){
                    Intent intent2 = new Intent(this, SetPayPwdActivity.class);
                    intent2.putExtra("mobile", mobile);
                    intent2.putExtra("modify_state", hasPayPassword == 1 ? true : false);
                    intent2.putExtra("is_pay_pwd", true);
                    startActivityForResult(intent2, 119);
                }else {
                    ToastUtils.showToast(ActivityCollector,"请先绑定手机号");
                }
                break;
            case R.id.layout_set_login_pwd:
                // Opened without a request code, so nothing on this screen changes when it
                // returns.
                Intent intent3 = new Intent(this, ModifyLoginPwdActivity.class);
                intent3.putExtra("mobile",mobile);
                intent3.putExtra("modify_state", true);
                startActivity(intent3);
                break;
            case R.id.user_info_exit:
                // Logout order: PreferenceUtils.clean runs first and isFirst is written as false
                // after it, so that value survives the clear; then the auth header is removed, the
                // RongIM connection closed and LogoutEvent posted to subscribers.
                PreferenceUtils.clean(ActivityCollector);
                PreferenceUtils.setBooleanSharedPerference(ActivityCollector, "isFirst", false);
                HttpUtils.delAuthHeader();
                RongIM.getInstance().disconnect();
                EventBus.getDefault().post(new LogoutEvent());

                Intent exitIntent = new Intent(this,LoginChooseActivity.class);
                // CLEAR_TOP removes the activities above LoginChooseActivity if it is already in
                // the task, and finish closes this screen.
                exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(exitIntent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and each case expects a non-null data intent
        // carrying its extras; other result codes go straight to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_NAME:
                    // The screen updates first, and the posted nick is read back from the text
                    // view, so it matches what is shown.
                    String userName = data.getStringExtra("result");
                    nameText.setText(userName);
                    RequestParams params = new RequestParams();
                    params.put("nick", nameText.getText().toString());
                    showProgressDialog(UserInfoActivity.this, null, "请稍候...");
                    // UserNameUpdateHandler receives the new name along with this activity.
                    HttpUtils.post("http://api.app.example/V1/user/update/usernick", params, new UserNameUpdateHandler(this, userName));
                    break;
                case REQUEST_PICK_AVATAR:
                    // Without network nothing happens: no dialog, no preview and no upload.
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        showProgressDialog(UserInfoActivity.this, null, "请稍候...");
                        // 上传头像
                        String simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        // The random part lies between 1000000 and 9999999, so the upload name is
                        // the timestamp, an underscore, seven digits and .jpg.
                        int max = 9999999;
                        int min = 1000000;
                        long random = Math.round(Math.random() * (max - min) + min);
                        final String uploadFileName = simpleDateFormat + "_" + random + ".jpg";
                        ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Only the first selection is used, matching the photo count of 1 set in
                        // onClick.
                        photoPath = selectedPhotos.get(0);

                        // The local file is shown as the avatar right away, before the upload
                        // finishes.
                        Glide.with(this)
                                .load(photoPath)
                                .error(R.mipmap.default_head_n)
                                .into(iconImage);
                        // OssUploadListener receives the same generated name that is given to the
                        // upload.
                        if (!TextUtils.isEmpty(photoPath))
                            OssUploader.doUploadFile(photoPath, uploadFileName, new OssUploadListener(this, uploadFileName));
                    }
                    break;
                case REQUEST_EDIT_SEX:
                    // A missing extra defaults to 0; 0 maps to the girl string and every other
                    // value to man, both in the view and in the posted sex.
                    int sex = data.getIntExtra("result", 0);
                    setSexView(sex);
                    RequestParams params0 = new RequestParams();
                    params0.put("sex",
                            sex == 0 ? getResources().getString(R.string.girl)
                                    : getResources().getString(R.string.man));
                    showProgressDialog(UserInfoActivity.this, null, "请稍候...");
                    // This request's handler gets only the activity, unlike the name and signature
                    // updates.
                    HttpUtils.post("http://api.app.example/V1/user/update/usersex", params0, new ProgressDismissHandler(this));
                    break;
                case REQUEST_EDIT_BIRTHDAY:
                    birthDayText.setText(data.getStringExtra("result"));
                    // The result is expected with the month at characters 5-6 and the day at 8-9,
                    // as in yyyy-MM-dd; month 03 and day 25 parse to 3 and 25, and
                    // setXingzuoFromDate picks aries because 25 is not below 21.
                    String time = data.getStringExtra("result").toString();
                    Logger.error("day", time);
                    // An empty result skips the constellation update, yet the post below still
                    // runs with the time suffix alone.
                    if (time.length() != 0) {
                        String month = time.substring(5, 7);
                        String day = time.substring(8, 10);
                        int iMonth = Integer.parseInt(month);
                        int iDay = Integer.parseInt(day);
                        setXingzuoFromDate(iMonth, iDay);
                        starText.setText(constellation);
                    }
                    RequestParams params1 = new RequestParams();
                    // The server gets the date with a fixed 00:00 time appended.
                    params1.put("birth", time + " 00:00");
                    showProgressDialog(UserInfoActivity.this, null, "请稍候...");
                    HttpUtils.post("http://api.app.example/V1/user/update/birth", params1, new ProgressDismissHandlerAlt(this));
                    break;
                case REQUEST_EDIT_SIGNATURE:
                    String newSignature = data.getStringExtra("result");
                    // The placeholder is for display only; the raw, possibly empty, value is what
                    // gets posted.
                    signatureText.setText(TextUtils.isEmpty(newSignature) ? "主人，签个名呗" : newSignature);
                    RequestParams signatureParams = new RequestParams("signature", newSignature);
                    showProgressDialog(this, null, "正在更改...");
                    HttpUtils.post("http://api.app.example/V1/profile/updateSignature", signatureParams, new SignatureUpdateHandler(this, newSignature));
                    break;
                case REQUEST_EDIT_CITY:
                    String area = data.getStringExtra("province");
                    String city = data.getStringExtra("city");
                    // Province and city are joined with no separator for display, while the
                    // handler is given only the city.
                    cityText.setText(area + city);
                    showProgressDialog(UserInfoActivity.this, null, "请稍候...");
                    RequestParams areaParams = new RequestParams();
                    areaParams.put("area", area);
                    areaParams.put("city", city);
                    HttpUtils.post("http://api.app.example/V1/user/update/area", areaParams, new UserAddressUpdateHandler(this, city));
                    break;
                case REQUEST_EDIT_ROLE:
                    String role = data.getStringExtra("result");
                    roleText.setText(role);
                    // The picker's position, defaulting to 1, is what the server receives as role;
                    // the label is only shown locally and passed to the handler.
                    int position = data.getIntExtra("position",1);
                    showProgressDialog(this, null, "请稍候...");
                    RequestParams roleParams = new RequestParams();
                    roleParams.put("role", position);
                    HttpUtils.post("http://api.app.example/V1/user/update/role", roleParams, new RoleUpdateResponseHandler(this, role));
                    break;
                case 119:
                    // Marks the pay password as set locally without refetching the profile, so
                    // later pay-password clicks open in modify mode.
                    hasPayPassword = 1;
                    payPwdStateText.setText("已设置");
                    payPwdStateText.setTextColor(getResources().getColor(R.color.text_dark_grey));
                    break;
                case 120: {
                    // Stores the new number, which from then on enables the pay-password screen,
                    // and displays it through DateFormatUtils.hideMobile.
                    mobile = data.getStringExtra("mobile");
                    mobileText.setText(DateFormatUtils.hideMobile(mobile));
                    break;
                }
                case REQUEST_EDIT_CP:
                    // The CP choice is only shown; no request is sent from here.
                    String cp = data.getStringExtra("cp");
                    cpStatusText.setText(cp);
                    break;
            }
        }
        // super runs for every request and result code, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the same 0-means-girl rule as the sex result, for both the text and the icon.
     */
    private void setSexView(int sex) {
        sexText.setText(sex == 0 ? getResources().getString(R.string.girl)
                : getResources().getString(R.string.man));
        sexIcon.setImageResource(sex == 0 ? R.mipmap.girl
                : R.mipmap.man);
    }

    /**
     * Maps a month and day to a sign name in constellation, splitting each month at one cutoff
     * day: days before it keep the earlier sign. For example, month 8 gives leo up to day 23 and
     * virgo from day 24. A month outside 1 to 12 leaves constellation unchanged.
     */
    public void setXingzuoFromDate(int month, int day) {
        switch (month) {
            case 1:
                // January is the only month that starts with capricorn, which December also ends
                // with, closing the cycle.
                if (day < 21) {
                    constellation = getResources().getString(R.string.capricorn);
                } else {
                    constellation = getResources().getString(R.string.aquarius);
                }
                break;
            case 2:
                if (day < 20) {
                    constellation = getResources().getString(R.string.aquarius);
                } else {
                    constellation = getResources().getString(R.string.pisces);
                }
                break;
            case 3:
                if (day < 21) {
                    constellation = getResources().getString(R.string.pisces);
                } else {
                    constellation = getResources().getString(R.string.aries);
                }
                break;
            case 4:
                if (day < 21) {
                    constellation = getResources().getString(R.string.aries);
                } else {
                    constellation = getResources().getString(R.string.taurus);
                }
                break;
            case 5:
                if (day < 22) {
                    constellation = getResources().getString(R.string.taurus);
                } else {
                    constellation = getResources().getString(R.string.gemini);
                }
                break;
            case 6:
                if (day < 22) {
                    constellation = getResources().getString(R.string.gemini);
                } else {
                    constellation = getResources().getString(R.string.cancer);
                }
                break;
            case 7:
                if (day < 23) {
                    constellation = getResources().getString(R.string.cancer);
                } else {
                    constellation = getResources().getString(R.string.leo);
                }
                break;
            case 8:
                if (day < 24) {
                    constellation = getResources().getString(R.string.leo);
                } else {
                    constellation = getResources().getString(R.string.virgo);
                }
                break;
            case 9:
                if (day < 24) {
                    constellation = getResources().getString(R.string.virgo);
                } else {
                    constellation = getResources().getString(R.string.libra);
                }
                break;
            case 10:
                if (day < 24) {
                    constellation = getResources().getString(R.string.libra);
                } else {
                    constellation = getResources().getString(R.string.scorpio);
                }
                break;
            case 11:
                if (day < 23) {
                    constellation = getResources().getString(R.string.scorpio);
                } else {
                    constellation = getResources().getString(R.string.sagittarius);
                }
                break;
            case 12:
                if (day < 22) {
                    constellation = getResources().getString(R.string.sagittarius);
                } else {
                    constellation = getResources().getString(R.string.capricorn);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Glide's request manager for this activity is resumed on restart and resume and paused in
        // onStop, so image loads stop while the screen is hidden.
        Glide.with(this).onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(this).onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses this activity's Glide requests while it is not visible.
        Glide.with(this).onStop();
    }
}
