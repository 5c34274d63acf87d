/*
 * Recolors the two header radio buttons of a HeadTabView whenever the checked button changes. The
 * checked button gets Color.rgb(255, 115, 113) and the other gets Color.rgb(83, 83, 83). Any other
 * id leaves both colors as they are.
 */
package cn.velletro.view;

import android.graphics.Color;
import android.widget.RadioGroup;

import cn.velletro.R;

class HeadCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final HeadTabView owner;

    HeadCheckedListener(HeadTabView headTabView) {
        owner = headTabView;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
        switch (radioId) {
            case R.id.rb_head_one:
                owner.headOneButton.setTextColor(Color.rgb(255, 115, 113));
                owner.headTwoButton.setTextColor(Color.rgb(83, 83, 83));
                break;
            case R.id.rb_head_two:
                owner.headTwoButton.setTextColor(Color.rgb(255, 115, 113));
                owner.headOneButton.setTextColor(Color.rgb(83, 83, 83));
                break;
        }
    }
}
