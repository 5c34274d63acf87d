/*
 * Shows the wallet balance screen and requests the wallet data from the server when it is created.
 * Four entries open the detail, recharge, withdraw and record screens. Recharge and withdraw are
 * started for a result, and onActivityResult uses their request codes to adjust totalBalance and
 * drawableBalance in place, without a new request. The view fields must be bound before initViews
 * runs.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

//账户余额
public class CashActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_bar_cash)
    CustomTitleBar titleBar;
    @Bind(R.id.layout_cash_detail)
    ViewGroup detailBtn;//收支明细
    @Bind(R.id.layout_draw_cash)
    ViewGroup drawCashBtn;//提现
    @Bind(R.id.layout_cash_record)
    ViewGroup recordBtn;//提现记录
    @Bind(R.id.layout_cash_recharge)
    ViewGroup rechargeBtn;//充值
    @Bind(R.id.tv_total_balance)
    TextView totalBalanceTV;//总余额
    @Bind(R.id.tv_drawable_balance)
    TextView drawBalanceTV;//可提取余额
    @Bind(R.id.tv_frozen_balance)
    TextView frozenBalanceTV;//冻结金额

    /**
     * Cached amounts shown on screen. Java starts them at 0.0, and only the two result paths below
     * change them here; frozenBalance is never changed in this class.
     */
    double totalBalance;
    double frozenBalance;
    double drawableBalance;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);

        ActivityCollector.addActivity(this);
        // Must run before initViews, which dereferences the bound fields; if the order were
        // swapped they would still be null.
        ButterKnife.bind(this);
        initViews();
        loadBalance();
    }

    private void loadBalance() {
        // The response goes to WalletInfoHandler, which holds a reference to this activity.
        HttpUtils.get("https://api.walletapp.example/V1/wallet/userWallet", new WalletInfoHandler(this));
    }

    private void initViews() {
        titleBar.setTitleContent("账户余额");
        // The arguments are Android visibility constants: 0 is View.VISIBLE and 8 is View.GONE.
        titleBar.setViewVisibility(0,0,8,8);
        titleBar.setBackListener(new CashCloseListener(this));

        detailBtn.setOnClickListener(this);
        drawCashBtn.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        rechargeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on any other id falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.layout_cash_detail:
                startActivity(new Intent(this,CashDetailActivity.class));
                break;
            case R.id.layout_cash_recharge:
                // Request code 114 marks a recharge, and onActivityResult matches on it.
                startActivityForResult(new Intent(this,RechargeActivity.class),114);
                break;
            case R.id.layout_draw_cash:
                // Request code 117 marks a withdrawal.
                startActivityForResult(new Intent(this,DrawCashActivity.class),117);
                break;
            case R.id.layout_cash_record:
                startActivity(new Intent(this,CashRecordActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen or a null data Intent leaves the balances unchanged.
        if(RESULT_OK==resultCode){
            //充值成功，更新余额
            if(requestCode==114&&data!=null){
                // A missing "money" extra reads as 0. Example: total 100.0, drawable 80.0 and a
                // recharge of 20.5 give 120.5 and 100.5.
                double money=data.getDoubleExtra("money",0);
                totalBalance+=money;
                totalBalanceTV.setText(DateFormatUtils.formatDouble(totalBalance));
                drawableBalance+=money;
                drawBalanceTV.setText(DateFormatUtils.formatDouble(drawableBalance));
            }
        }
        if(requestCode==117&&resultCode==RESULT_OK&&data!=null){
            //提现成功，更新余额
            double money=data.getDoubleExtra("money",0);
            // A withdrawal lowers both the total and the drawable amount. Example: total 120.5 and
            // a withdrawal of 20 give 100.5.
            totalBalance-=money;
            totalBalanceTV.setText(DateFormatUtils.formatDouble(totalBalance));
            drawableBalance-=money;
            drawBalanceTV.setText(DateFormatUtils.formatDouble(drawableBalance));
        }
    }
}
