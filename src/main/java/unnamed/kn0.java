/*
 * Drives the WeChat entry activity through the WeChat open SDK. d or a hands the activity's intent
 * to a lazily created IWXAPI that calls back the given handler. b finishes the activity once a
 * response arrives, and finish detaches the API.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.autonavi.business.application.BaseMapApplication;
import com.autonavi.common.utils.Logs;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信入口页的处理器
 */
public class kn0 {
    private static final String TAG = "WXEntry";

    private IWXAPI api;

    /**
     * 入口页创建时：把它的 intent 交给微信 API
     */
    public void d(Bundle savedInstanceState, Activity activity, IWXAPIEventHandler handler) {
        a(activity.getIntent(), activity, handler);
    }

    /**
     * 把 intent 交给微信 API，回调到 handler；不是微信的 intent 时关闭入口页
     */
    public void a(Intent intent, Activity activity, IWXAPIEventHandler handler) {
        if (api == null) {
            // The app id comes from the application's config, so the activity's application must
            // be a BaseMapApplication. The API is created once and reused for later intents.
            String appId = ((BaseMapApplication) activity.getApplication()).getApplicationConfig().getWechatAppId();
            api = WXAPIFactory.createWXAPI(activity, appId, false);
        }
        // When handleIntent returns false the SDK did not take the intent, so no callback will
        // follow and the activity is closed.
        if (!api.handleIntent(intent, handler)) {
            activity.finish();
        }
    }

    /**
     * 微信的应答：本程序不向微信发请求，记下后关闭入口页
     */
    public void b(BaseResp resp, Activity activity) {
        Logs.e(TAG, "resp type " + resp.getType() + " errCode " + resp.errCode);
        activity.finish();
    }

    /**
     * 释放 d 建立的微信 API
     */
    public void finish(Activity activity) {
        if (api != null) {
            // Set to null so that a later call to a builds a fresh API.
            api.detach();
            api = null;
        }
    }
}
