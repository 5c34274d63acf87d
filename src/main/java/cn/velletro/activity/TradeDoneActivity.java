/*
 * Shows the trade-completed screen: onCreate sets the layout, registers with ActivityCollector and
 * binds the views. It then stores the order, service and seller IDs and the image from the launch
 * intent, and sets up the title bar and comment button.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * 交易完成页面
 */
public class TradeDoneActivity extends BaseActivity {

    @Bind(R.id.title_bar_trade_done)
    CustomTitleBar titleBar;
    @Bind(R.id.tv_comment_now)
    TextView commentBtn;

    /**
     * The three IDs stay -1 when the intent lacks the matching extra.
     */
    long indentId;
    long serveId;
    long sellerId;
    String serveImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_done);
        ActivityCollector.addActivity(this);
        // Binding must come before initViews, which uses the bound fields.
        ButterKnife.bind(this);

        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        indentId = intent.getLongExtra("indent_id",-1);
        serveId = intent.getLongExtra("serve_id",-1);
        sellerId = intent.getLongExtra("seller_id",-1);
        serveImage = intent.getStringExtra("serve_image");
    }

    private void initViews() {
        titleBar.setTitleContent("交易完成");
        // 0 is View.VISIBLE and 8 is View.GONE, so the first two title-bar parts show and the last
        // two are hidden.
        titleBar.setViewVisibility(0,0,8,8);
        titleBar.setBackListener(this);

        commentBtn.setOnClickListener(new CommentClickListener(this));
    }
}
