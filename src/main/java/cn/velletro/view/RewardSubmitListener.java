/*
 * Sends the reward chosen in RewardPopup, with the author id and an amount. The amount is the
 * selected preset, or the typed text when 0 is selected.
 */
package cn.velletro.view;

import android.view.View;

import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class RewardSubmitListener implements View.OnClickListener {
    RewardSubmitListener(RewardPopup rewardPopup) {
        this.popup = rewardPopup;
    }

    final RewardPopup popup;

    @Override
    public void onClick(View v) {

        RequestParams rp = new RequestParams();
        rp.put("authorId", popup.authorId);
        // Presets 1, 5 and 10 are sent as they are. 0 means the amount is read from the input
        // field.
        int num = popup.selectedAmount;
        if (num != 0) {
            rp.put("num", num);
        } else {
            // Empty input sends nothing and shows no message.
            if (popup.otherInput.getText().length() != 0) {
                // Custom text that does not parse as an int sends nothing.
                try {
                    // The parsed value replaces num, so the callback deducts what was actually
                    // sent.
                    num = Integer.valueOf(popup.otherInput.getText().toString());
                    rp.put("num", num);
                } catch (NumberFormatException e) {
                    return;
                }
            } else {
                return;
            }
        }

        // The callback gets num so it can post the deduction only after the server accepts it.
        HttpUtils.post("http://api.comicapp.example/V1/article/marker", rp,
                new RewardSubmitCallback(this, num));


    }
}
