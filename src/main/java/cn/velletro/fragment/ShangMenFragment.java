/*
 * Collects a service time and a city for an on-site service and reports both to the host activity
 * once both are set. onAttach requires the host to implement SendToActivity1; onCreateView binds
 * the time and city rows and requests a location lookup with the saved latitude and longitude.
 * Tapping a row opens the time picker or the city picker for a result. onActivityResult stores the
 * returned time JSON or city, updates the labels and calls sendDate, which forwards the pair only
 * when both values are non-empty.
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
import cn.velletro.activity.GetLocActivity;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.RequestParams;

import java.util.Map;

public class ShangMenFragment extends Fragment implements View.OnClickListener {
    TextView locTv;
    private TextView tv;//时间
    private LinearLayout linloc;
    private LinearLayout lintime;
    /**
     * Request codes that let onActivityResult tell the time picker's result from the city
     * picker's.
     */
    private final int CHANGE_TIME_SHANG = 73;
    private final int CHANGE_CITY_SHANG = 74;
    private Bundle bundle;
    /**
     * Shown in locTv when the view is created if non-null, and passed to the city picker as
     * "curLoc"; package-private and not assigned in this class.
     */
    String defaultLoc;
    private Map<String, String> map;
    String curLoc = "杭州";
    private SendToActivity1 sta;
    /**
     * Starts empty, but initview sets it to the default city, so only a time is needed before the
     * first send.
     */
    String sCity = "";
    /**
     * Stays empty until the time picker returns, which keeps sendDate from firing before then.
     */
    private String sTime = "";

    public ShangMenFragment() {
    }

    public interface SendToActivity1 {
        public void onSend1(String time, String city);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host lacks the callback, rather than later when sta is
        // used.
        if (activity instanceof SendToActivity1) {
            sta = (SendToActivity1) activity;
        } else {
            throw new IllegalStateException("fragment所在的Activity必须实现Callbacks接口");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fra_fuwu_shangmen, container, false);
        initview(view);
        //获取定位信息
        getCurLoc();
        return view;
    }

    private void initview(View view) {
        // Because of this default, picking only a time is enough for sendDate to report.
        sCity = "杭州";
        lintime = (LinearLayout) view.findViewById(R.id.lin_shangmentime);
        linloc = (LinearLayout) view.findViewById(R.id.lin_shangmenchengshi);
        tv = (TextView) view.findViewById(R.id.tv_shezhishijian);
        locTv = (TextView) view.findViewById(R.id.tv_shangmenloc);
        lintime.setOnClickListener(this);
        linloc.setOnClickListener(this);
        if (defaultLoc != null)
            locTv.setText(defaultLoc);
    }

    /**
     * 获取定位信息
     */
    private void getCurLoc() {
        // Read as strings with an empty default; when nothing is saved, empty values are sent for
        // lat and lng.
        String strLatitude = PreferenceUtils.getStringSharedPerference(getContext(), "lat", "");
        String strLongitude = PreferenceUtils.getStringSharedPerference(getContext(), "lng", "");
        RequestParams params = new RequestParams();
        params.put("lat", "" + strLatitude);//当前纬度
        params.put("lng", "" + strLongitude);//当前经度
        HttpUtils.get("http://api.app.example/V1/article/loc", params, new LocationResponseHandler(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_shangmentime:
                Intent it = new Intent(getActivity(), FuWuTimeActivity.class);
                startActivityForResult(it, CHANGE_TIME_SHANG);
                break;
            case R.id.lin_shangmenchengshi:
                Intent intent = new Intent(getActivity(), GetLocActivity.class);
                // Sends the current location so the picker can show it; isHomepage 0 tells the
                // picker how it was opened.
                intent.putExtra("curLoc", defaultLoc);
                intent.putExtra("isHomepage", 0);
                startActivityForResult(intent, CHANGE_CITY_SHANG);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Activity ac = getActivity();
        // A cancelled picker leaves both labels and the stored values unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case CHANGE_TIME_SHANG:
                    tv.setText("设置完成");
                    tv.setTextColor(Color.BLACK);
                    sTime = data.getStringExtra("time_json");
                    sendDate();
                    break;
                case CHANGE_CITY_SHANG:
                    // Concatenation with "" means an absent "result" extra becomes the text
                    // "null".
                    locTv.setText("" + data.getStringExtra("result"));
                    // Read back from the label, so the stored city always matches what is
                    // displayed.
                    sCity = locTv.getText().toString();
                    sendDate();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void sendDate() {
        // Example: with the default city set, returning from the time picker sends time and city
        // at once; choosing a city first sends nothing until a time exists.
        if (!sTime.equals("") && !sCity.equals("")) {
            sta.onSend1(sTime, sCity);
        }
    }


}
