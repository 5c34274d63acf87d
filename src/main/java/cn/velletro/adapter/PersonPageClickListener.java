/*
 * Opens PersonPageActivity for the user bound to a StarPeopleAdapter row when that row is tapped.
 */
package cn.velletro.adapter;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.PersonPageActivity;
import cn.velletro.bean.UserListEntity;

class PersonPageClickListener implements View.OnClickListener {
    final StarPeopleAdapter adapter;
    final UserListEntity user;

    PersonPageClickListener(StarPeopleAdapter adapter, UserListEntity user) {
        this.adapter = adapter;
        this.user = user;
    }

    public void onClick(View v) {
        // 跳转到人的个人主页
        Intent intent = new Intent(adapter.context, PersonPageActivity.class);
        // The id is stored as a Long extra under the key userId, so the receiving activity must
        // read it as a long.
        intent.putExtra("userId", Long.valueOf(user.getId()));
        adapter.context.startActivity(intent);
    }
}
