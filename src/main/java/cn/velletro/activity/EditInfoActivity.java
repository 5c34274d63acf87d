/*
 * Single-field editor. A caller starts it with startEditInfoForResult, passing a title and
 * prefilled text. onCreate reads both extras and fills the title bar and the edit field. The done
 * button returns the trimmed text as the result extra with RESULT_OK and closes the screen.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.velletro.R;
import cn.velletro.util.Logger;
import cn.velletro.view.CustomTitleBar;

import com.umeng.message.PushAgent;

public class EditInfoActivity extends BaseActivity {

    private CustomTitleBar titleBar;
    EditText contentEdit;
    private String title;// 标题
    private String content;// 已经填写的内容
    Intent intent;

    public static void startEditInfoForResult(Activity context, int requestCode, String title, String content){
        Logger.e("startEditInfoForResult");
        Intent intent = new Intent(context, EditInfoActivity.class);
        // The extra key is spelled titile here and in onCreate. Both must change together or the
        // title reads as null.
        intent.putExtra("titile", title);
        intent.putExtra("content", content);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        PushAgent.getInstance(this).onAppStart();
        intent=getIntent();
        title=intent.getStringExtra("titile");
        content=intent.getStringExtra("content");
        // An empty or missing title calls finish. finish only schedules the close, so initView and
        // initData below still run.
        if(TextUtils.isEmpty(title)){
            Logger.e("未传入title参数");
            this.finish();
        }
        initView();
        initData();
    }

    private void initView() {
        Logger.e("initView");
        titleBar= (CustomTitleBar) findViewById(R.id.activity_edit_info_title);
        contentEdit= (EditText) findViewById(R.id.activity_edit_info_content);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE,View.VISIBLE);
        titleBar.setBackListener(this);
        titleBar.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent();
                // Only this path sets RESULT_OK. The caller reads the trimmed text from the result
                // extra.
                intent.putExtra("result",contentEdit.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initData() {
        Logger.e("initData");
        contentEdit.setText(content);
        if(!TextUtils.isEmpty(content)){
            // Puts the cursor after the prefilled text. It is skipped for null or empty content,
            // where there is nothing to move past.
            contentEdit.setSelection(content.length());
        }
        titleBar.setTitleContent(title);
    }
}
