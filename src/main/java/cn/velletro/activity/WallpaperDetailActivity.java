/*
 * Shows one wallpaper with its like and download counts and lets the user like it or save it to
 * external storage. onCreate binds views, attaches click listeners and creates a single-thread
 * download manager, then requests the detail using the intent's id. showDetail stores the result
 * in the wallpaper field, and onClick ignores every click until that field is set. A like click
 * disables the like row, flips the icon right away and posts the like; a download click shows a
 * progress dialog and queues a download under a unique file name. onDestroy cancels and releases
 * the manager.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.WallpaperDetail;
import cn.velletro.bean.response.WallpaperDetailResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Md5Util;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;

public class WallpaperDetailActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "WallPaperDetailActivity";

    private long wallpaperId;
    @Bind(R.id.iv_big_wallpaper)
    ImageView picture;
    @Bind(R.id.iv_like)
    ImageView likeIcon;
    @Bind(R.id.tv_like_count)
    TextView likeCount;
    @Bind(R.id.layout_like)
    LinearLayout likeBtn;
    @Bind(R.id.tv_download_count)
    TextView downloadCount;
    @Bind(R.id.layout_download)
    LinearLayout downloadBtn;

    private ThinDownloadManager downloadManager;
    String saveDir;
    WallpaperDetail wallpaper;
    long downloadTotal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_detail);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initListeners();
        loadDetail();
    }


    private void initListeners() {
        likeBtn.setOnClickListener(this);
        downloadBtn.setOnClickListener(this);
        // Files go to an app_files folder under the external storage root; the trailing separator
        // lets onClick append a file name directly.
        saveDir = Environment.getExternalStorageDirectory() + File.separator + "app_files" + File.separator;
        // The argument is the thread pool size, so downloads run one at a time.
        downloadManager = new ThinDownloadManager(1);
    }

    /**
     * 加载壁纸数据
     */
    private void loadDetail() {
        // wallpaperId is -1 when the intent lacks the "id" extra, and that value is still sent.
        wallpaperId = getIntent().getLongExtra("id",-1);
        HttpUtils.get("http://api.app.example/V1/wallpaper/queryWallpaperDetail",new RequestParams("wallpaperId",wallpaperId),new WallpaperDetailResponseHandler(this));
    }


    /**
     * 显示壁纸数据
     */
    final void showDetail(WallpaperDetailResponse response) {
        wallpaper = response.getWallpaperDetail();
        // A null detail leaves the views at their layout defaults and keeps wallpaper null, so
        // onClick keeps returning early.
        if (wallpaper!=null) {
            Glide.with(ActivityCollector).load(wallpaper.getImgUrl()).error(R.mipmap.default_img).into(picture);
            // isZan 1 shows the selected icon; any other value shows the normal one.
            likeIcon.setImageResource(wallpaper.getIsZan()==1 ? R.mipmap.ic_like_selected : R.mipmap.ic_like_normal);
            likeCount.setText(wallpaper.getCountZan()+"");
            downloadTotal = wallpaper.getCountDownload();
            downloadCount.setText(downloadTotal+"");
        }
    }


    @Override
    public void onClick(View view) {
        if (wallpaper == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_like:
                // Disabling the row prevents a second like request while this one is pending;
                // nothing in this method enables it again.
                likeBtn.setClickable(false);
                // Only the icon changes here; isZan and the count stored in wallpaper keep their
                // old values.
                if (wallpaper.getIsZan()==0) {
                    likeIcon.setImageResource(R.mipmap.ic_like_selected);
                }
                if (wallpaper.getIsZan()==1) {
                    likeIcon.setImageResource(R.mipmap.ic_like_normal);
                }
                RequestParams params = new RequestParams();
                // Uses the id from the loaded detail, not the intent extra that loadDetail and
                // downloadWallpaper send.
                params.put("wallpaperId",wallpaper.getId());
                HttpUtils.post("http://api.app.example/V1/wallpaper/zanWallPaper",params,new LikeResponseHandler2(this));
                break;
            case R.id.layout_download:
                showProgressDialog(this,null,"正在下载...");
                String url = wallpaper.getImgUrl();
                Uri downloadUri = Uri.parse(url);
                // The name is the MD5 of the current milliseconds followed by the URL, so two
                // downloads of one image made in different milliseconds get different files,
                // saveDir + hash + ".jpg".
                Uri destinationUri = Uri.parse(saveDir+Md5Util.GetMD5Code(System.currentTimeMillis()+url,false)+".jpg");
                DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                        .setDestinationURI(destinationUri)
                        .setPriority(DownloadRequest.Priority.HIGH)
                        .setRetryPolicy(new DefaultRetryPolicy())
                        .setStatusListener(new WallpaperDownloadListener(this));
                // Earlier downloads are cancelled before this one is queued, so repeated taps
                // leave only the newest request in the manager.
                downloadManager.cancelAll();
                downloadManager.add(downloadRequest);
        }
    }

    /**
     * Posts a download record for the intent's wallpaperId; the response handler is given this
     * activity.
     */
    final void downloadWallpaper() {
        HttpUtils.post("http://api.app.example/V1/wallpaper/download",new RequestParams("wallpaperId",wallpaperId),new DownloadResponseHandler(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy: queued downloads are cancelled first, then the manager's
        // resources are released.
        downloadManager.cancelAll();
        downloadManager.release();
    }


    @Override
    public void onBackPressed() {
        Intent dataIntent = new Intent();
        // Every back press reports result code 1 with an empty intent to the launching screen.
        setResult(1,dataIntent);
        super.onBackPressed();
    }
}
