/*
 * Shows the user's wishing-star balance. onCreate inflates the layout, binds the views with
 * ButterKnife, wires the title bar and two buttons, and requests the integral data, which
 * WishingStarResponseHandler receives. Recharge opens RechargeStarActivity for a result that
 * raises the local count and posts the new total on EventBus; exchange opens FuliActivity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import de.greenrobot.event.EventBus;

public class WishingStarActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.title_bar_wishing_star)
    CustomTitleBar titleBar;
    @Bind(R.id.tv_wishing_star_count)
    TextView starCountTV;
    @Bind(R.id.layout_recharge)
    ViewGroup rechargeBtn;
    @Bind(R.id.layout_exchange_gift)
    ViewGroup exchangeBtn;

    /**
     * The local star total; onActivityResult adds recharged amounts to it.
     */
    int starCount;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout, then bind, then initViews: binding searches the inflated layout and
        // initViews uses the bound fields, so any other order leaves the views null.
        setContentView(R.layout.activity_wishing_star);
        context.addActivity(this);
        ButterKnife.bind(this);
        initViews();
        loadIntegral();
    }

    private void loadIntegral() {
        String getIntegralUrl = "http://api.example/V1/wallet/userWallet/integral";
        // The response is handled asynchronously by WishingStarResponseHandler, which is given
        // this activity.
        HttpUtils.get(getIntegralUrl, new WishingStarResponseHandler(this));
    }


    private void initViews() {
        titleBar.setTitleContent("许愿星");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        titleBar.setOnClickListener(new WishingStarCloseListener(this));
        titleBar.setDoneText("规则");
        titleBar.setDoneListener(new WishingStarRuleClickListener(this));

        rechargeBtn.setOnClickListener(this);
        exchangeBtn.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_recharge:
                // Request code 116 is checked again in onActivityResult to recognise the recharge
                // result.
                startActivityForResult(new Intent(this, RechargeStarActivity.class), 116);
                break;
            case R.id.layout_exchange_gift:
                startActivity(new Intent(this, FuliActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must hold: the matching request code, RESULT_OK and a data intent.
        // A missing "count" extra counts as 0.
        if (requestCode == 116 && resultCode == RESULT_OK && data != null) {
            int count = data.getIntExtra("count", 0);
            // For example, starCount 10 and count 5 show 15 and post 15, and then starCount
            // becomes 15; updating after the post keeps the label and the event on the same sum.
            starCountTV.setText("现有许愿星：" + (starCount + count));

            EventBus.getDefault().post(new TypedValue2(starCount + count, 5));
            starCount += count;
        }
    }
}
