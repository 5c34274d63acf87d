/*
 * Sends a focus request for a club row that is not yet focused. It hands the reply to
 * FocusResponseHandler, which updates the same adapter row.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.Club2ListVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

/**
 * 点击监听事件，关注
 */
class FocusClickListener implements View.OnClickListener {
    final SocietyListAdapter adapter;
    final int position;
    final Club2ListVO vo;

    FocusClickListener(SocietyListAdapter adapter, int position, Club2ListVO vo) {
        this.adapter = adapter;
        this.position = position;
        this.vo = vo;
    }

    public void onClick(View v) {
        // Any isFocus value other than 1 counts as not focused. A focused club ignores the tap, so
        // this listener never unfocuses.
        if (adapter.clubs.get(position).getIsFocus() != 1) {
            RequestParams params = new RequestParams("clubId", vo.getClubId());
            HttpUtils.post("http://api.app.example/V1/club2/focus", params, new FocusResponseHandler(this));
        }
    }
}
