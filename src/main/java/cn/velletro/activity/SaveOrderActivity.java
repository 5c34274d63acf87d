/*
 * Builds an order form for one service. It reads the service ID from the Intent and the user ID
 * from preferences, then requests the service details. The user picks a quantity, a contact
 * address chosen in another activity and a time of day from a bottom popup, then posts the order.
 * onCreate must bind views with ButterKnife before initView touches the bound fields. initPopup
 * must run before updateTimeSlots or clearTimeChecks, which use the popup's views. fillServeInfo
 * needs a non-null serveInfo and updateTimeSlots a non-empty serveTimes, and a single onClick
 * switch handles every clickable view, including the popup checkboxes.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.ServeTimeAdapter;
import cn.velletro.bean.ServeInfoVO;
import cn.velletro.bean.ServeTime;
import cn.velletro.bean.ServeWay;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SaveOrderActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.layout_root_view)
    View rootView;

    private LinearLayout addButton, subButton;

    @Bind(R.id.tv_count)
    TextView countTV;

    /**
     * Quantity ordered; starts at 1, and the minus button never lets it drop below 1.
     */
    int count = 1;

    private CustomTitleBar titleBar;
    @Bind(R.id.tv_name)
    TextView title;
    @Bind(R.id.tv_serve_way)
    TextView serveWayTV;
    @Bind(R.id.tv_server_name)
    TextView serverName;
    @Bind(R.id.et_leave_message)
    EditText messageBox;
    @Bind(R.id.tv_content)
    TextView content;
    @Bind(R.id.tv_price)
    TextView priceTV;
    @Bind(R.id.iv_userface)
    ImageView userface;
    @Bind(R.id.iv_serve_image)
    ImageView serveImage;
    @Bind(R.id.tv_money_count)
    TextView moneyCount;
    @Bind(R.id.tv_commit_order)
    TextView commitBtn;
    @Bind(R.id.tv_time)
    TextView serveTimeTV;
    @Bind(R.id.et_name)
    EditText nameET;
    @Bind(R.id.et_mobile)
    EditText mobileET;
    @Bind(R.id.tv_address)
    TextView addrTV;
    @Bind(R.id.layout_address)
    ViewGroup addrLayout;
    @Bind(R.id.layout_select_time)
    ViewGroup selectTimeLayout;
    @Bind(R.id.tv_address_name)
    TextView addrNameTV;
    @Bind(R.id.tv_address_mobile)
    TextView addrMobileTV;
    @Bind(R.id.tv_address_addr)
    TextView addressTV;
    @Bind(R.id.layout_select_address)
    ViewGroup selectAddrLayout;
    @Bind(R.id.tv_select_tip)
    TextView tipTV;

    ServeInfoVO serveInfo;
    /**
     * Unit price from serveInfo; the displayed total is price times count.
     */
    double price;
    String serveTitle;
    private long serveId;
    private long userId;
    private int serveWay;
    private String address;

    /**
     * Set to the date of the first serveTimes entry by updateTimeSlots, and posted as serveTime
     * exactly as it stands, whether or not a slot checkbox was clicked.
     */
    String serveDate = "";
    private PopupWindow timePopup;
    private RecyclerView timeList;
    private CheckBox morningCheck;
    private CheckBox afternoonCheck;
    private CheckBox nightCheck;
    ViewGroup morningLayout;
    ViewGroup afternoonLayout;
    ViewGroup nightLayout;
    List<ServeTime> serveTimes;
    ServeTimeAdapter serveTimeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_order);
        ActivityStack.addActivity(this);
        // Must precede initView, which sets listeners on commitBtn, addrLayout and other bound
        // fields that are null until binding.
        ButterKnife.bind(this);
        // Without a "serveId" extra this is -1, which is then sent unchanged as serveInfoId.
        serveId = getIntent().getLongExtra("serveId", -1);
        // Long.parseLong throws NumberFormatException if the stored value is not numeric; the
        // default "-1" parses to -1.
        userId = Long.parseLong(PreferenceUtils.getStringSharedPerference(ActivityStack, "userId", "-1"));
        initView();
        // initPopup creates serveTimes, the popup and its checkbox and layout fields, so it has to
        // run before anything calls updateTimeSlots or clearTimeChecks.
        initPopup();
        loadServeDetails();
    }

    private void initPopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the view goes into a PopupWindow, not into this
        // activity's layout.
        View contentView = inflater.inflate(R.layout.popup_select_time, null);

        timeList = (RecyclerView) contentView.findViewById(R.id.recyclerview_serve_time);
        timeList.setHasFixedSize(true);
        timeList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Dates are laid out in one horizontally scrolling row.
        timeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        serveTimes = new ArrayList<>();
        serveTimeAdapter = new ServeTimeAdapter(this, null);
        serveTimeAdapter.setOnServeTimeClickListener(new ServeTimeClickListener(this));
        timeList.setAdapter(serveTimeAdapter);

        morningCheck = (CheckBox) contentView.findViewById(R.id.cb_serve_time_morning);
        afternoonCheck = (CheckBox) contentView.findViewById(R.id.cb_serve_time_afternoon);
        nightCheck = (CheckBox) contentView.findViewById(R.id.cb_serve_time_night);
        morningLayout = (ViewGroup) contentView.findViewById(R.id.layout_morning);
        afternoonLayout = (ViewGroup) contentView.findViewById(R.id.layout_afternoon);
        nightLayout = (ViewGroup) contentView.findViewById(R.id.layout_night);

        // The three checkboxes share this activity's onClick, where each ID chooses the
        // time-of-day label.
        morningCheck.setOnClickListener(this);
        afternoonCheck.setOnClickListener(this);
        nightCheck.setOnClickListener(this);

        timePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timePopup.setFocusable(true);
        timePopup.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss the popup on older
        // Android versions, and a fully transparent color adds nothing visible.
        timePopup.setBackgroundDrawable(new ColorDrawable(0));
        timePopup.setOnDismissListener(new PayDismissListener2(this));
    }

    private void loadServeDetails() {
        // Coordinates are read as strings, "0" when absent, and sent to the server unchanged.
        String lat = PreferenceUtils.getStringSharedPerference(ActivityStack, "lat", "0");
        String lng = PreferenceUtils.getStringSharedPerference(ActivityStack, "lng", "0");
        RequestParams params = new RequestParams();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("serveInfoId", serveId);
        HttpUtils.get("http://api.example/V1/deal/serveInfo/serveDetails", params, new ServeDetailsHandler(this));
    }

    /**
     * Shows only the time-of-day rows whose flag equals 1 in the first serveTimes entry; an empty
     * list throws at get(0). For example, flags morning 1, afternoon 0, night 1 hide only the
     * afternoon row. Checks are cleared at the end so no tick from an earlier call remains on the
     * rows now shown.
     */
    final void updateTimeSlots() {
        ServeTime time = serveTimes.get(0);
        serveDate = time.getDate();
        if (time.getMoring() == 1) {
            morningLayout.setVisibility(View.VISIBLE);
        } else {
            morningLayout.setVisibility(View.GONE);
        }
        if (time.getAfternoon() == 1) {
            afternoonLayout.setVisibility(View.VISIBLE);
        } else {
            afternoonLayout.setVisibility(View.GONE);
        }
        if (time.getNight() == 1) {
            nightLayout.setVisibility(View.VISIBLE);
        } else {
            nightLayout.setVisibility(View.GONE);
        }
        clearTimeChecks();
    }

    final void fillServeInfo() {
        // serveInfo must already be non-null here, or the first access throws.
        serveWay = serveInfo.getServeWay();
        serveWayTV.setText(ServeWay.get(serveWay));
        address = serveInfo.getAddress();
        // Only when serveWay equals 2 is addressTV made visible and the service address written
        // into addrTV.
        if (serveWay == 2) {
            addressTV.setVisibility(View.VISIBLE);
            addrTV.setText("服务地址：" + address);
        }

        serveTitle = serveInfo.getTitle();
        title.setText("服务内容：" + serveTitle);
        content.setText(serveInfo.getDetails());
        serverName.setText(serveInfo.getNickName());
        price = serveInfo.getPrice();
        // The formatted unit price also seeds the total, which matches the starting count of 1.
        String priceStr = DateFormatUtils.formatDouble(price);
        priceTV.setText(priceStr + "元/" + serveInfo.getUnil());
        moneyCount.setText(priceStr + "元");

        Glide.with(this).load(serveInfo.getUserFace())
                .error(R.mipmap.default_head_n).into(userface);
        List<String> imageUrls = serveInfo.getImageUrls();
        // getImageUrls must not return null. With no URLs, the bundled default image is loaded
        // instead of the first URL.
        if (imageUrls.size() > 0) {
            Glide.with(this).load(imageUrls.get(0)).into(serveImage);
        } else {
            Glide.with(this).load(R.mipmap.default_img).into(serveImage);
        }
    }

    public void initView() {
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("提交订单");
        // Back uses its own listener rather than this activity's onClick.
        titleBar.setBackListener(new FinishClickListener(this));

        addButton = (LinearLayout) findViewById(R.id.lin_add);
        subButton = (LinearLayout) findViewById(R.id.lin_sub);
        addButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        commitBtn.setOnClickListener(this);

        addrLayout.setOnClickListener(this);
        selectAddrLayout.setOnClickListener(this);
        selectTimeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_select_address:
                // Request code 75 is checked in onActivityResult to accept the returned address.
                startActivityForResult(new Intent(this, FuWuAddressActivity.class), 75);
                break;
            case R.id.layout_select_time:
                // With no time entries there is nothing to offer, so a toast is shown and the
                // popup stays closed.
                if (serveTimes == null || serveTimes.size() == 0) {
                    ToastUtils.showToast(ActivityStack, "该服务未提供时间");
                    return;
                }
                if (!timePopup.isShowing()) {
                    timePopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    // The whole window is dimmed to half opacity while the popup is shown.
                    backgroundAlpha(0.5f);
                }
                break;
            case R.id.lin_sub:
                // Going below 1 gives 0, which is reset to 1 with a toast. For the total, price
                // 12.5 and count 3 give formatDouble(37.5).
                count--;
                if (count <= 0) {
                    count = 1;
                    Toast.makeText(this, "选择数量不能少于1个", Toast.LENGTH_SHORT).show();
                }
                countTV.setText(count + "");
                moneyCount.setText(DateFormatUtils.formatDouble(price * count) + "元");
                break;
            case R.id.lin_add:
                // No upper limit is applied to the quantity.
                count++;
                countTV.setText(count + "");
                moneyCount.setText(DateFormatUtils.formatDouble(price * count) + "元");
                break;
            case R.id.tv_commit_order:
                String message = messageBox.getText().toString().trim();
                // The order takes name, mobile and address from the rows filled by
                // onActivityResult, not from nameET or mobileET.
                String mobile = addrMobileTV.getText().toString();
                String name = addrNameTV.getText().toString().trim();
                // This local variable shadows the field that holds the service address.
                String address = addressTV.getText().toString().trim();
                RequestParams params = new RequestParams();
                params.put("name", name);
                params.put("mobile", mobile);
                params.put("message", message);
                params.put("countServe", count);
                params.put("serveId", serveId);
                params.put("serveTime", serveDate);
                params.put("address", address);
                // The dialog is shown before the asynchronous post, and PlaceOrderHandler receives
                // this activity to act on the reply.
                showProgressDialog(this, null, "正在提交订单...");
                HttpUtils.post("http://api.example/V1/deal/Serve/placeOrder", params, new PlaceOrderHandler(this));
                break;
            case R.id.cb_serve_time_morning:
                // Picking a slot closes the popup and shows serveDate plus the time-of-day label.
                // concat returns a new string, so serveDate itself, and therefore the posted
                // serveTime, stays date-only.
                timePopup.dismiss();
                morningCheck.setChecked(true);
                serveTimeTV.setText(serveDate.concat("上午"));
                break;
            case R.id.cb_serve_time_afternoon:
                timePopup.dismiss();
                afternoonCheck.setChecked(true);
                serveTimeTV.setText(serveDate.concat("下午"));
                break;
            case R.id.cb_serve_time_night:
                timePopup.dismiss();
                nightCheck.setChecked(true);
                serveTimeTV.setText(serveDate.concat("晚上"));
                break;
            default:
                break;
        }
    }

    /**
     * Unticks all three time-of-day checkboxes so that each newly shown set of rows starts
     * unchecked.
     */
    final void clearTimeChecks() {
        morningCheck.setChecked(false);
        afternoonCheck.setChecked(false);
        nightCheck.setChecked(false);
    }

    /**
     * Changes the alpha of the whole window. The value persists until this is called again, for
     * example with 1.0f to undo the 0.5f dimming.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must hold. A cancelled pick, a different request code or a missing
        // Intent leaves the address rows unchanged.
        if (resultCode == RESULT_OK && requestCode == 75 && data != null) {
            // Once an address has been picked, the prompt is hidden and the returned extras fill
            // the rows that the order reads.
            tipTV.setVisibility(View.GONE);
            addrNameTV.setText(data.getStringExtra("uname"));
            addressTV.setText(data.getStringExtra("uaddress"));
            addrMobileTV.setText(data.getStringExtra("umobile"));
        }
    }
}
