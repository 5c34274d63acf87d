package cn.velletro.view;

import android.view.View;

/**
 * Tied to one NineGridLayout. Its onClick takes no action.
 */
class NineGridClickListener implements View.OnClickListener {
    final NineGridLayout owner;

    NineGridClickListener(NineGridLayout nineGridLayout) {
        owner = nineGridLayout;
    }

    @Override
    public void onClick(View v) {
    }
}
