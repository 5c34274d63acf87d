/*
 * Lets the user request a refund for one service order: it loads the order detail, shows the other
 * party and the service, and collects an amount, a reason and optional photos before posting the
 * request. onCreate binds the views and wires the listeners before it starts the detail request,
 * whose reply feeds fillIndentDetail. That call sets totalMoney, which the amount watcher, the
 * radio group and the submit check all compare against. applyRefund either posts at once with an
 * empty image string or starts one upload per selected photo, each with a RefundUploadCallback
 * that is told the total count; joinUploadedUrls builds a comma-separated string from
 * uploadedUrls.
 */
package cn.velletro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.EvaluateImagesAdapter;
import cn.velletro.bean.IndentDetailVO;
import cn.velletro.bean.response.IndentDetailResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends BaseActivity implements View.OnClickListener {

    private static final int maxPhotoCount = 3;

    @Bind(R.id.title_bar_refund)
    CustomTitleBar titleBar;
    @Bind(R.id.avatar)
    CircleImageView avatar;
    @Bind(R.id.tv_username)
    TextView username;
    @Bind(R.id.tv_hookup)
    TextView hookupBtn;

    @Bind(R.id.iv_serve_image)
    ImageView serveImg;
    @Bind(R.id.tv_serve_name)
    TextView serveName;
    @Bind(R.id.tv_serve_price)
    TextView servePrice;
    @Bind(R.id.tv_serve_count)
    TextView serveCount;
    @Bind(R.id.tv_serve_summary)
    TextView summary;

    @Bind(R.id.recyclerview_imgs_list)
    RecyclerView mRecyclerView;
    /**
     * The adapter shows selectedImages; after the list changes, changeData passes it the new list.
     */
    EvaluateImagesAdapter imageAdapter;
    List<String> selectedImages;

    @Bind(R.id.rg_refund_choice)
    RadioGroup choiceGroup;
    @Bind(R.id.et_refund_money)
    EditText moneyET;
    @Bind(R.id.et_refund_reason)
    EditText reasonET;

    @Bind(R.id.btn_apply_refund)
    Button refundBtn;

    /**
     * totalMoney stays 0 until the detail reply is filled in, so before then applyRefund rejects
     * any positive amount, since for example 5 > 0.
     */
    private double totalMoney;
    private double inputMoney;
    /**
     * refundState codes as set below: 2 full refund, 3 partial refund, 4 zero amount; it stays 0
     * if neither the watcher nor the radio group has set it, and it is sent as the state
     * parameter.
     */
    int refundState;
    private long indentId;

    private long userId;
    private IndentDetailVO indentDetail;

    private String peerNick;

    List<String> uploadedUrls;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initViews();
        requestIndentDetail();
    }

    private void requestIndentDetail() {
        // The ids are read here, before the request, because the request and every later step use
        // them; missing extras give -1.
        indentId = getIntent().getLongExtra("indent_id", -1);
        userId = getIntent().getLongExtra("userId", -1);

        RequestParams params = new RequestParams();
        params.put("indentId", indentId);
        params.put("indentType", 1);
        HttpUtils.get("http://api.app.example/V1/deal/serveInfo/indentDetial", params,
                new IndentDetailCallback2(RefundActivity.this));
    }

    final void fillIndentDetail(IndentDetailResponse response) {
        indentDetail = response.getIndentDetail();

        // A null detail leaves every view, peerNick and totalMoney unchanged.
        if (indentDetail != null) {
            Glide.with(this).load(indentDetail.getPeerFace()).error(R.mipmap.default_head_n).into(avatar);
            peerNick = indentDetail.getPeerNick();
            username.setText(peerNick);

            List<String> imgList = indentDetail.getImgList();
            // Only the first image is shown; a null or empty list leaves the view as it was.
            if (imgList != null && imgList.size() > 0) {
                Glide.with(this).load(imgList.get(0)).error(R.mipmap.default_img).into(serveImg);
            }
            serveName.setText(indentDetail.getServeName());
            servePrice.setText(getString(R.string.price_with_unit, DateFormatUtils.formatDouble(indentDetail.getPrice()), indentDetail.getUnit()));
            serveCount.setText("x" + indentDetail.getCountBuy());
            // totalMoney is the cap that the hint states and that the watcher and applyRefund
            // check against.
            totalMoney = indentDetail.getMoney();
            summary.setText("总计：" + DateFormatUtils.formatDouble(totalMoney) + "元");

            moneyET.setHint("退款金额不得超过" + DateFormatUtils.formatDouble(totalMoney) + "元");
        }
    }

    private void initViews() {
        selectedImages = new ArrayList<>();

        uploadedUrls = new ArrayList<>();

        titleBar.setTitleContent("申请退款");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new CustomTitleBar.OnBackClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        moneyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone "." are skipped so Double.valueOf never receives them.
                // With a total of 12.5: "12.5" gives state 2 and checks the full option, "5" gives
                // state 3 and checks the partial option, and "0" gives state 4 and leaves the
                // radio group alone. An amount above the total also gives state 3, because the cap
                // is enforced only on submit.
                String content = moneyET.getText().toString();

                if (!TextUtils.isEmpty(content) && !content.equals(".")) {
                    double money = Double.valueOf(content);

                    // 不退款
                    if (money == 0) {
                        refundState = 4;
                        return;
                    }

                    // 全额退款
                    if (money == totalMoney) {
                        refundState = 2;
                        choiceGroup.check(R.id.rb_renfund_full);
                    }

                    // 部分退款
                    if (money != totalMoney && money > 0) {
                        refundState = 3;
                        choiceGroup.check(R.id.rb_renfund_part);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The selected photos are shown as a single horizontal row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);  // 屏蔽滚动到底部和顶部的晕映效果
        imageAdapter = new EvaluateImagesAdapter(this, selectedImages);
        imageAdapter.setOnImageClickListener(new RefundImageListener(this));
        mRecyclerView.setAdapter(imageAdapter);

        choiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_renfund_full:
                        moneyET.setText(DateFormatUtils.formatDouble(totalMoney));
                        refundState = 2;
                        break;
                    case R.id.rb_renfund_part:
                        // The field is cleared only when coming from another state, such as full,
                        // where it held the total. When the watcher checks the partial option
                        // itself, refundState is already 3, so the typed amount stays.
                        if (refundState != 3) {
                            moneyET.setText("");
                        }
                        refundState = 3;
                        break;
                }
            }
        });

        hookupBtn.setOnClickListener(this);
        refundBtn.setOnClickListener(this);
    }

    // 图片选择返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results with request code 107 are used. The returned paths are appended to those
        // already chosen, so repeated picks add up.
        if (requestCode == 107 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (selectedPhotos != null) {
                selectedImages.addAll(selectedPhotos);
                imageAdapter.changeData(selectedImages);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_hookup:
                // The chat target is the user id as a plain decimal string; peerNick stays null
                // until the detail reply has been filled in.
                RongIM.getInstance().startPrivateChat(this, "" + userId, peerNick);
                break;

            case R.id.btn_apply_refund:
                applyRefund();
                break;
        }
    }

    private void applyRefund() {
        String money = moneyET.getText().toString();
        // This is the same empty or lone "." guard as in the watcher, needed before parsing.
        if (TextUtils.isEmpty(money) || money.equals(".")) {
            ToastUtils.showToast(ActivityCollector, "请填写退款金额");
            return;
        }

        inputMoney = Double.valueOf(money);
        // An amount equal to the total passes and only a larger one is rejected: with a total of
        // 12.5, 13 is refused and 12.5 goes through.
        if (inputMoney > totalMoney) {
            ToastUtils.showToast(ActivityCollector, "退款金额不得超过" + DateFormatUtils.formatDouble(totalMoney));
            return;
        }

        // The progress dialog appears before either branch; with no photos the request goes out at
        // once with an empty image string.
        showProgressDialog(this, null, "正在处理...");

        if (selectedImages.size() == 0) {
            submitRefund("");
        } else {
            uploadImages();
        }
    }

    class RefundCallback extends SimpleJsonHttpResponseHandler {
        public RefundCallback(Context context) {
            super(context);
        }

        @Override
        public void onJsonSuccess(SimpleJsonResponse response) {
            // On a JSON success reply this shows a toast and closes the activity.
            ToastUtils.showToast(ActivityCollector, "发布成功");

            finish();
        }
    }

    final void submitRefund(String imgUrls) {
        // The reason is trimmed. state carries whatever refundState the watcher or radio group set
        // last, and money is the amount checked in applyRefund.
        String reason = reasonET.getText().toString().trim();

        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("indentId", indentId);
        params.put("state", refundState);
        params.put("money", inputMoney);
        params.put("reason", reason);
        params.put("imgUrls", imgUrls);
        HttpUtils.post("http://api.app.example/V1/deal/Serve/refund", params, new cn.velletro.activity.RefundCallback(RefundActivity.this));
    }

    private void uploadImages() {
        // Uploads start one after another in list order. Each gets a new object key from
        // ImageFileUtils and its own callback that knows the total count size.
        int size = selectedImages.size();
        for (int i = 0; i < size; i++) {
            String objectKey = ImageFileUtils.getFormatImageName(ActivityCollector);
            String localImagePath = selectedImages.get(i);
            OssUploader.doUploadFile(localImagePath, objectKey, new RefundUploadCallback(this, size));
        }
    }

    /**
     * A single URL is returned as is; otherwise the URLs are joined with commas, so [a, b, c]
     * gives "a,b,c" and an empty list gives "".
     */
    final String joinUploadedUrls() {
        String finalUrl = null;
        int size = uploadedUrls.size();
        if (size == 1) {
            finalUrl = uploadedUrls.get(0);
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                urlBuilder.append(uploadedUrls.get(i));
                if (i < size - 1) {
                    urlBuilder.append(",");
                }
            }
            finalUrl = urlBuilder.toString();
        }
        return finalUrl;
    }
}
