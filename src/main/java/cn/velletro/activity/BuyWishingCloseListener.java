/*
 * Click listener that finishes the wishing purchase activity it holds whenever its view is
 * clicked.
 */
package cn.velletro.activity;

import android.view.View;

class BuyWishingCloseListener implements View.OnClickListener{
	final BuyWishingActivity activity;

	BuyWishingCloseListener(BuyWishingActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
