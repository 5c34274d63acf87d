/*
 * A link editor screen for a link name and a URL. onCreate binds the views with ButterKnife, and
 * setTitle then wires the submit icon and the cancel button. The "linkName" and "linkUrl" extras
 * prefill the fields when editing an existing link.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;

public class GifAddLinkActivity extends BaseActivity {

    @Bind(R.id.et_link_name)
    EditText et_link_name;
    @Bind(R.id.et_link_url)
    EditText et_link_url;
    @Bind(R.id.titlebar_search)
    ImageView titleRightIng;
    @Bind(R.id.finish)
    LinearLayout layoutFinish;
    @Bind(R.id.titlebar_title)
    TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_link);
        // Must come before setTitle, which uses the bound fields.
        ButterKnife.bind(this);

        setTitle();

        String name = getIntent().getStringExtra("linkName");
        String url = getIntent().getStringExtra("linkUrl");
        // The URL is prefilled only when a name is present; an empty name leaves both fields
        // blank.
        if (!TextUtils.isEmpty(name)) {
            et_link_name.setText(name);
            et_link_url.setText(url);
        }
    }

    public void setTitle() {
        title.setText("添加链接");
        titleRightIng.setImageResource(R.mipmap.ic_right);
        titleRightIng.setOnClickListener(new SubmitLinkClickListener(this));
        layoutFinish.setOnClickListener(new CancelLinkClickListener(this));
    }
}
