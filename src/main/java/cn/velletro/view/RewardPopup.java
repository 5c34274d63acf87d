/*
 * A full-screen popup for rewarding an author with 1, 5 or 10, or with a typed amount.
 * selectedAmount holds the choice: the option listeners call selectItem(int) to move a check icon
 * between presets, and touching the input selects 0, which means the typed amount. The sure view
 * sends the amount through RewardSubmitListener; when the server reports success, its callback
 * calls showThanks to swap the reward layout for the thanks layout. The cancel view and the close
 * icon only dismiss.
 */
package cn.velletro.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;

public class RewardPopup extends PopupWindow {

	private static final int AMOUNT_ONE = 1;
	private static final int AMOUNT_FIVE = 5;
	private static final int AMOUNT_TEN = 10;
	/**
	 * 0 marks the typed amount. No preset view gets a check icon for it.
	 */
	private static final int AMOUNT_OTHER = 0;

	private TextView oneView, fiveView, tenView;
	private TextView sureView, cancelView;
	private ImageView closeIcon;
	private ViewGroup thanksLayout;
	ViewGroup rewardLayout;
	EditText otherInput;

	final Activity activity;
	/**
	 * Starts at 1, but the constructor draws no check on the one view.
	 */
	int selectedAmount = AMOUNT_ONE;
	Drawable checkIcon;

	final long authorId;

	public RewardPopup(Activity activity, long authorId) {
		super(activity);
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popView = inflater.inflate(R.layout.activity_reward, null);
		this.authorId = authorId;
		initViews(popView);
		// The check drawable gets fixed 20dp bounds because setCompoundDrawables uses the bounds
		// already on the drawable.
		checkIcon = activity.getResources().getDrawable(R.mipmap.ic_right);
		Rect bounds = new Rect(0, 0, DensityUtil.dip2px(activity, 20f),
				DensityUtil.dip2px(activity, 20f));
		checkIcon.setBounds(bounds);
		setContentView(popView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A focusable popup receives key input, so the amount field can take typed text.
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
	}

	private void initViews(View view) {
		rewardLayout = (ViewGroup) view.findViewById(R.id.layout_reward);
		thanksLayout = (ViewGroup) view.findViewById(R.id.layout_thx);
		closeIcon = (ImageView) view.findViewById(R.id.iv_close_reward);
		oneView = (TextView) view.findViewById(R.id.tv_reward_1);
		fiveView = (TextView) view.findViewById(R.id.tv_reward_5);
		tenView = (TextView) view.findViewById(R.id.tv_reward_10);
		sureView = (TextView) view.findViewById(R.id.tv_reward_sure);
		cancelView = (TextView) view.findViewById(R.id.tv_reward_cancel);
		otherInput = (EditText) view.findViewById(R.id.et_reward_other);

		// Touching the input field scrolls the reward layout back to the top, toggles the soft
		// keyboard and selects amount 0.
		otherInput.setOnTouchListener(new RewardTouchListener(this));

		oneView.setOnClickListener(new RewardOneListener(this));

		fiveView.setOnClickListener(new RewardFiveListener(this));

		tenView.setOnClickListener(new RewardTenListener(this));

		sureView.setOnClickListener(new RewardSubmitListener(this));

		cancelView.setOnClickListener(new RewardCloseListener(this));

		closeIcon.setOnClickListener(new RewardDismissListener(this));
	}

	/**
	 * Keeps the left drawable and clears the other three, which removes the check on the right.
	 */
	public void deselectItem(TextView item) {
		item.setCompoundDrawables(item.getCompoundDrawables()[0], null,
				null, null);

	}

	/**
	 * Puts checkIcon on the right side and keeps the existing left drawable.
	 */
	public void selectItem(TextView view) {
		view.setCompoundDrawables(view.getCompoundDrawables()[0], null,
				checkIcon, null);
	}

	/**
	 * Does nothing if itemNum is already selected. Otherwise it clears the old preset's check,
	 * stores itemNum and checks the new preset. Switching from 5 to 0 clears the five view and
	 * draws no check, because 0 has no view.
	 */
	public void selectItem(int itemNum) {
		if (selectedAmount != itemNum) {
			switch (selectedAmount) {

			case AMOUNT_ONE:
				deselectItem(oneView);
				break;
			case AMOUNT_FIVE:
				deselectItem(fiveView);
				break;
			case AMOUNT_TEN:
				deselectItem(tenView);
				break;

			}
			selectedAmount = itemNum;
			switch (selectedAmount) {
			case AMOUNT_ONE:

				selectItem(oneView);
				break;
			case AMOUNT_FIVE:

				selectItem(fiveView);
				break;
			case AMOUNT_TEN:

				selectItem(tenView);
				break;
			}
		}
	}

	/**
	 * Called by RewardSubmitCallback once the server returns code 0.
	 */
	final void showThanks() {
		rewardLayout.setVisibility(View.GONE);
		thanksLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// The parent argument is ignored and the popup is anchored to the activity's decor view;
		// gravity and offsets still apply.
		super.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// checkIcon is loaded only in the constructor, so after dismiss a later selectItem on this
		// instance shows no check.
		checkIcon = null;
	}

	private void animateIn(View targetView, int duration) {
		targetView.setVisibility(View.VISIBLE);
		float distance = 600;
		ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(targetView,
				"translationY", distance, 0);
		slideAnimator.setDuration(2 * duration);

		OvershootEvaluator evaluator = new OvershootEvaluator();
		evaluator.setDuration(duration);
		slideAnimator.setEvaluator(evaluator);
		slideAnimator.start();

	}

}
