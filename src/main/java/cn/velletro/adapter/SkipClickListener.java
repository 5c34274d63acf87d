/*
 * Forwards a tap on a welcome page's skip button to the adapter's skipListener, which is read at
 * the moment of the click.
 */
package cn.velletro.adapter;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final WelcomePagerAdapter adapter;

    SkipClickListener(WelcomePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.skipListener.skip();
    }
}
