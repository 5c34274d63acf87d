// Stand-in for the WXLikeVideo library's obfuscated FileUtil (not served).
package sz.itguy.a;

import android.os.Environment;

import java.io.File;

public class c {

    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public static boolean isSDCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
