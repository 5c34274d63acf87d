/*
 * Lets the user ship an order: they pick a courier from a fixed list shown in a dialog, type the
 * tracking number, and submit both to the server. onCreate sets the layout and binds the views,
 * then reads the intent extras in initData before initViews wires the listeners, so the fields are
 * filled before any click can use them. The dialog writes the chosen name into expressName, and
 * onClick reads it back, shortens it and posts it with the tracking number, user id, order id and
 * type.
 */
package cn.velletro.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class RecieveOrderActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_bar_recieve_order)
    CustomTitleBar titleBar;
    @Bind(R.id.btn_recieve_order)
    Button receiveBtn;
    @Bind(R.id.tv_express_name)
    TextView expressName;
    @Bind(R.id.et_express_num)
    EditText expressNum;
    @Bind(R.id.layout_express)
    ViewGroup expressBtn;

    private ListView expressListView;
    /**
     * Nine fixed courier display names. The dialog's adapter and its click handler share this
     * list, so a clicked position maps straight back to a name.
     */
    List<String> expressNames;

    /**
     * The order and user ids come from the "indent_id" and "userId" extras and default to -1 when
     * missing; the type extra defaults to 0.
     */
    private long indentId;

    private long userId;
    int orderType;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recieve_order);
        ActivityCollector.addActivity(this);
        // Binding must come after setContentView because it looks views up in the inflated layout,
        // and initViews uses the bound fields.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    private void initData() {
        orderType = getIntent().getIntExtra("type", 0);
        expressNames = new ArrayList<>();
        expressNames.add("顺丰快递");
        expressNames.add("圆通快递");
        expressNames.add("中通快递");
        expressNames.add("申通快递");
        expressNames.add("韵达快递");
        expressNames.add("天天快递");
        expressNames.add("百世快递");
        expressNames.add("全峰快递");
        expressNames.add("EMS");
        userId = getIntent().getLongExtra("userId", -1);
        indentId = getIntent().getLongExtra("indent_id", -1);
    }

    private void initViews() {
        titleBar.setTitleContent("发货");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new CustomTitleBar.OnBackClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        receiveBtn.setOnClickListener(this);
        expressBtn.setOnClickListener(this);
    }

    class SendExpressCallback extends SimpleJsonHttpResponseHandler {
        public SendExpressCallback(Context context) {
            super(context);
        }

        /**
         * On a JSON success reply this shows a confirmation toast and closes the activity.
         */
        @Override
        public void onJsonSuccess(SimpleJsonResponse response) {
            ToastUtils.showToast(ActivityCollector, "发送成功");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_express:
                showExpressDialog();
                break;
            case R.id.btn_recieve_order:
                showProgressDialog(this, null, "正在提交...");

                // A name ending in the two-character suffix 快递 is cut to its first two characters:
                // a four-character brand-plus-suffix name becomes the bare brand, while EMS has no
                // suffix and is sent unchanged.
                String eName = expressName.getText().toString();
                if (eName.endsWith("快递")) {
                    eName = eName.substring(0, 2);
                }

                String eCode = expressNum.getText().toString().trim();

                // takeId carries the user id and orderId the order id; the type extra is passed
                // through unchanged.
                RequestParams params = new RequestParams();
                params.put("takeId", userId);
                params.put("orderId", indentId);
                params.put("eName", eName);
                params.put("eCode", eCode);
                params.put("type", orderType);
                HttpUtils.post("http://api.app.example/V1/profile/express/sendExpress", params,
                        new cn.velletro.activity.SendExpressCallback(RecieveOrderActivity.this));
                break;
        }
    }

    private void showExpressDialog() {
        // A new dialog and list view are built on every open, so expressListView refers to the
        // most recently opened dialog.
        final Dialog listDialog = new Dialog(RecieveOrderActivity.this, R.style.ListViewDialog);
        listDialog.setCancelable(true);
        listDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(RecieveOrderActivity.this).inflate(R.layout.dialog_listview, null);
        expressListView = (ListView) view.findViewById(R.id.listview_dialog);

        listDialog.setContentView(view);
        // The adapter puts one name from expressNames into the tv_item_express_name view of each
        // row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(RecieveOrderActivity.this,
                R.layout.item_express_listview, R.id.tv_item_express_name, expressNames);
        expressListView.setAdapter(adapter);
        expressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes expressNames directly because the adapter is backed by that
                // same list.
                String express = expressNames.get(position);
                expressName.setText(express);
                listDialog.dismiss();
            }
        });
        listDialog.show();

        // The height is changed only after show(), and is set to 60% of the display height: a 1920
        // px display gives 1920 × 0.6 = 1152 px.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = listDialog.getWindow().getAttributes();
        p.height = (int) (d.getHeight() * 0.6F);
        listDialog.getWindow().setAttributes(p);
    }
}
