/*
 * Drives WXEntryActivity under Robolectric with intents shaped like WeChat's answer to a SendAuth
 * request, and checks that the activity finishes either way. fromWeChat builds that intent from
 * the response fields plus the message extras. The first test reads the log line for the launch
 * intent, then swaps the activity's handler and delivers a second intent so that answer can be
 * captured. The second test shows that an empty intent is dropped without logging.
 */
package com.pririnia.driver.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.kn0;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** The intent WeChat sends with an answer to SendAuth. */
    private static Intent fromWeChat(String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        // toBundle writes code and errCode into the bundle, and putExtras merges them beside the
        // message extras.
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        return new Intent().putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
    }

    @Test
    public void answersReachTheHandlerAndCloseTheScreen() {
        // setup runs create, start and resume, so the launch intent is handled before the asserts.
        ActivityController<WXEntryActivity> controller =
                Robolectric.buildActivity(WXEntryActivity.class, fromWeChat("c1", BaseResp.ErrCode.ERR_OK)).setup();
        assertTrue(controller.get().isFinishing());
        // get(0) assumes this is the first WXEntry log line of the test; errCode 0 comes from
        // ERR_OK.
        assertEquals("resp type 1 errCode 0", ShadowLog.getLogsForTag("WXEntry").get(0).msg);

        final SendAuth.Resp[] received = new SendAuth.Resp[1];
        // The handler is swapped after setup, so only the second intent reaches it; the one-slot
        // array lets the anonymous class store what it received.
        controller.get().handler = new kn0() {
            @Override
            public void b(BaseResp resp, android.app.Activity activity) {
                received[0] = (SendAuth.Resp) resp;
                super.b(resp, activity);
            }
        };
        // newIntent delivers to the same, already finishing, activity instance.
        controller.newIntent(fromWeChat("c2", BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("c2", received[0].code);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, received[0].errCode);
    }

    @Test
    public void anIntentNotFromWeChatClosesTheScreen() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
        // No WXEntry log line means the intent was dropped before anything was logged.
        assertTrue(ShadowLog.getLogsForTag("WXEntry").isEmpty());
    }
}
