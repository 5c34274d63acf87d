/*
 * Lets the user fill in a need and publish it. If the intent carries a positive need_id, the
 * activity first fetches that need and fills the form with it, and if edit_status is true it posts
 * to the update endpoint. onCreate binds the views, then initViews reads the intent and wires the
 * listeners, and loadNeedDetail fetches the stored need and shows it through showNeedDetail. Role
 * and photo choices come back through onActivityResult, and dates come from a date dialog.
 * Pressing publish checks the fields in a fixed order; it then posts right away or, if some images
 * are local files, starts their uploads instead of posting from publish itself. handleBack decides
 * whether leaving first shows a dialog.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.SelectImageAdapter;
import cn.velletro.bean.NeedInfoDetail;
import cn.velletro.bean.response.NeedDetailResponse;
import cn.velletro.util.AssetUtil;
import cn.velletro.util.DialogUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PublishNeedActivity extends BaseActivity implements View.OnClickListener {
    private static final int maxImageCount = 9;// 发布需求最多可选张数

    @Bind(R.id.title_bar_publish_need)
    CustomTitleBar titleBar;
    @Bind(R.id.iv_avatar)
    CircleImageView avatar;
    @Bind(R.id.et_need_title)
    EditText titleET;
    @Bind(R.id.et_need_content)
    EditText contentET;
    @Bind(R.id.tv_word_count)
    TextView wordCountTV;
    @Bind(R.id.gridview_select_image)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_need_price)
    EditText priceET;
    @Bind(R.id.et_need_price_unit)
    EditText unitET;
    @Bind(R.id.et_need_province)
    TextView provinceTV;
    @Bind(R.id.et_need_city)
    TextView cityTV;
    @Bind(R.id.et_need_district)
    TextView districtTV;
    @Bind(R.id.et_need_detail_address)
    EditText addressET;
    @Bind(R.id.tv_need_start_date)
    TextView startTV;
    @Bind(R.id.tv_need_end_date)
    TextView endTV;
    @Bind(R.id.tv_need_end_enroll_date)
    TextView enrollTV;
    @Bind(R.id.et_need_people)
    EditText peopleET;
    @Bind(R.id.tv_need_people_role)
    TextView roleTV;
    @Bind(R.id.btn_publish_need)
    Button publishBtn;
    @Bind(R.id.layout_agreement)
    ViewGroup agreeBtn;
    @Bind(R.id.tv_area)
    TextView areaTV;

    SelectImageAdapter imageAdapter;
    List<String> imageUrls;
    /**
     * Collects only remote image URLs; joinImageUrls turns it into the imgUrls request value.
     */
    List<String> uploadedUrls = new ArrayList<>();

    private String title;
    private String content;
    private double price;
    private String unit;
    private long peopleCount;
    private int roleIndex;
    private String startDate;
    private String endDate;
    private String enrollDate;
    /**
     * These defaults make the province and city checks in publish pass even if the area picker is
     * never opened, while district may stay null.
     */
    String province = "浙江";
    String city = "杭州";
    String district;
    private String address;
    /**
     * Set by uploadImages; true only when no entry of imageUrls needed uploading.
     */
    private boolean imagesUploaded;
    Handler handler = new NeedPublishHandler(this);

    /**
     * Stays -1 when the intent has no need_id, which makes loadNeedDetail skip the request.
     */
    private long needId;
    boolean editMode;
    /**
     * When true, uploadImages sends message 0 to handler and stops before starting any further
     * upload.
     */
    boolean uploadFailed;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before initViews, which uses the bound fields, and initViews
        // must come before loadNeedDetail, because needId is only read from the intent in
        // initViews.
        setContentView(R.layout.activity_publish_need);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initViews();
        loadNeedDetail();
    }

    private void loadNeedDetail() {
        // Only a positive id triggers the detail request; the default -1 or a 0 leaves the form
        // empty.
        if(needId > 0){
            showProgressDialog(this, null, "正在获取需求信息...");
            HttpUtils.get("http://api.service.example/V1/userNeed/getNeedDetail", new RequestParams("needId", needId), new NeedDetailResponseHandler2(this));
        }
    }

    /**
     * Copies each field of the returned detail into the form and does nothing if the response has
     * no detail object.
     */
    void showNeedDetail(NeedDetailResponse sp) {
        NeedInfoDetail needInfoDetail = sp.getNeedInfoDetail();
        if (needInfoDetail != null) {
            titleET.setText(needInfoDetail.getTitle());
            contentET.setText(needInfoDetail.getDetail());
            // Replaces the list object itself, so photos picked later through onActivityResult are
            // appended to the server's list.
            imageUrls = needInfoDetail.getImgUrls();
            imageAdapter.changeData(imageUrls);
            priceET.setText(DateFormatUtils.formatDouble(needInfoDetail.getPrice()) + "");
            unitET.setText(needInfoDetail.getUnit());
            peopleET.setText(needInfoDetail.getCountNeed() + "");
            roleTV.setText(needInfoDetail.getType());
            // Restores the role index too, because publish rejects a roleIndex of 0 or below even
            // when the role text is filled in.
            roleIndex = needInfoDetail.getTypeIndex();
            startTV.setText(needInfoDetail.getStartTime());
            endTV.setText(needInfoDetail.getEndTime());
            enrollTV.setText(needInfoDetail.getSetTime());
            addressET.setText(needInfoDetail.getAddress());
        }
    }

    /**
     * 初始化界面视图
     */
    private void initViews() {
        needId = getIntent().getLongExtra("need_id", -1);
        editMode = getIntent().getBooleanExtra("edit_status", false);
        titleBar.setTitleContent(editMode ? "编辑需求" : "发布需求");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new CloseNeedClickListener(this)); //设置返回按钮监听

        if (editMode) {
            publishBtn.setText("提交修改");
        } else {
            publishBtn.setText("发布");
        }

        // Falls back to the default head image when the stored icon is empty or fails to load.
        String userIcon = PreferenceUtils.getStringSharedPerference(ActivityCollector, "userIcon", "");
        Glide.with(this).load(userIcon)
                .error(R.mipmap.default_head_n)
                .into(avatar);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setHasFixedSize(true);
        imageUrls = new ArrayList<>();
        imageAdapter = new SelectImageAdapter(this, imageUrls);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new PublishNeedPhotoCallback(this));

        titleET.addTextChangedListener(new NeedTitleWatcher(this));
        priceET.addTextChangedListener(new NeedPriceWatcher(this));

        roleTV.setOnClickListener(this);
        startTV.setOnClickListener(this);
        endTV.setOnClickListener(this);
        enrollTV.setOnClickListener(this);
        publishBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);

        provinceTV.setOnClickListener(this);
        cityTV.setOnClickListener(this);
        districtTV.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Selected photos are appended, not substituted, so entries already in the list
                // stay.
                case 107:
                    if (data != null) {
                        ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (list != null) {
                            imageUrls.addAll(list);
                            imageAdapter.changeData(imageUrls);
                        }
                    }
                    break;
                // Request code 1 is the role selection started from onClick; a missing position
                // becomes 0, which publish then rejects.
                case 1:
                    if (data != null) {
                        String roleType = data.getStringExtra("result");
                        roleTV.setText(roleType);
                        roleIndex = data.getIntExtra("position", 0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * pickTarget is 1 for the start date, 2 for the end date and 3 for the enrollment deadline, as
     * passed from onClick. The dialog opens at today's date, and the same Calendar instance is
     * handed to the listener.
     */
    private void showDatePicker(int pickTarget) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog statDP = new DatePickerDialog(this, new NeedDatePickerListener(this, pickTarget, calendar),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        statDP.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_need_people_role:
                Intent i = new Intent(PublishNeedActivity.this, SelectRoleActivity.class);
                startActivityForResult(i, 1);
                break;
            case R.id.tv_need_start_date:
                showDatePicker(1);
                break;
            case R.id.tv_need_end_date:
                showDatePicker(2);
                break;
            case R.id.et_need_province:
            case R.id.et_need_city:
            case R.id.et_need_district:
                // All three area views open the same picker, built from the entries parsed from
                // the asset city.json.
                ArrayList<cn.qqtheme.framework.a.a.e> list = new ArrayList<>();
                List<cn.qqtheme.framework.a.a.e> provinceList = JSON.parseArray(AssetUtil.readText(this, "city.json"),
                        cn.qqtheme.framework.a.a.e.class);
                list.addAll(provinceList);
                cn.qqtheme.framework.a.a picker = new cn.qqtheme.framework.a.a(this, list);
                picker.setHideCounty(false);
                // Preselects the current province, city and district, so reopening it starts from
                // the last choice or from the defaults.
                picker.setSelectedItem(province, city, district);
                picker.setOnAddressPickListener(new NeedAddressPickerListener(this));
                picker.show();
                break;
            case R.id.tv_need_end_enroll_date:
                showDatePicker(3);
                break;
            case R.id.btn_publish_need:
                publish();
                break;
            case R.id.layout_agreement:
                WebViewActivity.startWebViewActivity(this, "发布服务协议", "http://www.service.example/mobile/terms");
                break;
            default:
                break;
        }
    }

    /**
     * 发布需求
     */
    private void publish() {
        // Disabled first so that a second tap cannot start a parallel publish; every failed check
        // below turns it back on, but the success path leaves it off.
        publishBtn.setClickable(false);

        title = titleET.getText().toString().trim();
        content = contentET.getText().toString();
        // Empty or non-numeric text becomes 0, and the price check then rejects it; for example
        // "abc" gives 0 and a prompt, while "12.5" gives 12.5 and passes.
        try {
            price = TextUtils.isEmpty(priceET.getText().toString()) ? 0 : Double.valueOf(priceET.getText().toString());
        } catch (NumberFormatException e) {
            price = 0;
        }
        unit = unitET.getText().toString().trim();
        peopleCount = TextUtils.isEmpty(peopleET.getText().toString()) ? 0 : Long.valueOf(peopleET.getText()
                .toString());
        startDate = startTV.getText().toString();
        endDate = endTV.getText().toString();
        enrollDate = enrollTV.getText().toString();
        address = addressET.getText().toString().trim();

        // Only the first failing field gets a prompt; district has no check and an empty one is
        // sent as nothing.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(ActivityCollector, "请输入需求");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(ActivityCollector, "请输入需求描述");
            publishBtn.setClickable(true);
        } else if (price <= 0) {
            ToastUtils.showToast(ActivityCollector, "请输入价格");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(unit)) {
            ToastUtils.showToast(ActivityCollector, "请输入价格单位");
            publishBtn.setClickable(true);
        } else if (peopleCount <= 0) {
            ToastUtils.showToast(ActivityCollector, "请输入人数");
            publishBtn.setClickable(true);
        } else if (roleIndex <= 0) {
            ToastUtils.showToast(ActivityCollector, "请输入需要的角色");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(startDate)) {
            ToastUtils.showToast(ActivityCollector, "请输入开始日期");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(endDate)) {
            ToastUtils.showToast(ActivityCollector, "请输入结束日期");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(province)) {
            ToastUtils.showToast(ActivityCollector, "请输入省份");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(city)) {
            ToastUtils.showToast(ActivityCollector, "请输入城市");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(ActivityCollector, "请输入详细地址");
            publishBtn.setClickable(true);
        } else if (TextUtils.isEmpty(enrollDate)) {
            ToastUtils.showToast(ActivityCollector, "请输入截止日期");
            publishBtn.setClickable(true);
        } else {
            showProgressDialog(this, null, "请稍候...");
            // With no images, postNeed runs at once with an empty imgUrls value.
            if (imageUrls.size() > 0) {// 图片不为空
                uploadImages();
                // imagesUploaded tells whether every path in imageUrls was already remote; when
                // it is false, postNeed is not called from this method.
                if (imagesUploaded) {// 所有图片都已经上传过
                    postNeed();
                }
            } else {// 没有上传图片的情况
                postNeed();
            }
        }
    }

    /**
     * 上传本地图片的过程
     */
    private void uploadImages() {
        // Starts from true and drops to false at the first local path. Remote paths are copied
        // straight into uploadedUrls, and each local path starts its own upload with a
        // NeedUploadListener.
        imagesUploaded = true;
        for (String path : imageUrls) {
            if (path.startsWith("http://")) { // 网络图片，说明已上传过
                uploadedUrls.add(path);
            } else {
                imagesUploaded = false;
                // This check happens at each local path before its upload starts, so a failure
                // flag stops the loop at the next local entry.
                if (uploadFailed) {
                    handler.sendEmptyMessage(0);
                    break;
                }
                OssUploader.doUploadFile(path, ImageFileUtils.getFormatImageName(ActivityCollector), new NeedUploadListener(this));
            }
        }
    }

    /**
     * 将上传过的图片url使用逗号字符连接
     */
    private String joinImageUrls() {
        // Joins with commas and adds none after the last entry: ["a","b","c"] gives "a,b,c", one
        // entry gives just that URL, and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        int length = uploadedUrls.size();
        for (int i = 0; i < length; i++) {
            sb.append(uploadedUrls.get(i));
            if (i < length - 1) {
                sb.append(",");
            }
        }
        String urls = sb.toString();
        return urls;
    }

    /**
     * 请求发布需求的API
     */
    /*package*/ final void postNeed() {
        // Sends the values captured by publish, not the current view text, so it has to run after
        // publish has filled those fields.
        RequestParams params = new RequestParams();
        params.put("title", title);
        params.put("drtail", content);
        params.put("imgUrls", joinImageUrls());
        params.put("price", price);
        params.put("unti", unit);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("countNeed", peopleCount);
        params.put("type", roleIndex);
        // Area is the plain concatenation with no separator: with the defaults and no district
        // this gives the province followed by the city, and a null district adds nothing.
        params.put("area", province + city + (district == null ? "" : district));
        params.put("address", address);
        params.put("setTime", enrollDate);
        // Coordinates are read from preferences as strings and default to "0" when none are
        // stored.
        params.put("lat", PreferenceUtils.getStringSharedPerference(ActivityCollector, "lat", "0"));
        params.put("lng", PreferenceUtils.getStringSharedPerference(ActivityCollector, "lng", "0"));

        String url = "http://api.service.example/" + "V1/userNeed";
        // Edit mode adds the need id and switches to the update endpoint; otherwise the create
        // endpoint is used with no id.
        if (editMode) {
            params.put("needId", needId);
            url = "http://api.service.example/" + "V1/userNeed/updateNeed";
        }
        HttpUtils.post(url, params, new PublishNeedResponseHandler(this));
    }

    /*package*/ final void handleBack(){
        // A stored is_vip of 2 or -1 shows the certification dialog instead of closing; any other
        // value, including the default 0, finishes the activity at once.
        int isVip = PreferenceUtils.getIntSharedPerference(ActivityCollector, "is_vip", 0);
        if(isVip == 2 || isVip == -1){ //提示VIP认证
            DialogUtils.showDialog(this, "", "认证通过后你的需求才会公开哦~", "去认证", "取消", new VipConfirmListener(this));
        } else {
            finish();
        }
    }
}
