/*
 * Lets the user enter a name, mobile number, city and street address and post them to the address
 * endpoint. On creation it wires up the views and starts two GETs, one for the profile and one for
 * the city of the stored coordinates, each with its own response handler. Tapping the address row
 * opens GetLocActivity with request code 1, and the returned result string becomes the city text.
 * Save requires a non-empty mobile number, then posts all four fields. parseProfile copies the
 * nickname from a profile response into profileInfo.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class AddressInfoActivity extends BaseActivity implements View.OnClickListener {
    String defaultCity = "杭州";
    private TextView backTV;
    private LinearLayout addressLayout;
    private Button saveBtn;
    private EditText mobileET;
    EditText nameET, addressET;// 名字、地址
    TextView cityTV;// 城市

    private Bundle bundle;
    /**
     * Sent to GetLocActivity as the curLoc extra when the address row is tapped.
     */
    String currentLoc;// 当前城市
    String cityName;
    Map<String, String> profileInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_info);

        nameET = (EditText) findViewById(R.id.tv_add_username);
        backTV = (TextView) findViewById(R.id.addaddress_title_back);
        cityTV = (TextView) findViewById(R.id.tv_uesrcity);
        saveBtn = (Button) findViewById(R.id.tv_addressinfo_save);

        addressET = (EditText) findViewById(R.id.et_useraddress);
        addressLayout = (LinearLayout) findViewById(R.id.lin_useraddaddress);
        mobileET = (EditText) findViewById(R.id.tv_add_mobile);
        backTV.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        addressLayout.setOnClickListener(this);

        // 1,加载用户昵称
        loadProfile();
        // 2，加载用户当前城市
        loadLocation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addaddress_title_back:
                this.finish();
                break;
            case R.id.lin_useraddaddress:
                Intent intent = new Intent(AddressInfoActivity.this, GetLocActivity.class);
                intent.putExtra("curLoc", currentLoc);
                // isHomepage 0 is passed along with the current location to the picker screen.
                intent.putExtra("isHomepage", 0);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_addressinfo_save:
                // 0. 校验输入
                String inputMobile = mobileET.getText().toString().trim();
                // Only the mobile number is checked; name, city and address may be empty strings.
                if (TextUtils.isEmpty(inputMobile)) {
                    ToastUtils.showToast(ActivityCollector, "请填写手机号");
                    return;
                }

                // 1. 提交数据到服务器
                RequestParams params = new RequestParams();
                params.put("name", nameET.getText().toString());
                params.put("city", cityTV.getText().toString());
                params.put("address", addressET.getText().toString());
                params.put("mobile", inputMobile);

                // The trimmed mobile number is handed to the save handler along with the activity.
                HttpUtils.post("http://api.app-server.example/V1/deal/Serve/addAddress", params, new AddressSaveHandler(this, inputMobile));
                break;
            default:
                break;
        }
    }

    // 解析用户个人信息
    final void parseProfile(String response) {
        // Each call replaces profileInfo and bundle, so data from an earlier parse is discarded;
        // if the code is not "0" the new map stays empty.
        profileInfo = new HashMap<>();
        bundle = new Bundle();
        JSONObject jsonResult = JSON.parseObject(response);
        // The code is compared as the string "0"; only then is the nickname read from the nested
        // profile object.
        if (jsonResult.getString("code").equals("0") && response.length() != 0) {
            Logger.e(jsonResult);
            JSONObject profile = jsonResult.getJSONObject("profile");
            profileInfo.put("nickname", profile.getString("nick"));
        }
    }

    private void loadLocation() {
        // Saved coordinates are read as strings with "0.0" as the default, so with nothing stored
        // the request sends lat 0.0 and lng 0.0; a stored value that is not a number makes
        // Float.valueOf throw NumberFormatException.
        String latitude = PreferenceUtils.getStringSharedPerference(ActivityCollector, "lat", "0.0");
        String longtitude = PreferenceUtils.getStringSharedPerference(ActivityCollector, "lng", "0.0");

        RequestParams params = new RequestParams();
        params.put("lat", Float.valueOf(latitude));
        params.put("lng", Float.valueOf(longtitude));
        HttpUtils.get("http://api.app-server.example/V1/article/loc", params, new AddressLocationHandler(this));
    }

    private void loadProfile() {
        HttpUtils.get("http://api.app-server.example/V1/profile", new AddressInfoHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Concatenating with "" turns a missing result extra into the literal text
                    // "null" rather than an empty field.
                    cityTV.setText("" + data.getStringExtra("result"));
                    break;

                default:
                    break;
            }
        }
        // The superclass is called for every result code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
