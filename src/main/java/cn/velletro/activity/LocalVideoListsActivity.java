/*
 * Builds a list of local videos on a background thread. On a tap, it opens the introduction screen
 * for the chosen file and closes itself. onCreate starts a thread with VideoRefreshRunnable.
 * scanVideos fills videos, creates the adapter, then sends empty message 0 to the handler, which
 * holds this activity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.util.video.Video;
import cn.velletro.util.video.VideoListAdapter;
import cn.velletro.view.CustomTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频列表：选择一个视频去填写视频简介
 */
public class LocalVideoListsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView listView;
    ListAdapter videoAdapter;
    private final List<Video> videos = new ArrayList<Video>();
    private final Handler handler = new VideoListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_list);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("本地视频");
        titleBar.setBackListener(new VideoListBackListener(this));
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        new Thread(new VideoRefreshRunnable(this)).start();
    }

    /**
     * Runs off the main thread: the video just recorded ("videoPath") comes first, then the
     * device's videos, newest first. The handler then shows the list.
     */
    final void scanVideos() {
        String videoPath = getIntent().getStringExtra("videoPath");
        // A missing or deleted recorded file is skipped.
        if (videoPath != null && new File(videoPath).exists()) {
            File file = new File(videoPath);
            videos.add(new Video(videoPath, file.getName(), file.length()));
        }
        // Columns are read below by index 0, 1 and 2, so their order must match this projection:
        // path, display name, size.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor, for example when the query cannot run, leaves only the recorded video, if
        // any.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                videos.add(new Video(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
            cursor.close();
        }
        // The adapter is built here, off the main thread, before the message is sent, so it exists
        // when the handler runs.
        videoAdapter = new VideoListAdapter(this, videos);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, VideoIntroductionActivity.class);
        // position indexes videos directly, so list rows and videos must stay in the same order.
        intent.putExtra("path", videos.get(position).getPath());
        startActivity(intent);
        finish();
    }
}
