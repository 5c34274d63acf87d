/*
 * Shows one gift's details and lets the user share or exchange it. onCreate reads the gift id, and
 * only for a positive id does it bind the views, wire the title bar and exchange button, and send
 * a GET for the gift's exchange page with a response handler built from this activity.
 * showGiftDetail fills the title, image, description and price from the parsed bean. It also keeps
 * the name, first image URL and description in package-visible fields.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.GIftDetailBean;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

public class GiftDetailActivity extends BaseActivity {
    private CustomTitleBar titleBar;
    private ImageView giftImage;
    private TextView contentText;
    private TextView countText;
    private TextView exchangeButton;

    String aboutText;
    String giftName;
    String imageUrl;
    long giftId;

    /**
     * One static share service is shared by every instance; onActivityResult asks it for the
     * single sign-on handler registered for a request code.
     */
    private static final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuli_detail);

        Intent intent = this.getIntent();
        giftId = intent.getLongExtra("id",-1);
        // A missing id defaults to -1, and 0 is also rejected; in those cases the layout shows
        // with no views looked up and no request sent.
        if (giftId >0) {
            initViews();
            requestExchangePage();
        }
    }

    private void initViews() {
        titleBar = (CustomTitleBar)findViewById(R.id.title);
        giftImage = (ImageView)findViewById(R.id.img);
        contentText = (TextView)findViewById(R.id.content);
        countText = (TextView)findViewById(R.id.mcount);
        exchangeButton = (TextView)findViewById(R.id.exchange);

        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        titleBar.setRightImg(R.mipmap.share_2x);
        titleBar.setRightImgListener(new GiftShareClickListener(this));
        titleBar.setBackListener(this);
        exchangeButton.setOnClickListener(new ExchangeClickListener(this));
    }


    private void requestExchangePage() {
        RequestParams rp = new RequestParams("giftId",giftId);
        HttpUtils.get("http://api.sharebox.example/V1/gift/Gift/exchangeGiftPage",rp, new GiftDetailResponseHandler(this));
    }

    /**
     * Relies on initViews having run, which holds whenever the request was sent; a null bean
     * leaves the screen unchanged.
     */
    final void showGiftDetail(GIftDetailBean giftDetail) {
        if (giftDetail != null) {
            giftName = giftDetail.getgName();
            titleBar.setTitleContent(giftName);
            imageUrl  = giftDetail.getImgUrls().get(0);
            Glide.with(this).load(imageUrl).into(giftImage);

            aboutText = giftDetail.getAbout();
            contentText.setText(aboutText);
            // The price is passed through formatDouble before being inserted after the fixed
            // label.
            countText.setText(String.format("许愿星：%s", DateFormatUtils.formatDouble(giftDetail.getPrice())));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes Glide's requests for this activity when it resumes; onStop pauses them.
        Glide.with(this).onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Glide.with(this).onStop();
    }
}
