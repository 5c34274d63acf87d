/*
 * Sends the tapped role back to the caller and closes the role picker.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class RoleItemClickListener2 implements AdapterView.OnItemClickListener {

    final SelectRoleActivity activity;

    RoleItemClickListener2(SelectRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("result", activity.roleAdapter.getItem(position));
        // The role code is looked up in roleCodes using the tapped adapter item. The cast makes
        // putExtra take its Serializable overload.
        intent.putExtra("position", (Serializable) activity.roleCodes.get(activity.roleAdapter.getItem(position)));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
