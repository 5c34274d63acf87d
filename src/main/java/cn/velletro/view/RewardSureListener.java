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
        // Empty input shows a prompt instead of sending. The text must parse as an int.
        if (dialog.numberInput.getText().length() > 0) {
            RewardUtil.sendReword(dialog.authorId, Integer.parseInt(dialog.numberInput.getText().toString()), new RewardSendCallback(this));

        } else {
            ToastUtils.showToast(dialog.getContext(), "多少赏点呗~");
        }
    }
}
