/*
 * Shows the details of one gift that can be exchanged for wish stars and sends the exchange when
 * the user confirms. onCreate reads the gift id, wires the title bar and the exchange button, then
 * requests the details. showGiftDetail fills the title, first image, description and price from a
 * detail response. giftId is set only in onCreate, so the detail request and every exchange
 * request in onClick name the same gift.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.GIftDetailBean;
import cn.velletro.bean.response.GiftExchangeDetailResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

/**
 * 用许愿星兑换礼物：展示兑换详情，确认后兑换
 */
public class ExchangeActivity extends BaseActivity implements View.OnClickListener {

    private long giftId;
    private CustomTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuli_detail);
        ActivityCollector.addActivity(this);
        // With no "id" extra this is -1, and both requests then send -1.
        giftId = getIntent().getLongExtra("id", -1);

        titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setTitleContent("兑换");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new ExchangeCloseListener(this));
        findViewById(R.id.exchange).setOnClickListener(this);

        HttpUtils.get("http://api.sharebox.example/V1/gift/Gift/exchangeDetails",
                new RequestParams("giftId", giftId), new ExchangeDetailCallback(this));
    }

    /**
     * A null gift leaves the screen as it was, with the title still 兑换. Only the first image URL
     * is loaded, and the price passes through DateFormatUtils.formatDouble before the 许愿星 prefix
     * is added.
     */
    final void showGiftDetail(GiftExchangeDetailResponse response) {
        GIftDetailBean gift = response.getExchangeGift();
        if (gift == null) {
            return;
        }
        titleBar.setTitleContent(gift.getgName());
        if (gift.getImgUrls() != null && gift.getImgUrls().size() > 0) {
            Glide.with(this).load(gift.getImgUrls().get(0)).into((ImageView) findViewById(R.id.img));
        }
        ((TextView) findViewById(R.id.content)).setText(gift.getAbout());
        ((TextView) findViewById(R.id.mcount)).setText(String.format("许愿星：%s", DateFormatUtils.formatDouble(gift.getPrice())));
    }

    @Override
    public void onClick(View v) {
        HttpUtils.post("http://api.sharebox.example/V1/gift/Gift/exchangeGift",
                new RequestParams("giftId", giftId), new ExchangeGiftCallback(this));
    }
}
