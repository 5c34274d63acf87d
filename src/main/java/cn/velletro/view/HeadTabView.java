/*
 * Header item holding a radio group with two buttons, whose text colors follow the checked button
 * through HeadCheckedListener. initView inflates the layout, keeps both buttons in package-visible
 * fields for that listener and returns the root view.
 */
package cn.velletro.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.velletro.R;
import cn.velletro.util.BaseItemView;

/**
 * 带两个切换按钮的头部
 */
public class HeadTabView extends BaseItemView {
	private View rootView;
	private RadioGroup radioGroup;
	/**
	 * Package-visible so that HeadCheckedListener can set their text colors. Both stay null until
	 * initView runs.
	 */
	RadioButton headOneButton;
	RadioButton headTwoButton;

	public HeadTabView(Context context, MyHeaderListview rule_listview) {
		super(context);
	}
	@Override
	public View initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.item_main_viewfenlei, null);
		radioGroup = (RadioGroup) rootView
				.findViewById(R.id.rg_title_head_active);
		headOneButton = (RadioButton) rootView.findViewById(R.id.rb_head_one);
		headTwoButton = (RadioButton) rootView.findViewById(R.id.rb_head_two);
		radioGroup.setOnCheckedChangeListener(new HeadCheckedListener(this));
		return rootView;
	}
	@Override
	public void initData(String msg) {
	}
}
