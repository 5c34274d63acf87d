/*
 * Lets the user type a CP value and save it through the title bar's done button. The trimmed value
 * is posted to the server, and SaveCPResponseHandler receives both the reply and the value. The
 * back action goes through SelectCPCloseListener.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

/**
 * 填写并保存 CP，成功后返回 "cp"
 */
public class SelectCPActivity extends BaseActivity implements View.OnClickListener {
    private EditText cpInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.activity_edit_info_title);
        // The fourth view is visible here, unlike on the other screens, so the title bar shows the
        // done button.
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        titleBar.setTitleContent("CP");
        titleBar.setBackListener(new SelectCPCloseListener(this));
        titleBar.setDoneText("保存");
        // This activity handles the done button, so onClick only ever means save.
        titleBar.setDoneListener(this);
        cpInput = (EditText) findViewById(R.id.activity_edit_info_content);
    }

    @Override
    public void onClick(View v) {
        String cp = cpInput.getText().toString().trim();
        // The input was trimmed, so text of only spaces shows the prompt and nothing is posted.
        if (TextUtils.isEmpty(cp)) {
            ToastUtils.showToast(this, "请输入CP");
            return;
        }
        // The same trimmed value is posted as "cp" and passed to the handler.
        HttpUtils.post("http://api.app.example/V1/user/update/cp", new RequestParams("cp", cp), new SaveCPResponseHandler(this, cp));
    }
}
