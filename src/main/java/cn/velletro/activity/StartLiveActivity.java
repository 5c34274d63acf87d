/*
 * Lets the user title and start a live broadcast. onCreate registers the activity with
 * ActivityCollector and binds views, then initViews shows the cached avatar and nickname and hooks
 * up the title watcher and both buttons. A start click with a non-blank title leads to startLive.
 * startLive posts the user id, title and location flag behind a progress dialog and hands the
 * reply to StartLiveHandler. A close click finishes the activity.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

public class StartLiveActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.iv_avatar)
    CircleImageView avatar;
    @Bind(R.id.tv_nickname)
    TextView nickname;
    @Bind(R.id.et_live_title)
    EditText titleET;
    @Bind(R.id.tv_title_words)
    TextView words;
    @Bind(R.id.cb_open_location)
    CheckBox checkBox;
    @Bind(R.id.btn_start_live)
    Button startBtn;
    @Bind(R.id.iv_close)
    ImageView closeBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_live);
        ActivityCollector.addActivity(this);
        // Binding must come after setContentView and before initViews, which uses the bound
        // fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews(){
        // Both values default to an empty string when no preference is stored.
        String userIcon = PreferenceUtils.getStringSharedPerference(ActivityCollector, "userIcon", "");
        String userName = PreferenceUtils.getStringSharedPerference(ActivityCollector, "userName", "");

        Glide.with(this)
                .load(userIcon)
                .error(R.mipmap.default_head_n)
                .into(avatar);
        nickname.setText(userName);

        titleET.addTextChangedListener(new LiveTitleWatcher(this));
        startBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    private void startLive(String title) {
        showProgressDialog(this, null, "正在开启直播...");
        // userId is stored as a string; the "0" default parses to 0, while a non-numeric stored
        // value throws NumberFormatException.
        long userId = Long.valueOf(PreferenceUtils.getStringSharedPerference(this, "userId", "0"));
        // The flag sent to the server: 1 when the location checkbox is ticked, 0 otherwise.
        int showLoc = checkBox.isChecked()? 1: 0;
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("roomName", title);
        params.put("showLoc", showLoc);
        String url = "http://api.service.example/V1/netesae";
        HttpUtils.post(url, params, new StartLiveHandler(this));
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_start_live:
                // The title is trimmed first, so one made only of spaces counts as empty and is
                // rejected with a toast before any request is made.
                String title = titleET.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToast(ActivityCollector, "请输入标题");
                    return;
                }
                startLive(title);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

}
