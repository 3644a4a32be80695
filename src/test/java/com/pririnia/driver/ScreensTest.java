/*
 * Opens every activity declared in the app's package and checks that each one sets a content view
 * with exactly one root child.
 */
package com.pririnia.driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenOpensWithItsLayout() throws Exception {
        int screens = 0;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo info : pm.getPackageInfo("com.pririnia.driver", PackageManager.GET_ACTIVITIES).activities) {
            // Activities outside the app's own package prefix, and those in a .wxapi. package, are
            // skipped.
            if (!info.name.startsWith("com.pririnia.driver.") || info.name.contains(".wxapi.")) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class))
                    .setup().get();
            // The activity name is the assertion message, so a failure names the screen.
            assertEquals(info.name, 1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
            screens++;
        }
        // The exact count makes the test fail whenever a screen is added or removed without this
        // number being updated.
        assertEquals(33, screens);
    }
}
