/*
 * Publishes a service offer: the user enters a short description, a detail text, price, unit and
 * category, picks one of four service ways and attaches images. Each service way shows its own
 * fragment through showFragment, and the fragments hand their entries back through the onSend
 * callbacks into this activity's fields. A publish click runs checkData and a chain of checks,
 * then starts one OssUploader upload per selected image; addUploadedUrl collects the returned URLs
 * and publish posts the form with those URLs joined by commas. serviceWay is the shared switch
 * that checkData, the validation chain and publish all branch on.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.adapter.SelectImageAdapter;
import cn.velletro.fragment.LaiZheFragment;
import cn.velletro.fragment.ShangMenFragment;
import cn.velletro.fragment.XianShangFragment;
import cn.velletro.fragment.YouJiFragment;
import cn.velletro.util.DialogUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;
import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the four fragment interfaces so each service-way fragment can push its entered values
 * into the matching fields here.
 */
public class PublishTaskActivity extends BaseActivity implements View.OnClickListener,
        LaiZheFragment.SendToActivity2,
        ShangMenFragment.SendToActivity1,
        XianShangFragment.SendToActivity3,
        YouJiFragment.SendToActivity4 {
    /**
     * Fragment indexes for showFragment, also used as the fragment tags "0" to "2"; each is one
     * less than the serviceWay value its icon sets.
     */
    private static final int SERVICE_SHANGMEN = 0;
    private static final int SERVICE_LAIZHE = 1;
    private static final int SERVICE_XIANSHANG = 2;
    /**
     * Used only to build the count label; for example, three selected images show "3/9" followed
     * by the label text.
     */
    private static final int MAX_IMAGES = 9;
    private CircleImageView headImage;
    private ImageView qqIcon;
    private ImageView qqCircleIcon;
    private ImageView weiboIcon;
    private ImageView weixinIcon;
    ListPopupWindow popupWindow;
    private TextView titleCancel, taskTypeView;
    TextView iCanView, imageCountView;
    EditText serviceDescEdit, detailDescEdit, priceEdit;
    private EditText unitEdit;
    private LinearLayout taskTypeLayout;
    private ImageView serviceIcon1, serviceIcon2, serviceIcon3, serviceIcon4;
    /**
     * Recreated on each publish click that has images, filled by addUploadedUrl and read by
     * publish to build imageUrl.
     */
    List<String> uploadedUrls;
    TextView textSizeLabel1, textSizeLabel2;
    Button publishButton;
    private ViewGroup layoutICan, agreementLayout;
    private ViewGroup taskTypeContainer;
    private RecyclerView imageRecycler;
    SelectImageAdapter imageAdapter;
    List<String> selectedImages;
    /**
     * -1 means no fragment has been shown yet, so showFragment skips the hide step.
     */
    private int selectedFragmentIndex = -1;
    private ArrayList<Fragment> fragments = null;
    private long lastClickTime = 0;
    private final int requestTaskType = 110;
    private final int maxTitleLength = 11;
    /**
     * 0 means no service way is chosen; the service icon clicks set 1 to 4, and checkData, the
     * validation chain and publish branch on it.
     */
    private int serviceWay = 0;
    /**
     * Filled by the fragment callbacks; checkData treats an empty value as not entered.
     */
    private String serviceTimeOne = "", cityOne = "", serviceTimeTwo = "", nameTwo = "", cityTwo = "", addressTwo = "", serviceTimeThree = "";
    /**
     * -1 marks "not entered" for service way 4, and checkData rejects that value.
     */
    private int repertory = -1;
    /**
     * Each toggle starts at 1 (odd). A click increments it, and the parity picks the icon: after
     * the first click it is 2, so the "_2" image shows; after the second it is 3, so the "_1"
     * image shows again.
     */
    private int qqToggle = 1, qqCircleToggle = 1, weiboToggle = 1, weixinToggle = 1;
    String[] skillItems = new String[]{"我能", "我有", "我是"};
    String selectedSkill;
    private String defaultTaskType = "";
    String taskType = defaultTaskType;
    /**
     * Set to the image count before uploads start; addUploadedUrl subtracts one for each upload
     * that reports a URL.
     */
    int pendingUploads = 0;
    /**
     * Result of the last checkData call; when serviceWay is 0 checkData leaves it unchanged.
     */
    private boolean inputValid = false;

    /**
     * Counts one upload as finished and stores its URL; synchronized so two calls at the same time
     * cannot lose a decrement or a list add.
     */
    synchronized void addUploadedUrl(String url) {
        pendingUploads--;
        uploadedUrls.add(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_task);
        // bindViews must run before initPopup, because the popup anchors to layoutICan, which is
        // assigned here.
        bindViews();
        initPopup();
    }

    private void initPopup() {
        popupWindow = new ListPopupWindow(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setWidth(250);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Lists skillItems in the popup; a chosen item is handled by TaskTypeItemClickListener.
        ArrayAdapter adapter = new ArrayAdapter(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, skillItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(layoutICan);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new TaskTypeItemClickListener(this));
    }

    private void bindViews() {
        titleCancel = (TextView) findViewById(R.id.title_ptcancel);
        taskTypeView = (TextView) findViewById(R.id.tv_tasktype);
        serviceDescEdit = (EditText) findViewById(R.id.et_fuwumiaoshu);
        detailDescEdit = (EditText) findViewById(R.id.et_jutifuwumiaoshu);
        taskTypeLayout = (LinearLayout) findViewById(R.id.lin_task_fenlei);
        priceEdit = (EditText) findViewById(R.id.et_pt_jiage);
        unitEdit = (EditText) findViewById(R.id.et_pt_danwei);
        serviceIcon1 = (ImageView) findViewById(R.id.iv_fuwu1);
        serviceIcon2 = (ImageView) findViewById(R.id.iv_fuwu2);
        serviceIcon3 = (ImageView) findViewById(R.id.iv_fuwu3);
        serviceIcon4 = (ImageView) findViewById(R.id.iv_fuwu4);
        textSizeLabel1 = (TextView) findViewById(R.id.tv_textsize1);
        textSizeLabel2 = (TextView) findViewById(R.id.tv_textsize2);
        publishButton = (Button) findViewById(R.id.bt_publish);
        qqIcon = (ImageView) findViewById(R.id.iv_chooseqq);
        qqCircleIcon = (ImageView) findViewById(R.id.iv_chooseqqcricle);
        weiboIcon = (ImageView) findViewById(R.id.iv_chooseweibo);
        weixinIcon = (ImageView) findViewById(R.id.iv_chooseweixin);
        taskTypeContainer = (ViewGroup) findViewById(R.id.layout_tasktype);
        imageCountView = (TextView) findViewById(R.id.tv_image_count);
        iCanView = (TextView) findViewById(R.id.tv_i_can);
        layoutICan = (ViewGroup) findViewById(R.id.layout_i_can);

        imageRecycler = (RecyclerView) findViewById(R.id.gridview_select_image);
        // Horizontal image strip. The adapter gets the same selectedImages list that
        // onActivityResult appends to before it calls changeData.
        imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        imageRecycler.setHasFixedSize(true);
        selectedImages = new ArrayList<>();
        imageAdapter = new SelectImageAdapter(this, selectedImages);
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new PublishTaskPhotoListener(this));


        headImage = (CircleImageView) findViewById(R.id.iv_pubtask_head);
        // Loads the avatar URL stored under "userIcon"; if loading fails, the default head image
        // is shown.
        Glide.with(this).load(PreferenceUtils.getStringSharedPerference(context, "userIcon", ""))
                .error(R.mipmap.default_head_n).into(headImage);
        agreementLayout = (ViewGroup) findViewById(R.id.layout_agreement);

        agreementLayout.setOnClickListener(this);
        taskTypeContainer.setOnClickListener(this);
        titleCancel.setOnClickListener(this);
        taskTypeLayout.setOnClickListener(this);
        serviceIcon1.setOnClickListener(this);
        serviceIcon2.setOnClickListener(this);
        serviceIcon3.setOnClickListener(this);
        serviceIcon4.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        qqIcon.setOnClickListener(this);
        qqCircleIcon.setOnClickListener(this);
        weiboIcon.setOnClickListener(this);
        weixinIcon.setOnClickListener(this);
        layoutICan.setOnClickListener(this);

        // Watchers on the description, detail and price fields react to typing; the publish click
        // applies its own length checks separately.
        serviceDescEdit.addTextChangedListener(new TaskTitleWatcher(this));

        detailDescEdit.addTextChangedListener(new TaskContentWatcher(this));

        priceEdit.addTextChangedListener(new TaskPriceWatcher(this));
    }

    private void showFragment(final int index) {
        Logger.e(index);
        // The list is rebuilt when it is missing or does not hold four entries. After the activity
        // is recreated, the FragmentManager may still hold fragments tagged "0" to "3". Those
        // replace the new instances, and the one that is not hidden becomes selectedFragmentIndex,
        // so the same fragment is not added a second time.
        if (fragments == null || fragments.size() != 4) {
            fragments = new ArrayList<>();
            fragments.add(new ShangMenFragment());
            fragments.add(new LaiZheFragment());
            fragments.add(new XianShangFragment());
            fragments.add(new YouJiFragment());
            for (int i = 0; i < fragments.size(); i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("" + i);
                if (restored != null) {
                    fragments.set(i, restored);
                    if (!restored.isHidden()) {
                        selectedFragmentIndex = i;
                    }
                }
            }
        }
        Logger.e("index=" + index + " currentFragment=" + selectedFragmentIndex);

        // Tapping the service way that is already shown does nothing.
        if (index != selectedFragmentIndex) {
            FragmentTransaction ft = getSupportFragmentManager().
                    beginTransaction();

            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag("" + index);

            // A fragment is added under its index tag only the first time; after that it is just
            // shown and hidden.
            if (fragment == null) {
                ft.add(R.id.fl_fuwuxuanze, fragments.get(index), "" + index);
            }
            if (selectedFragmentIndex >= 0) {
                ft.hide(fragments.get(selectedFragmentIndex));
            }
            ft.show(fragments.get(index));
            // A failed commit is only printed, and selectedFragmentIndex still moves to the new
            // index.
            try {
                ft.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            selectedFragmentIndex = index;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_agreement:
                WebViewActivity.startWebViewActivity(this, "发布服务协议", "http://www.publish-app.example/mobile/terms");
                break;
            case R.id.title_ptcancel:
                finish();
                break;
            case R.id.layout_i_can:
                popupWindow.show();
                break;
            case R.id.iv_chooseqq:
                // Flips this icon between its two images; the same counter-parity scheme is used
                // by the three toggles below.
                qqToggle++;
                if (qqToggle % 2 == 1) {
                    qqIcon.setImageResource(R.mipmap.qq_login_1);
                } else {
                    qqIcon.setImageResource(R.mipmap.qq_login_2);
                }
                break;
            case R.id.iv_chooseqqcricle:
                qqCircleToggle++;
                if (qqCircleToggle % 2 == 1) {
                    qqCircleIcon.setImageResource(R.mipmap.tmp_qq_cicle_1);
                } else {
                    qqCircleIcon.setImageResource(R.mipmap.tmp_qq_cicle_2);
                }
                break;
            case R.id.iv_chooseweibo:
                weiboToggle++;
                if (weiboToggle % 2 == 1) {
                    weiboIcon.setImageResource(R.mipmap.weibo_login_1);
                } else {
                    weiboIcon.setImageResource(R.mipmap.weibo_login_2);
                }
                break;
            case R.id.iv_chooseweixin:
                weixinToggle++;
                if (weixinToggle % 2 == 1) {
                    weixinIcon.setImageResource(R.mipmap.weixin_login_1);
                } else {
                    weixinIcon.setImageResource(R.mipmap.weixin_login_2);
                }
                break;
            // Both views open TaskTypeActivity with request code 110; the chosen category comes
            // back in onActivityResult.
            case R.id.layout_tasktype:
            case R.id.lin_task_fenlei:
                Intent intent2 = new Intent(this, TaskTypeActivity.class);
                startActivityForResult(intent2, requestTaskType);
                break;
            case R.id.iv_fuwu1:
                // Sets service way 1, highlights the first icon, resets the other three and shows
                // fragment index 0. The next three cases follow the same pattern for ways 2 to 4.
                serviceWay = 1;
                serviceIcon1.setImageResource(R.mipmap.fuwu_shangmen_1);
                serviceIcon2.setImageResource(R.mipmap.fuwu_laiwozhe);
                serviceIcon3.setImageResource(R.mipmap.fuwu_xianshang);
                serviceIcon4.setImageResource(R.mipmap.fuwu_youji);
                showFragment(SERVICE_SHANGMEN);
                break;
            case R.id.iv_fuwu2:
                serviceWay = 2;
                serviceIcon1.setImageResource(R.mipmap.fuwu_shangmen);
                serviceIcon2.setImageResource(R.mipmap.fuwu_laiwozhe_1);
                serviceIcon3.setImageResource(R.mipmap.fuwu_xianshang);
                serviceIcon4.setImageResource(R.mipmap.fuwu_youji);
                showFragment(SERVICE_LAIZHE);
                break;
            case R.id.iv_fuwu3:
                serviceWay = 3;
                serviceIcon1.setImageResource(R.mipmap.fuwu_shangmen);
                serviceIcon2.setImageResource(R.mipmap.fuwu_laiwozhe);
                serviceIcon3.setImageResource(R.mipmap.fuwu_xianshang_1);
                serviceIcon4.setImageResource(R.mipmap.fuwu_youji);
                showFragment(SERVICE_XIANSHANG);
                break;
            case R.id.iv_fuwu4:
                serviceWay = 4;
                serviceIcon1.setImageResource(R.mipmap.fuwu_shangmen);
                serviceIcon2.setImageResource(R.mipmap.fuwu_laiwozhe);
                serviceIcon3.setImageResource(R.mipmap.fuwu_xianshang);
                serviceIcon4.setImageResource(R.mipmap.fuwu_youji_1);
                // Index 3 is the YouJiFragment slot in the fragment list.
                showFragment(3);
                break;
            case R.id.bt_publish:
                // Without a bound mobile number (stored flag 0), only the bind dialog is shown,
                // and the method returns before any validation or upload.
                if (PreferenceUtils.getIntSharedPerference(context, "bind_mobile", 0) == 0) {
                    DialogUtils.showDialog(PublishTaskActivity.this, "",
                            "为了安全交易，请先绑定手机", "去绑定", "取消", new TaskBindMobileDialogListener(PublishTaskActivity.this));
                    return;
                }
                //防止多次提交
                publishButton.setClickable(false);
                // checkData must run first so that inputValid matches the current serviceWay when
                // the last check reads it.
                checkData();
                // Only the first failing check shows its toast and re-enables the button. For
                // example, a 7-character description fails the second check even if everything
                // else is empty. Limits: description 1 to 6 characters, detail 1 to 120, price and
                // unit non-empty, category label at most 4 characters, a service way chosen, and
                // its fragment data filled.
                if (serviceDescEdit.getText().length() == 0) {
                    Toast.makeText(PublishTaskActivity.this, "你可以做什么呢", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (serviceDescEdit.getText().length() > 6) {
                    Toast.makeText(PublishTaskActivity.this, "该项不能超过6个字", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (detailDescEdit.getText().length() == 0) {
                    Toast.makeText(PublishTaskActivity.this, "描述一下您的服务吧", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (detailDescEdit.getText().length() > 120) {
                    Toast.makeText(PublishTaskActivity.this, "该项不能超过120个字", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (priceEdit.getText().length() == 0) {
                    Toast.makeText(PublishTaskActivity.this, "价格不可以为空", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (unitEdit.getText().length() == 0) {
                    Toast.makeText(PublishTaskActivity.this, "单位不可以为空", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (taskTypeView.getText().length() > 4) {
                    Toast.makeText(PublishTaskActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (serviceWay == 0) {
                    Toast.makeText(PublishTaskActivity.this, "请选择一种服务方式", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else if (!inputValid) {
                    Toast.makeText(PublishTaskActivity.this, "请完成服务方式", Toast.LENGTH_SHORT).show();
                    publishButton.setClickable(true);
                } else {
                    final int numImages = selectedImages.size();
                    // At least one image is required; with none, only a toast is shown and nothing
                    // is posted.
                    if (numImages > 0) {

                        publishButton.setClickable(false);

                        PublishTaskActivity.this.showProgressDialog(PublishTaskActivity.this, null, "正在发布...");
                        uploadedUrls = new ArrayList<>();
                        pendingUploads = numImages;
                        for (int i = 0; i < numImages; i++) {
                            // Each upload name is a timestamp in yyyyMMdd_HHmmss form, an
                            // underscore, and a seven-digit random number from 1000000 to 9999999.
                            // The random part keeps names apart when several images start in the
                            // same second.
                            String desc = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_" +
                                    Math.round((Math.random() * 8999999 + 1000000));
                            OssUploader.doUploadFile(selectedImages.get(i), desc,
                                    new PublishTaskUploadCallback(PublishTaskActivity.this));
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "未选择图片", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every branch of the publish case, including the one that starts
                // uploads.
                publishButton.setClickable(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    //选择任务类型
                    final String resultTaskType = data.getStringExtra("result").replace("(其他)", "");
                    taskTypeView.setText(resultTaskType);
                    taskTypeView.setTextColor(Color.BLACK);
                    break;
                case 107:
                    if (data != null) {
                        // Photos from request 107 are appended to the existing list, so repeated
                        // picks add up. The adapter and the count label are then refreshed from
                        // the combined list.
                        ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPhotos != null) {
                            selectedImages.addAll(selectedPhotos);
                            imageAdapter.changeData(selectedImages);
                            imageCountView.setText(selectedImages.size() + "/" + MAX_IMAGES + "张美图");
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds and posts the form. It needs uploadedUrls to have been created by the publish click,
     * and the response goes to PublishTaskResponseHandler.
     */
    public void publish() {

        // If no location is stored, "0" is sent for both coordinates.
        String positionLat = PreferenceUtils.getStringSharedPerference(context, "lat", "0");
        String positionLng = PreferenceUtils.getStringSharedPerference(context, "lng", "0");
        RequestParams params = new RequestParams();
        params.put("positionLat", positionLat);
        params.put("positionLng", positionLng);
        // The title joins the chosen skill label and the description with no separator, each
        // trimmed.
        params.put("title", iCanView.getText().toString().trim() + serviceDescEdit.getText().toString().trim());
        params.put("details", detailDescEdit.getText().toString());
        params.put("price", priceEdit.getText().toString());
        params.put("unil", unitEdit.getText().toString());
        params.put("serType", taskTypeView.getText().toString());
        // Joins the URLs with commas and no trailing comma; for example, [a, b, c] gives "a,b,c",
        // and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            sb.append(uploadedUrls.get(i));
            if (i < uploadedUrls.size() - 1) {
                sb.append(",");
            }
        }
        params.put("imageUrl", sb.toString());
        // Adds only the fields of the chosen service way: way 1 sends time and city, way 2 time,
        // name, city and address, way 3 time, and way 4 the repertory number. Way 0 adds no
        // serveWay.
        if (serviceWay == 1) {
            params.put("serveWay", 1);
            params.put("serTime", serviceTimeOne);
            params.put("city", cityOne);
        } else if (serviceWay == 2) {
            params.put("serveWay", 2);
            params.put("serTime", serviceTimeTwo);
            params.put("name", nameTwo);
            params.put("city", cityTwo);
            params.put("address", addressTwo);
        } else if (serviceWay == 3) {
            params.put("serveWay", 3);
            params.put("serTime", serviceTimeThree);
        } else if (serviceWay == 4) {
            params.put("serveWay", 4);
            params.put("repertory", repertory);
        }

        HttpUtils.post("http://api.publish-app.example/V1/deal/Serve/issue", params,
                new PublishTaskResponseHandler(PublishTaskActivity.this));
    }

    /**
     * An is_vip value of -1 or 2 shows the verification dialog handled by
     * PublishTaskDialogListener; any other value, including the default 0, closes the activity.
     */
    final void checkVerification() {
        final int isVIP = PreferenceUtils.getIntSharedPerference(context, "is_vip", 0);
        if (isVIP == -1 || isVIP == 2) {
            DialogUtils.showDialog(PublishTaskActivity.this, "",
                    "认证通过后你的服务才会公开哦~", "去认证", "取消", new PublishTaskDialogListener(PublishTaskActivity.this));
        } else {
            finish();
        }
    }

    /**
     * Sets inputValid from the fragment data of the current service way. Way 2 requires time and
     * city but not name or address, and way 4 only requires that repertory is not -1.
     */
    public void checkData() {
        if (serviceWay == 1) {
            if (!serviceTimeOne.equals("")) {
                inputValid = true;
            } else {
                inputValid = false;
            }
        } else if (serviceWay == 2) {
            if (!serviceTimeTwo.equals("") && !cityTwo.equals("")) {
                inputValid = true;
            } else {
                inputValid = false;
            }
        } else if (serviceWay == 3) {
            if (serviceTimeThree.equals("")) {
                inputValid = false;
            } else {
                inputValid = true;
            }
        } else if (serviceWay == 4) {
            if (repertory == -1) {
                inputValid = false;
            } else {
                inputValid = true;
            }
        }
    }


    @Override
    public void onSend1(String text1, String text2) {
        serviceTimeOne = text1;
        cityOne = text2;
    }

    @Override
    public void onSend2(String text1, String text2, String text3, String text4) {
        serviceTimeTwo = text1;
        nameTwo = text2;
        cityTwo = text3;
        addressTwo = text4;
    }

    @Override
    public void onSend3(String text1) {
        serviceTimeThree = text1;
    }

    @Override
    public void onSend4(int integer) {
        repertory = integer;
    }

    /**
     * Created when the activity is constructed; its messages are handled by PublishTaskHandler.
     */
    Handler handler = new PublishTaskHandler(this);

}
