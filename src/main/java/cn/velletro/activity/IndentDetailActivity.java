/*
 * Shows one order, bought or sold depending on indent_type, and lets the user chat with the other
 * party. onCreate wires the title bar, the chat button and a horizontal image list, then requests
 * the detail with the order id and type. showIndentDetail fills the screen from the response. It
 * keeps peerId, peerNick and imgUrls in fields on this activity, which the chat and image
 * listeners receive.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.ImageListAdapter2;
import cn.velletro.bean.IndentDetailVO;
import cn.velletro.bean.response.IndentDetailResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 订单详情：indent_type 1 为我买的订单，0 为我卖出的订单；可与对方聊天
 */
public class IndentDetailActivity extends BaseActivity {

    // 订单状态 0~11 的名称
    private static final String[] stateNames = {"待支付", "待接单", "待确认", "待评价", "订单完成", "已取消",
            "待退款", "已退款", "卖家拒绝退款", "客服介入中", "待退货", "退货中"};

    List<String> imgUrls;
    long peerId;
    String peerNick;
    private ImageListAdapter2 imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_detail);
        ActivityCollector.addActivity(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_indent_detail);
        titleBar.setTitleContent("订单详情");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new CloseClickListener2(this));
        findViewById(R.id.tv_indent_chat).setOnClickListener(new ChatClickListener2(this));

        RecyclerView imageList = (RecyclerView) findViewById(R.id.recyclerview_indent_images);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageListAdapter2(this, null);
        imageAdapter.setOnImageClickListener(new ImageClickListener(this));
        imageList.setAdapter(imageAdapter);

        RequestParams params = new RequestParams();
        params.put("indentId", getIntent().getLongExtra("indent_id", -1));
        // Without the extra, the type defaults to 1.
        params.put("indentType", getIntent().getIntExtra("indent_type", 1));
        HttpUtils.get("http://api.app.example/V1/deal/serveInfo/indentDetial", params, new IndentDetailCallback(this));
    }

    final void showIndentDetail(IndentDetailResponse response) {
        imgUrls = response.getImgUrls();
        // The image list is updated before the null check, so it changes even when the detail is
        // missing.
        imageAdapter.changeData(imgUrls);
        IndentDetailVO detail = response.getIndentDetail();
        if (detail == null) {
            return;
        }
        // Stored in fields where the chat listener, which holds this activity, can read them.
        peerId = detail.getPeerId();
        peerNick = detail.getPeerNick();
        Glide.with(this).load(detail.getPeerFace()).error(R.mipmap.default_head_n)
                .into((ImageView) findViewById(R.id.iv_indent_peer_face));
        ((TextView) findViewById(R.id.tv_indent_peer_nick)).setText(peerNick);
        List<String> serveImages = detail.getImgList();
        // Only the first serve image is shown; a null or empty list leaves that view unchanged.
        if (serveImages != null && serveImages.size() > 0) {
            Glide.with(this).load(serveImages.get(0)).error(R.mipmap.default_img)
                    .into((ImageView) findViewById(R.id.iv_indent_serve_image));
        }
        ((TextView) findViewById(R.id.tv_indent_serve_name)).setText(detail.getServeName());
        ((TextView) findViewById(R.id.tv_indent_serve_price)).setText(getString(R.string.price_with_unit,
                DateFormatUtils.formatDouble(detail.getPrice()), detail.getUnit()) + "  x" + detail.getCountBuy());
        ((TextView) findViewById(R.id.tv_indent_money)).setText("总计：" + DateFormatUtils.formatDouble(detail.getMoney()) + "元");
        // Example: state 3 shows 待评价. A negative state, or one of 12 or more, shows an empty label
        // instead of throwing. In the info block below, any null field appears as the word null,
        // because string concatenation prints it that way.
        int state = detail.getState();
        ((TextView) findViewById(R.id.tv_indent_state)).setText(state >= 0 && state < stateNames.length ? stateNames[state] : "");
        ((TextView) findViewById(R.id.tv_indent_info)).setText("订单号：" + detail.getOut_trad_no()
                + "\n下单时间：" + detail.getCreateDate()
                + "\n服务方式：" + detail.getServeWay()
                + "\n联系人：" + detail.getUserName() + "  " + detail.getUserTel()
                + "\n地址：" + detail.getAddr()
                + "\n留言：" + detail.getMessage());
    }
}
