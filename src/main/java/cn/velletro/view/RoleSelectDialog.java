/*
 * A dialog of nine radio buttons for picking a role by index 0 to 8. toggle keeps the choice
 * single by unchecking every other button and recording the checked one's index in selectedRole.
 * The starting role is applied by clicking its button once listeners are attached. Finish passes
 * selectedRole to onOkClick and cancel calls onCancelClick, and each then dismisses the dialog.
 */
package cn.velletro.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;

public class RoleSelectDialog
        extends Dialog
        implements View.OnClickListener {
    private Context context;
    private RoleSelectCallback callback;
    private RadioButton[] roleButtons;
    /**
     * Index of the checked button. It starts as the value given to the constructor.
     */
    private int selectedRole;

    public RoleSelectDialog(Context context, int selectedRole, RoleSelectCallback callback) {
        super(context, R.style.round_corner_dialog);
        this.context = context;
        this.selectedRole = selectedRole;
        this.callback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_role);
        // initButtons runs after setContentView, so findViewById can find the layout's buttons.
        initButtons();
    }

    private void initButtons() {
        // Array order sets the index: role_1 is index 0 and role_9 is index 8.
        roleButtons = new RadioButton[9];
        RadioButton radioButton = (RadioButton) findViewById(R.id.dialog_select_role_1);
        roleButtons[0] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_2);
        roleButtons[1] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_3);
        roleButtons[2] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_4);
        roleButtons[3] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_5);
        roleButtons[4] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_6);
        roleButtons[5] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_7);
        roleButtons[6] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_8);
        roleButtons[7] = radioButton;
        radioButton = (RadioButton) findViewById(R.id.dialog_select_role_9);
        roleButtons[8] = radioButton;

        for (RadioButton rb : roleButtons) {
            // Each button gets a bottom drawable from DensityUtil.setDrawableBottom with 120 and
            // 120, plus its own RoleCheckedListener.
            DensityUtil.setDrawableBottom(rb, 120, 120);
            rb.setOnCheckedChangeListener(new RoleCheckedListener(this));
        }

          // performClick checks the button, which fires RoleCheckedListener, so the listeners must
          // already be attached. Only indexes 0 to 8 are preselected; any other value leaves every
          // button unchecked, and onOkClick still receives it if nothing is tapped.
          if (selectedRole >= 0 && selectedRole < roleButtons.length) {
            roleButtons[selectedRole].performClick();
        }


        findViewById(R.id.dialog_select_role_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_select_role_finish).setOnClickListener(this);
    }

    /**
     * Tapping role_3 unchecks the other eight and sets selectedRole to 2. An id that matches no
     * button unchecks all nine and leaves selectedRole unchanged.
     */
    public void toggle(int checkedId) {
        for (int i = 0; i < 9; i++) {
            if (roleButtons[i].getId() != checkedId) {
                roleButtons[i].setChecked(false);
            } else {
                selectedRole = i;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_select_role_cancel:
                // The callback is called without a null check, so the constructor needs a non-null
                // one.
                this.callback.onCancelClick();
                this.dismiss();
                break;
            case R.id.dialog_select_role_finish:
                this.callback.onOkClick(selectedRole);
                this.dismiss();
                break;
        }
    }

    public interface RoleSelectCallback {
        void onOkClick(int selectedRole);

        void onCancelClick();
    }
}
