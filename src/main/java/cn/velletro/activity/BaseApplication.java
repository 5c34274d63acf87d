/*
 * Sets up application-wide services when the process starts and keeps a list of activities so they
 * can all be finished at once. onCreate stores a static reference to the application and installs
 * a push message handler. It initializes RongIM only in the main process or the io.rong.push
 * process, and runs the app initializers only in the main process. The universal image loader is
 * configured in every process. getCurProcessName finds the current process name by matching its
 * pid.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;

import cn.velletro.AppGlobals;
import cn.velletro.AppInitializer;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.umeng.message.PushAgent;

import io.rong.imkit.RongIM;

import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends MultiDexApplication {
    public static Application application;
    public static final String APP_DIR_NAME = "/AppFiles/";
    /**
     * Computed once, when the class is loaded, from the external storage path followed by
     * "/AppFiles/".
     */
    public static final String APP_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + APP_DIR_NAME;

    private List<Activity> activities = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        PushMessageHandler messageHandler = new PushMessageHandler(this);

        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setMessageHandler(messageHandler);

        // 主进程或融云推送进程才初始化 RongIM
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext())) ||
                "io.rong.push".equals(getCurProcessName(getApplicationContext()))) {
            RongIM.init(this);

            // Only the main process, named after the package, also runs AppInitializer and
            // AppGlobals.
            if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
                AppInitializer.init(this);
                AppGlobals.init();
            }
        }

        // 初始化ImageLoader
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSizePercentage(13)
                .memoryCacheSize(2 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(this, 5000, 30000))
                .build();
        ImageLoader.getInstance().init(configuration);
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            // Returns the name of the first running process whose pid equals this process's pid,
            // or null if none matches.
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    // 添加Activity到容器中
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    // 从容器中移除Activity
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    // 遍历所有Activity并finish
    public void exit() {
        // Finishes each recorded non-null activity, then System.exit(0) ends the whole process.
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        System.exit(0);
    }
}
