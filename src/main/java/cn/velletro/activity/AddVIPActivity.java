/*
 * Collects a name, mobile number, ID number, SMS code and three ID-card photos, uploads the
 * photos, then submits a verification request. Tapping one of the three image views opens a
 * single-photo picker with its own request code. onActivityResult previews the chosen photo and
 * records its path under slot key 0, 1 or 2 in imagePaths. The code button sends a GET with the
 * typed mobile number. The submit button uploads each recorded path through OssUploader only once
 * all three slots are filled. submitApprove posts the form only when uploadedImages holds three
 * object names, taking img1 to img3 in list order.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.DialogUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class AddVIPActivity extends BaseActivity implements View.OnClickListener {

    // 所有 views
    @Bind(R.id.ct_addv_title)
    CustomTitleBar titleBar;

    // 图片 object name
    List<String> uploadedImages = new ArrayList<>();

    // 用户选中的图片path
    private Map<Integer, String> imagePaths = new HashMap<>();

    // et
    @Bind(R.id.et_vip_name)
    EditText nameET;
    @Bind(R.id.et_vip_mobile)
    EditText mobileET;
    @Bind(R.id.et_v_code)
    EditText vCodeET;
    @Bind(R.id.et_vip_id_num)
    EditText idNumET;

    // imageview
    @Bind(R.id.iv_id_card_front)
    ImageView frontIV;
    @Bind(R.id.iv_id_card_back)
    ImageView backIV;
    @Bind(R.id.iv_id_card_in_hand)
    ImageView handIV;

    // button
    @Bind(R.id.btn_get_code)
    TextView codeBtn;
    @Bind(R.id.btn_vip)
    Button vipBtn;

    CountDownTimer countDownTimer;
    Handler handler = new AddVIPHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vip);

        ActivityCollector.addActivity(this);
        // Binding must follow setContentView so the ids resolve, and must precede initViews, which
        // uses the bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("加V认证");
        titleBar.setBackListener(new CloseActivityClickListener(this));

        // Total 60000 ms with a 1000 ms interval, i.e. one tick per second for 60 seconds.
        countDownTimer = new VipCodeCountDownTimer(this, 60000, 1000);

        frontIV.setOnClickListener(this);
        backIV.setOnClickListener(this);
        handIV.setOnClickListener(this);
        vipBtn.setOnClickListener(this);
        codeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The picker intent is built on every click but only the three image cases use it: one
        // photo, camera shown, GIFs hidden.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        intent.setShowGif(false);

        switch (v.getId()) {
            case R.id.btn_get_code:
                String mobile = mobileET.getText().toString();
                // An empty mobile field stops the code request before any network call.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast(ActivityCollector, "请输入手机号");
                    return;
                }

                RequestParams params = new RequestParams("mobile", mobile);
                HttpUtils.get("http://api.app-server.example/V1/vcode", params, new VcodeResponseHandler(AddVIPActivity.this));
                break;

            case R.id.iv_id_card_front:
                // Request codes 1000, 1001 and 1002 identify which slot onActivityResult fills.
                startActivityForResult(intent, 1000);
                break;
            case R.id.iv_id_card_back:
                startActivityForResult(intent, 1001);
                break;
            case R.id.iv_id_card_in_hand:
                startActivityForResult(intent, 1002);
                break;
            case R.id.btn_vip:
                uploadImages();
                break;
            default:
                break;
        }

    }

    /**
     * 开始上传图片
     **/
    private void uploadImages() {
        Log.e("上传图片数量", "" + imagePaths.size());
        // Size reaches 3 only when keys 0, 1 and 2 are all present; e.g. picking the front image
        // twice and the back once leaves size 2, so the toast is shown instead.
        if (imagePaths.size() == 3) {
            // Disabling the button before the uploads start keeps repeated taps from launching
            // another round of uploads.
            vipBtn.setClickable(false);
            showProgressDialog(this, null, "正在认证...");

            for (Map.Entry<Integer, String> map : imagePaths.entrySet()) {
                // A fresh object name is generated for every file, so the three uploads do not
                // share a name.
                String imgName = ImageFileUtils.getFormatImageName(ActivityCollector);
                Log.e("imgName", imgName);
                Log.e("imgPath", map.getValue());

                OssUploader.doUploadFile(map.getValue(), imgName, new AddVipUploadCallback(this));
            }
        } else {
            ToastUtils.showToast(ActivityCollector, "请先选择身份证图片");
        }
    }

    /**
     * 图片上传完毕，提交服务器审批
     **/
    final void submitApprove() {
        // Below three uploaded names nothing is sent and no message is shown.
        if (uploadedImages.size() == 3) {
            // Name and ID number are trimmed; mobile and code are sent exactly as typed.
            String name = nameET.getText().toString().trim();
            String mobile = mobileET.getText().toString();
            String img1 = uploadedImages.get(0);
            String img2 = uploadedImages.get(1);
            String img3 = uploadedImages.get(2);

            String idnumber = idNumET.getText().toString().trim();
            String vcode = vCodeET.getText().toString();

            RequestParams params = new RequestParams();
            params.put("uname", name);
            params.put("tel", mobile);
            params.put("img1", img1);
            params.put("img2", img2);
            params.put("img3", img3);
            params.put("IDCard", idnumber);
            params.put("vcode", vcode);

            HttpUtils.post("http://api.app-server.example/V1/profile/approve/create", params, new AddVipApproveHandler(this));
        }
    }

    final void showAuditDialog() {
        // 显示认证审核提示
        DialogUtils.showDialog(this, "", "认证已提交，3个工作日审核完毕", new AddVipDialogListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks or results without data leave the current preview and path unchanged.
        if (RESULT_OK == resultCode && data != null) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The picker is limited to one photo, so only the first entry is used.
            if (photos != null && photos.size() > 0) {
                String path = photos.get(0);
                switch (requestCode) {
                    // Maps the request code to a slot key: e.g. a result for 1001 shows the photo
                    // in backIV and stores it under key 1.
                    case 1000:
                        Glide.with(this).load(path).into(frontIV);
                        imagePaths.put(0, path);
                        break;
                    case 1001:
                        Glide.with(this).load(path).into(backIV);
                        imagePaths.put(1, path);
                        break;
                    case 1002:
                        Glide.with(this).load(path).into(handIV);
                        imagePaths.put(2, path);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
