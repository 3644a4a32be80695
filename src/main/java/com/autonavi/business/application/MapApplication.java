/*
 * Supplies the ApplicationConfig that BaseMapApplication asks for, choosing between an SDK mode,
 * where a subclass provides the config through getConfig, and a standalone mode, where the config
 * is built from fixed literals. Each call also writes the chosen mode into the static
 * LocalRes.isSDK flag.
 */
package com.autonavi.business.application;

import com.autonavi.foundation.utils.LocalRes;

public class MapApplication extends BaseMapApplication {

    /**
     * 获取配置
     *
     * @return 应用配置
     */
    @Override
    public ApplicationConfig getApplicationConfig() {

        ApplicationConfig config;
        // isSdk returns false here, so the standalone branch runs unless a subclass overrides
        // isSdk. In SDK mode the returned config is whatever getConfig gives, which is null by
        // default.
        if (isSdk()) {
            LocalRes.isSDK = true;
            config = getConfig();
        } else {
            LocalRes.isSDK = false;
            // A new config object is built on every call, so callers do not share one instance
            // across calls.
            config = new ApplicationConfig();
            // em
            config.setEmAppKey("YOUR_EM_APP_KEY");
            // push 云推送
            // 阿里云推送
            config.setCloudPushAppKey("YOUR_CLOUD_PUSH_APP_KEY");
            config.setCloudPushAppSecret("YOUR_CLOUD_PUSH_APP_SECRET");
            // 小米推送
            config.setXiaomiPushId("YOUR_XIAOMI_PUSH_ID");
            config.setXiaomiPushKey("YOUR_XIAOMI_PUSH_KEY");
            // oppo推送
            config.setOppoPushKey("YOUR_OPPO_PUSH_KEY");
            config.setOppoPushSecret("YOUR_OPPO_PUSH_SECRET");

            // wechat
            config.setWechatAppId("YOUR_WECHAT_APP_ID");
            // tecent
            config.setTecentAppId("");
            // dingding
            config.setDingTalkAppId("YOUR_DINGTALK_APP_ID");
            //amap
            config.setAmapOpenSdkKey("YOUR_AMAP_OPEN_SDK_KEY");

            // 魅族推送
            config.setMeizuAppKey("YOUR_MEIZU_APP_KEY");
            config.setMeizuAppId("YOUR_MEIZU_APP_ID");

        }
        // Fields never set above, such as the Tencent app ID being set to empty, still go through
        // ApplicationConfig's getter fallbacks when read.
        return config;
    }

    /**
     * 是否支持沉浸式
     *
     * @return 是否支持
     */
    @Override
    public boolean isSupportImmersive() {
        return true;
    }

    /**
     * 是否sdk
     *
     * @return 是否sdk
     */
    protected boolean isSdk() {
        // Subclasses override this to switch getApplicationConfig to the SDK branch.
        return false;
    }

    /**
     * 配置文件
     *
     * @return sdk模式下的应用配置
     */
    protected ApplicationConfig getConfig() {
        // Only reached when isSdk returns true, so an SDK subclass supplies its config by
        // overriding this.
        return null;
    }
}
