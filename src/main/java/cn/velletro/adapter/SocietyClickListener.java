package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.Club2ListVO;

class SocietyClickListener implements View.OnClickListener {
    final SocietyListAdapter adapter;
    final Club2ListVO vo;
    final int position;

    SocietyClickListener(SocietyListAdapter adapter, Club2ListVO vo, int position) {
        this.adapter = adapter;
        this.vo = vo;
        this.position = position;
    }

    /**
     * Without a registered society listener the tap is ignored; otherwise the club id and row
     * position are passed on.
     */
    public void onClick(View v) {
        if (adapter.societyClickListener != null)
            adapter.societyClickListener.onSocietyClick(vo
                    .getClubId(), position);
    }
}
