/*
 * Robolectric checks of application startup and of ApplicationConfig getter defaults.
 */
package com.autonavi.business.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.autonavi.foundation.utils.LocalRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithMapApplicationAndItsConfig() {
        // The test runner must start MapApplication as the application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MapApplication);
        // The flag is set first, so the assertion below shows that getting the config resets it to
        // false.
        LocalRes.isSDK = true;
        ApplicationConfig config = ((BaseMapApplication) RuntimeEnvironment.getApplication()).getApplicationConfig();
        assertFalse(LocalRes.isSDK);
        assertEquals("YOUR_WECHAT_APP_ID", config.getWechatAppId());
        assertEquals("", config.getTecentAppId());
        assertEquals("YOUR_EM_APP_KEY", config.getEmAppKey());
        // Reading the startup config must log nothing under the ApplicationConfig tag.
        assertTrue(ShadowLog.getLogsForTag("ApplicationConfig").isEmpty());
    }

    @Test
    public void configGettersFallBack() {
        ApplicationConfig config = new ApplicationConfig();
        // Called twice but expected to log once, so a repeated missing value is reported a single
        // time.
        assertEquals("", config.getDingTalkAppId());
        assertEquals("", config.getDingTalkAppId());
        assertEquals(1, ShadowLog.getLogsForTag("ApplicationConfig").size());
        assertEquals("YOUR_DEFAULT_EM_APP_KEY", config.getEmAppKey());
        // An explicitly set empty value still reads back as the default.
        config.setAmapOpenSdkKey("");
        assertEquals("YOUR_AMAP_OPEN_SDK_KEY", config.getAmapOpenSdkKey());
    }
}
