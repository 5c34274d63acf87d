/*
 * Shows the comment-finished screen. onCreate registers with ActivityCollector and binds the title
 * bar and the done button, then titles the bar, sets its back action and gives the done button a
 * ThanksCommentCloseListener.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class ThanksCommentActivity extends BaseActivity {

    @Bind(R.id.title_bar_thanks)
    CustomTitleBar titleBar;

    @Bind(R.id.tv_comment_done)
    TextView doneBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks_comment);
        ActivityCollector.addActivity(this);
        // Must run after setContentView, since initViews uses the bound fields.
        ButterKnife.bind(this);
        
        initViews();
    }

    private void initViews(){
        titleBar.setTitleContent("评价完成");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(this);

        doneBtn.setOnClickListener(new ThanksCommentCloseListener(this));


    }
}
