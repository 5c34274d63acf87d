/*
 * Lets the user write a short post and attach pictures; the title bar's done button submits
 * through PublishShowSubmitClickListener. Picked pictures come back through onActivityResult into
 * the picture grid, and onImageUploaded records each uploaded URL while counting down
 * pendingUploads. publishEntity is created after the views with type 1.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import cn.velletro.R;
import cn.velletro.bean.PublishEntity;
import cn.velletro.view.CoustomSelectPictureGridView;
import cn.velletro.view.CustomTitleBar;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class PublishShowActivity extends BaseActivity {
    private static final int MODE_NORMAL = 0;
    private static final int MODE_PICK = 1;
    private static final int MODE_UPLOAD = 2;
    List<String> pictures; //图片地址
    private CustomTitleBar titleBar; //标题视图
    CoustomSelectPictureGridView pictureGrid; //选择本地图片视图
    PublishEntity publishEntity; //发布状态内容
    EditText contentInput; //说说内容
    int pendingUploads = 0; //待上传图片个数
    Handler handler = new PublishShowHandler(this);

    /**
     * Synchronized on the activity, so the counter and the list change together even when calls
     * overlap; each call lowers pendingUploads by one and appends the URL.
     */
    final synchronized void onImageUploaded(String url) {
        pendingUploads--;
        pictures.add(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_show);
        initViews();
        publishEntity = new PublishEntity();
        publishEntity.setType(1);
    }

    /**
     * 初始化界面视图
     */
    private void initViews() {
        // Fields are looked up by hand here, so each id must exist in activity_publish_show or the
        // later calls fail.
        titleBar = (CustomTitleBar) findViewById(R.id.activity_publish_show_title);
        titleBar.setTitleContent(getResources().getString(R.string.follow_heart_show));
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        contentInput = (EditText) findViewById(R.id.activity_publish_show_content);
        titleBar.setBackListener(this);
        titleBar.setDoneListener(new PublishShowSubmitClickListener(this));
        pictureGrid = (CoustomSelectPictureGridView) findViewById(R.id.activity_publish_show_add_img);
        pictureGrid.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The "result" extra is a JSON array of strings that replaces the grid's data.
                    String fileUrl = data.getStringExtra("result");
                    List<String> dataList = JSON.parseArray(fileUrl, String.class);
                    pictureGrid.updateData(dataList);
                    break;
                case 1002:
                    List<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (list != null) {
                        // Only the first selected photo is added, even when the list holds
                        // several.
                        if (list.size() > 0) {
                            pictureGrid.addPicure(list.get(0));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The parent's handler runs after this activity's own handling of the result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
