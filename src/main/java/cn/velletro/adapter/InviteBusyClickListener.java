/*
 * Attached to rows that are already invited. A click only shows a short toast with the
 * is_invitation string, and no message is sent.
 */
package cn.velletro.adapter;

import android.view.View;
import android.widget.Toast;

import cn.velletro.R;

class InviteBusyClickListener implements View.OnClickListener {

    final PhoneInviteAdapter adapter;

    InviteBusyClickListener(PhoneInviteAdapter phoneInviteAdapter) {
        this.adapter = phoneInviteAdapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.is_invitation), Toast.LENGTH_SHORT).show();
    }
}
