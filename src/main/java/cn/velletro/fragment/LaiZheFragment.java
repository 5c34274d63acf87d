/*
 * Collects a service time and a service address from two picker activities and forwards them to
 * the host activity once both are known. onAttach requires the host to implement SendToActivity2.
 * A tap on either row starts the matching activity for a result, and onActivityResult stores the
 * returned extras and updates that row's label. sendDate then calls onSend2 only when both a time
 * and a name are set, so the two results may arrive in either order.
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
import cn.velletro.activity.FuWuAddressActivity;
import cn.velletro.activity.FuWuTimeActivity;

public class LaiZheFragment extends Fragment implements View.OnClickListener{
	private LinearLayout lintime,linadd;
	private SendToActivity2 sta;
	/**
	 * Request codes that onActivityResult uses to tell which picker returned.
	 */
	private final int CHANGE_TIME_LAI=0x4a;
	private final int CHANGE_ADD_LAI=0x4b;
	private TextView tv1,tv2;
	/**
	 * These start as empty strings so that sendDate's equals checks work before any result has
	 * arrived.
	 */
	private String sName="",sCity="",sAddress="",sTime="";
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// 判断宿主Activity是否实现了回调接口
		if (!(activity instanceof SendToActivity2)) {
			// Failing at attach time means sta is already set whenever sendDate runs.
			throw new IllegalStateException("fragment所在的Activity必须实现Callbacks接口");
		}
		sta = (SendToActivity2) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view=layoutInflater.inflate(R.layout.fra_fuwu_laizhe, viewGroup, false);
		initview(view);
		return view;
	}
	public void initview(View view){
		lintime=(LinearLayout) view.findViewById(R.id.lin_laizhe_shijian);
		linadd=(LinearLayout) view.findViewById(R.id.lin_laizhe_dizhi);
		tv1=(TextView) view.findViewById(R.id.tv_laishehzhi);
		tv2=(TextView) view.findViewById(R.id.tv_can_address);
		lintime.setOnClickListener(this);
		linadd.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lin_laizhe_shijian:
			startActivityForResult(new Intent(getActivity(), FuWuTimeActivity.class), CHANGE_TIME_LAI);
			break;
		case R.id.lin_laizhe_dizhi:
			startActivityForResult(new Intent(getActivity(), FuWuAddressActivity.class), CHANGE_ADD_LAI);
			break;
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity activity=getActivity();
		// A cancelled result leaves the stored values and the labels unchanged.
		if (resultCode == activity.RESULT_OK) {
			switch (requestCode) {
			case CHANGE_TIME_LAI:
				sTime=data.getStringExtra("time_json");
				// The label shows a fixed completion text; the time itself stays in sTime as the
				// returned JSON string.
				tv1.setText("设置完成");
				tv1.setTextColor(Color.BLACK);
				sendDate();
				break;
			case CHANGE_ADD_LAI:
				sName=data.getStringExtra("uname");
				sCity=data.getStringExtra("ucity");
				sAddress=data.getStringExtra("uaddress");
				tv2.setText(sAddress);
				tv2.setTextColor(Color.BLACK);
				sendDate();
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	public void sendDate(){
		// Example: if the address returns first, sName is filled but sTime is still empty, so
		// nothing is sent; the later time result then sends all four values. Every later change
		// sends them again.
		if(!sTime.equals("")&&!sName.equals("")){
			sta.onSend2(sTime, sName, sCity, sAddress);
		}
	}
	public interface SendToActivity2 {
		public void onSend2(String sTime,String sName, String sCity, String sAddress);
	}

}
