/*
 * Lets the user pick a time setting in FuWuTimeActivity and passes the result up to the host
 * activity. onAttach requires the activity to implement SendToActivity3 and keeps it as the
 * callback. Tapping the time row starts FuWuTimeActivity for a result. When it returns RESULT_OK
 * for that request, the "time_json" extra is stored, the label is switched to fixed black text,
 * and the string is sent through onSend3.
 */
package cn.velletro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.activity.FuWuTimeActivity;

public class XianShangFragment extends Fragment implements View.OnClickListener {

    private LinearLayout lintime;
    private TextView tv;
    /**
     * Request code that ties the FuWuTimeActivity result back to this fragment.
     */
    private final int CHANGE_TIME_XIAN = 75;
    private String sTime="";
    private SendToActivity3 sta;


    public interface SendToActivity3 {
        public void onSend3(String str);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity without the interface fails right away rather than at the first
        // result.
        if (!(activity instanceof SendToActivity3)) {
            throw new IllegalStateException("fragment所在的Activity必须实现Callbacks接口");
        }
        sta = (SendToActivity3) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fra_fuwu_xianshang, container, false);
        initview(v);
        return v;
    }

    public void initview(View v) {
        lintime = (LinearLayout) v.findViewById(R.id.lin_xianshijian);
        tv = (TextView) v.findViewById(R.id.tv_xianshezhi);
        lintime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_xianshijian:
                startActivityForResult(new Intent(this.getActivity(), FuWuTimeActivity.class), CHANGE_TIME_XIAN);
                break;
            default:
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case CHANGE_TIME_XIAN:
                        // data is read without a null check, so the picker must return an Intent
                        // whenever it reports RESULT_OK.
                        sTime = data.getStringExtra("time_json");
                        tv.setText("设置完成");
                        tv.setTextColor(Color.BLACK);
                        sta.onSend3(sTime);
                        break;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
