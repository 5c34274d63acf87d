/*
 * Forwards a tap on a club-type view to the SocietyHomeListAdapter's typeClickListener, with the
 * type value and row position. It does nothing while no listener is set.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.ClubType;

class ClubTypeClickListener implements View.OnClickListener {
    final SocietyHomeListAdapter adapter;
    final ClubType type;
    final int position;

    ClubTypeClickListener(SocietyHomeListAdapter adapter, ClubType type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    public void onClick(View v) {
        if (adapter.typeClickListener != null)
            adapter.typeClickListener.onTypeClick(type.getType(), position);
    }
}
