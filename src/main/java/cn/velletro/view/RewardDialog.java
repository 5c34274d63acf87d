/*
 * A dialog for rewarding an author. show(PayCallback) sets the layout and wires three buttons:
 * back cancels through the callback, the random icon spins and then fills in a random amount, and
 * sure sends the typed amount. The views exist only after show runs, so every listener depends on
 * that call coming first.
 */
package cn.velletro.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.velletro.R;

public class RewardDialog extends Dialog {

    public interface PayCallback {
        void payed(boolean isSucced);
    }

    /**
     * These view fields stay null until show(PayCallback) sets the content view.
     */
    ImageView randomButton;
    EditText numberInput;
    Button sureButton;
    final long authorId;
    /**
     * Last amount picked by SpinAnimationListener. It stays 0 if no spin has finished, and
     * RewardSendCallback reads it after sending.
     */
    int randomNumber;
    private static final int MAX_RANDOM = 10;

    public RewardDialog(Context context, long authorId) {
        super(context);
        setCanceledOnTouchOutside(false);
        this.authorId = authorId;
        // Android requires requestWindowFeature before content is set, and setContentView only
        // happens later, in show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private ImageView backButton;

    public void show(final PayCallback callback) {
        // The dialog is shown before its layout is set, so the views are looked up only after the
        // window exists.
        super.show();
        this.setContentView(R.layout.dialog_reward_other);
        backButton = (ImageView) findViewById(R.id.back);
        numberInput = (EditText) findViewById(R.id.num);
        randomButton = (ImageView) findViewById(R.id.random);
        sureButton = (Button) findViewById(R.id.sure);
        backButton.setOnClickListener(new RewardCancelListener(this, callback));
        randomButton.setOnClickListener(new RandomClickListener(this));
        sureButton.setOnClickListener(new RewardSureListener(this, callback));
    }


    final void spinRandom() {
        // Both buttons stop taking clicks during the spin, so the amount cannot be sent or spun
        // again mid-animation. SpinAnimationListener makes them clickable again.
        randomButton.setClickable(false);
        sureButton.setClickable(false);
        //animate randoming and setting
        int count = 10;
        RotateAnimation r = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        r.setDuration(100);
        // A repeat count of 10 plays 11 rotations of 100 ms, about 1.1 s in all.
        r.setRepeatCount(count);
        r.setFillAfter(true);
        randomButton.startAnimation(r);
        // The listener is attached right after startAnimation. This still works because the
        // animation only begins on a later frame.
        r.setAnimationListener(new SpinAnimationListener(this));
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

}
