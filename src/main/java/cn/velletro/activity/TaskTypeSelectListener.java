package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped task type: its label as "result" and its code from typeMap as "type".
 */
class TaskTypeSelectListener implements AdapterView.OnItemClickListener {
    final TaskTypeActivity activity;

    TaskTypeSelectListener(TaskTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String type = activity.typeAdapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("result", type);
        data.putExtra("type", activity.typeMap.get(type));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
