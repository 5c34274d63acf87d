/*
 * Shows a list of image paths in a pager, opened at a chosen index and, when editable, offering a
 * delete button in the title bar. The three static starters serialize the path list to a JSON
 * string in the intent; onCreate parses it back with the index and editable flag, and initViews
 * wires the pager, its adapter and the title counter. Paging, item taps, closing and deleting go
 * to listener classes that get this activity. Pressing back returns the current path list as JSON
 * under "result" with RESULT_OK.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;

import cn.velletro.R;
import cn.velletro.adapter.PhotoPagerAdapter;
import cn.velletro.view.CustomTitleBar;

import com.alibaba.fastjson.JSON;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 显示图片页面
 */
public class ShowImagesActivity extends BaseActivity{

    // 自定义的标题栏
    CustomTitleBar titleBar;
    // 图片展示控件
    ViewPager viewPager;
    // 图片路径列表集合
    List<String> imagePaths;
    // 当前图片的下标
    int index;
    /**
     * Kept so finishWithResult can put the result onto the same intent that started the screen and
     * hand it back.
     */
    private Intent intent;

    /**所有的图片
     * @param activity
     * @param imgs
     */
    public static void startShowImagesActivity(Activity activity, List<String> imgs, int selectOne, int requestCode){
        // This overload sets no "editable" extra, so onCreate falls back to true and the delete
        // button shows.
        Intent intent = new Intent(activity,ShowImagesActivity.class);
        intent.putExtra("imgPathes", JSON.toJSONString(imgs));
        intent.putExtra("index", selectOne);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 所有的图片
     * @param activity
     * @param imgs
     * @param editable 是否可以删除
     */
    public static void startShowImagesActivity(Activity activity, List<String> imgs, int selectOne, boolean editable, int requestCode){
        Intent intent = new Intent(activity,ShowImagesActivity.class);
        intent.putExtra("imgPathes", JSON.toJSONString(imgs));
        intent.putExtra("index", selectOne);
        intent.putExtra("editable", editable);
        activity.startActivityForResult(intent, requestCode);
    }

    // 共享元素转场跳转 selectOne 当前图片的下标，imgs是所有图片集合
    public static void startShowImagesActivity(BaseActivity ctx,List<String> imgs, int selectOne,Pair<View,String> sharedElement){
        // 跳转页面图片就不能删除，传值false
        Intent intent = new Intent(ctx, ShowImagesActivity.class);
        intent.putExtra("imgPathes", JSON.toJSONString(imgs));
        intent.putExtra("index", selectOne);
        intent.putExtra("editable", false);
        // Started through startActivityTrans for the shared-element transition rather than for a
        // result, with editing forced off.
        ctx.startActivityTrans(intent, sharedElement);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images);
        PushAgent.getInstance(this).onAppStart();

        intent = getIntent();
        // 获取所有图片的路径的集合
        imagePaths = JSON.parseArray(intent.getStringExtra("imgPathes"), String.class);
        // 获取当前图片的下标
        index = intent.getIntExtra("index", 0);
        // Defaults to true, which is what the first starter relies on.
        editable = intent.getBooleanExtra("editable",true);

        initViews();
    }

    private boolean editable;

    /***
     * 初始化页面
     */
    private void initViews(){
        titleBar = (CustomTitleBar) findViewById(R.id.activity_show_imgs_title);
        // The delete icon is set in every mode; only the visibility call below decides whether
        // that third part of the bar shows.
        titleBar.setRightImg(android.R.drawable.ic_menu_delete);
        if(editable){
            titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE,View.GONE);
        }else {
            titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE,View.GONE);
        }
        titleBar.setBackListener(new ShowImagesCloseListener(this));
        // Shows a 1-based position: index 2 of five paths gives "3/5".
        titleBar.setTitleContent(index + 1 + "/" + imagePaths.size());

        // 处理图片展示的控件
        viewPager = (ViewPager)findViewById(R.id.activity_show_imgs_ViewPager);
        // 传入图片的路径和图片数量所占的控件
        imageAdapter = new PhotoPagerAdapter(imagePaths, this, viewPager);
        viewPager.setAdapter(imageAdapter);
        // Moved to the requested page only after the adapter is set, since the pager has no pages
        // before that.
        viewPager.setCurrentItem(index);
        imageAdapter.setonItemClickListener(new ShowImagesItemClickListener(this));
        viewPager.setOnPageChangeListener(new ShowImagesPageChangeListener(this));
        titleBar.setRightImgListener(new ShowImagesDeleteListener(this));
    }

    PhotoPagerAdapter imageAdapter;
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    final void finishWithResult() {
        // Writes imagePaths as it stands at closing, serialized the same way it arrived.
        intent.putExtra("result",JSON.toJSONString(imagePaths));
        setResult(RESULT_OK, intent);
        finishThis();
    }
}
