/*
 * Sells wishing stars in six fixed tiers and shows the avatar and nickname passed in by the
 * caller. Each tier button opens PayActivity with that tier's price and star count. When payment
 * returns successfully, the activity hands the purchased star count back to its own caller and
 * closes. starCount carries the chosen tier from the button tap through to that result.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.BundleKey;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 购买许愿星
 */
public class BuyWishingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_bar)
    CustomTitleBar title_bar;
    @Bind(R.id.head_img)
    CircleImageView head_img;
    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    @Bind(R.id.btn_wish1)
    Button btn_wish1;
    @Bind(R.id.btn_wish2)
    Button btn_wish2;
    @Bind(R.id.btn_wish3)
    Button btn_wish3;
    @Bind(R.id.btn_wish4)
    Button btn_wish4;
    @Bind(R.id.btn_wish5)
    Button btn_wish5;
    @Bind(R.id.btn_wish6)
    Button btn_wish6;

    private String imgUrl, nickname;
    /**
     * Tier chosen by the last button tap. onActivityResult reads it back to report the count.
     */
    private int starCount;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_wish);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initViews();
        loadUserInfo();
    }

    private void loadUserInfo() {

        // The avatar URL and nickname come from the "img" and "name" extras. Glide shows the
        // default head image if the load fails.
        imgUrl = getIntent().getStringExtra("img");
        nickname = getIntent().getStringExtra("name");
        Glide.with(ActivityCollector).load(imgUrl).error(R.mipmap.default_head_n).into(head_img);
        tv_nickname.setText(nickname);
    }

    private void initViews() {
        title_bar.setTitleContent("许愿星购买");
        title_bar.setBackListener(new BuyWishingCloseListener(this));
        title_bar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE);

        btn_wish1.setOnClickListener(this);
        btn_wish2.setOnClickListener(this);
        btn_wish3.setOnClickListener(this);
        btn_wish4.setOnClickListener(this);
        btn_wish5.setOnClickListener(this);
        btn_wish6.setOnClickListener(this);
    }

    /**
     * Launches PayActivity with request code 116, which onActivityResult matches. The pay_from
     * value and the star count travel along with the order name and amount.
     */
    private void startRecharge(int count, double money) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("order_name", "许愿星充值");
        intent.putExtra("order_money", money);
        intent.putExtra("pay_from", 1237);
        intent.putExtra(BundleKey.KEY_RECHARGE_STAR_COUNT, count);
        //支付请求码
        startActivityForResult(intent, 116);
    }

    @Override
    public void onClick(View v) {
        // Each tier charges one unit of money per ten stars; for example, btn_wish3 gives 300
        // stars for 30. The int amount is widened to double for the order_money extra.
        switch (v.getId()) {
            case R.id.btn_wish1:
                starCount = 60;
                startRecharge(starCount, 6);
                break;
            case R.id.btn_wish2:
                starCount = 120;
                startRecharge(starCount, 12);
                break;
            case R.id.btn_wish3:
                starCount = 300;
                startRecharge(starCount, 30);
                break;
            case R.id.btn_wish4:
                starCount = 980;
                startRecharge(starCount, 98);
                break;
            case R.id.btn_wish5:
                starCount = 2980;
                startRecharge(starCount, 298);
                break;
            case R.id.btn_wish6:
                starCount = 5980;
                startRecharge(starCount, 598);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the payment screen counts. The caller receives the stored
        // starCount under "count", and this screen finishes.
        if (requestCode == 116 && resultCode == RESULT_OK) {//支付请求码
            Intent intent = new Intent();
            intent.putExtra("count", starCount);
            setResult(RESULT_OK, intent);
            finish();
        }
        // Runs for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
