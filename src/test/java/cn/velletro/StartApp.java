/*
 * Walks the chain of activities the app starts by itself in a phone-sized Robolectric device,
 * beginning with WelcomeActivity built from a launcher intent. For each screen, the test builds
 * and sets up the activity, advances the main looper so delayed work can run, and gathers the
 * visible texts depth-first from the decor view. It then draws the screen to a PNG and takes the
 * next started intent as the following screen. The API server and its system property must be in
 * place before the first activity is built, because the screens read that address.
 */
package cn.velletro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velletro.activity.WelcomeActivity;
import cn.velletro.util.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;

/**
 * The start command (README): the host's part only. Starts the backend stand-in, points the app at it
 * (api.server), starts the manifest's launcher and follows the activities the app starts by itself,
 * writing a PNG of each screen (at a phone's size) to target/screens/ and printing its visible texts.
 * -Dstart.returning=true clears the app's own first-run flag first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0, "stubs/server/api.json");
        // The property is set before any activity exists, so every screen created below sees the
        // server's address.
        System.setProperty("api.server", server.url());
        if (Boolean.getBoolean("start.returning")) {
            PreferenceUtils.setBooleanSharedPerference(RuntimeEnvironment.getApplication(), "isFirst", false);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> type = WelcomeActivity.class;
        // The walk stops when a screen starts nothing or after the eighth screen, so a chain that
        // cycles back still ends.
        for (int n = 1; type != null && n <= 8; n++) {
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Without settling, splash delays and server callbacks would not have run, and the
            // texts and the next started intent would be read too early.
            settle();
            View decor = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collect(decor, texts);
            System.out.println("screen " + n + ": " + type.getSimpleName() + texts);
            // A decor that was never laid out has zero size and only gets its text line, since
            // createBitmap rejects a zero width or height.
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                // File names put the screen number first, for example 1-WelcomeActivity.png, so
                // the files sort in the order the screens appeared.
                try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + type.getSimpleName() + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            intent = shadowOf(activity).getNextStartedActivity();
            // Only explicit intents can be followed, because the next class is loaded from the
            // intent's component name.
            type = intent == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
        // The recorded requests are printed before the server stops, showing which API calls the
        // walk triggered.
        System.out.println("requests: " + server.requests());
        server.stop();
    }

    private static void settle() throws InterruptedException {
        // Forty rounds of 100 ms of looper time each add up to 4 s of simulated time. The 20 ms
        // real sleep in each round gives background threads about 0.8 s in total to post their
        // results back.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, and each non-empty text goes on its own indented line after
        // the screen name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
