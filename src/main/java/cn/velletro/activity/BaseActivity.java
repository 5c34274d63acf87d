/*
 * Base screen class for the app. It can register a screen in BaseApplication's activity list, and
 * it removes itself from that list on destroy. It keeps at most one progress dialog open and wraps
 * the support library's shared-element transition start and finish.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;

/**
 * Base of the app's screens. The screens reach themselves, as a Context and as the keeper of the
 * activity list, under the names context, ActivityCollector, ActivityStack, application and app.
 */
public class BaseActivity extends AppCompatActivity {
    protected final BaseActivity context = this, ActivityCollector = this, ActivityStack = this, application = this, app = this;
    private ProgressDialog progressDialog;

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so that no progress dialog outlives the screen.
        closeProgressDialog();
        ((BaseApplication) getApplication()).removeActivity(this);
        super.onDestroy();
    }

    public void addActivity(Activity activity) {
        ((BaseApplication) getApplication()).addActivity(activity);
    }

    public void exit() {
        ((BaseApplication) getApplication()).exit();
    }

    // 关闭当前任务中的所有界面
    public void finishAll() {
        ActivityCompat.finishAffinity(this);
    }

    public void showProgressDialog(Context ctx, String title, String message) {
        // Closing first replaces any open dialog, so repeated calls never stack dialogs and the
        // field refers to the one now showing.
        closeProgressDialog();
        progressDialog = ProgressDialog.show(ctx, title, message);
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next showProgressDialog starts
        // from a clean state.
        progressDialog = null;
    }

    @SafeVarargs
    public final void startActivityTrans(Intent intent, Pair<? extends View, String>... sharedElements) {
        // Converts framework android.util.Pair entries to the support Pair type that
        // ActivityOptionsCompat expects. The cast to View keeps the wildcard element type
        // assignable.
        android.support.v4.util.Pair<View, String>[] pairs = new android.support.v4.util.Pair[sharedElements.length];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = android.support.v4.util.Pair.create((View) sharedElements[i].first, sharedElements[i].second);
        }
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs).toBundle());
    }

    public void finishThis() {
        // Runs the reverse shared-element transition where the platform supports it, and otherwise
        // finishes normally.
        ActivityCompat.finishAfterTransition(this);
    }
}
