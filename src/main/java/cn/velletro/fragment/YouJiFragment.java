/*
 * Two-image choice whose selection is reported to the host activity. onAttach requires the
 * activity to implement SendToActivity4 and keeps it. Each tap on either image sets both images to
 * the resource pair for that choice, stores 1 or 0 in s, and sends that value through onSend4.
 */
package cn.velletro.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velletro.R;

public class YouJiFragment extends Fragment implements View.OnClickListener {

    private ImageView ivxianhuo,ivdingzhi;
    /**
     * Current choice: 1 after tapping iv_youji_xianhuo, 0 after iv_youji_dingzhi; it is 0 before
     * any tap, but nothing is sent until a tap.
     */
    private int s;
    private SendToActivity4 sta;


    public interface SendToActivity4 {
        public void onSend4(int str);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here guarantees sta is set before any click handler uses it.
        if (!(activity instanceof SendToActivity4)) {
            throw new IllegalStateException("fragment所在的Activity必须实现Callbacks接口");
        }
        sta = (SendToActivity4) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fra_fuwu_youji, container, false);
        initview(v);
        return v;
    }

    public void initview(View v) {
        ivxianhuo = (ImageView) v.findViewById(R.id.iv_youji_xianhuo);
        ivdingzhi = (ImageView) v.findViewById(R.id.iv_youji_dingzhi);
        ivxianhuo.setOnClickListener(this);
        ivdingzhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_youji_xianhuo:
                s=1;
                ivxianhuo.setImageResource(R.mipmap.choose_xianhuo_2);
                ivdingzhi.setImageResource(R.mipmap.choose_dingzhi_1);
                sta.onSend4(s);
                break;
            case R.id.iv_youji_dingzhi:
                s=0;
                ivxianhuo.setImageResource(R.mipmap.choose_xianhuo_1);
                ivdingzhi.setImageResource(R.mipmap.choose_dingzhi_2);
                sta.onSend4(s);
                break;
            default:
                break;

        }

    }
}
