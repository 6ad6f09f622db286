/*
 * Robolectric tests that check the generated resource table, two dev-server values and the
 * launcher entry for MainActivity, reading from the test application's Resources held in a field.
 */
package com.obletix.fiskalscan;

import static org.junit.Assert.*;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // Resource names use dots where R field names use underscores, so the package in
                // the prefix has them too; e.g.
                // "com.obletix.fiskalscan:style/Theme.App.SplashScreen" becomes
                // "com_obletix_fiskalscan:style/Theme_App_SplashScreen".
                assertEquals("com_obletix_fiskalscan:" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void valuesComeBack() {
        assertEquals("localhost:8081", res.getString(R.string.react_native_dev_server_ip) + ":"
                + res.getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void launcherStartsMainActivity() throws Exception {
        var intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obletix.fiskalscan");
        // setup() drives the lifecycle through resume, so the setTheme call in onCreate has run
        // before the checks.
        var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        var info = activity.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        assertEquals(MainActivity.class.getName(), info.name);
        // The manifest theme differs from the runtime theme that is checked last.
        assertEquals(R.style.Theme_App_SplashScreen, info.theme);
        assertEquals("fiskalscan", activity.getTitle());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }
}
