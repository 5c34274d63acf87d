/*
 * Boots the application declared in the manifest under Robolectric. It checks that startup leaves
 * that instance in BaseApplication.application, installs a PushMessageHandler on the push agent,
 * initializes the ImageLoader singleton and resolves the app name resource.
 */
package cn.velletro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.velletro.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void manifestApplicationStartsTheApp() {
        // The runner creates this application instance before the test body runs.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        assertEquals(app, BaseApplication.application);
        assertTrue(PushAgent.getInstance(app).getMessageHandler() instanceof PushMessageHandler);
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("Velletro", app.getString(R.string.app_name));
    }
}
