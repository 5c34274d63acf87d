/*
 * Sends the amount typed into RewardDialog through RewardUtil.sendReword, and RewardSendCallback
 * handles success. No request is made unless the text parses as an int.
 */
package cn.velletro.view;

import android.view.View;

import cn.velletro.util.RewardUtil;
import cn.velletro.util.ToastUtils;

class RewardSureListener implements View.OnClickListener {
    RewardSureListener(RewardDialog rewardDialog, RewardDialog.PayCallback payCallback) {
        this.dialog = rewardDialog;
        this.callback = payCallback;
    }

    final RewardDialog dialog;
    final RewardDialog.PayCallback callback;

    @Override
    public void onClick(View v) {
        // Empty input, or text that does not parse as an int, shows a prompt instead of sending.
        if (dialog.numberInput.getText().length() > 0) {
            int number;
            try {
                // parseInt also throws on values outside int range, such as "99999999999", so
                // those show the prompt too.
                number = Integer.parseInt(dialog.numberInput.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showToast(dialog.getContext(), "多少赏点呗~");
                return;
            }
            // The sent amount is whatever is in the field; a spin only pre-fills it.
            RewardUtil.sendReword(dialog.authorId, number, new RewardSendCallback(this));

        } else {
            ToastUtils.showToast(dialog.getContext(), "多少赏点呗~");
        }
    }
}
