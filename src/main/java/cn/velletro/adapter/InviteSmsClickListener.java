/*
 * Handles a click on a row that has not been invited yet. It marks the row as invited in the
 * adapter, then opens an SMS app with the number and a prefilled message.
 */
package cn.velletro.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.velletro.bean.PhoneUser;

class InviteSmsClickListener implements View.OnClickListener {

    final PhoneInviteAdapter adapter;

    final int position;

    final PhoneUser user;

    InviteSmsClickListener(PhoneInviteAdapter adapter, int position, PhoneUser user) {
        this.adapter = adapter;
        this.position = position;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the app opens, so the redraw shows the row as invited even if the
        // user never sends the SMS. After that, the row gets InviteBusyClickListener when it is
        // bound again.
        adapter.checked.set(position, true);
        // The smsto: URI fills in the recipient, and the sms_body extra fills in the message text.
        Uri uri = Uri.parse("smsto:" + user.getPhoneNum());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", "我正在玩趣次元，认识了不少二次元的朋友，嘿，你也来吧！http://www.app.example");
        adapter.context.startActivity(intent);
        adapter.notifyDataSetChanged();
    }
}
