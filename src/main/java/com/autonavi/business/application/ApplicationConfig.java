/*
 * Holds the app IDs, keys and secrets for the push, messaging and third-party services the app
 * configures, written through plain setters and read through getters that never return null. Each
 * getter except getAmapOpenSdkKey logs an error the first time it finds its field null, then
 * stores a fallback in the field, so later reads return that fallback without logging.
 * getAmapOpenSdkKey also replaces an empty string, and it does not log. Reads can therefore change
 * state, and nothing here synchronizes access across threads.
 */
package com.autonavi.business.application;

import android.text.TextUtils;

import com.autonavi.common.utils.Logs;

/**
 * 配置文件
 */
public class ApplicationConfig {
    /**
     * TAG
     */
    private static final String TAG = "ApplicationConfig";
    /**
     * 钉钉的appId
     */
    private String dingTalkAppId;
    /**
     * 微信的appId
     */
    private String wechatAppId;
    /**
     * 腾讯的appId
     */
    private String tecentAppId;
    /**
     * 云推送 appKey
     */
    private String cloudPushAppKey;
    /**
     * 云推送 appSecret
     */
    private String cloudPushAppSecret;
    /**
     * 小米 appid
     */
    private String xiaomiPushId;
    /**
     * 小米 appkey
     */
    private String xiaomiPushKey;
    /**
     * oppo推送的appkey
     */
    private String oppoPushKey;
    /**
     * oppo推送的secret
     */
    private String oppoPushSecret;
    /**
     * 环信的appkey
     */
    private String emAppKey;
    /**
     * 综合开放平台的高德key
     */
    private String amapOpenSdkKey;

    /**
     * 魅族应用AppID
     */
    private String meizuAppId;
    /**
     * 魅族应用AppKey
     */
    private String meizuAppKey;

    public String getDingTalkAppId() {
        // Only null triggers the fallback. An empty string passed to the setter is returned as is,
        // without a log entry.
        if (dingTalkAppId == null) {
            Logs.e(TAG, "DingTalkAppId must not null!");
            // The fallback is written back into the field, so the error is logged once per null
            // value, not on every read.
            dingTalkAppId = "";
        }
        return dingTalkAppId;
    }

    /**
     * Accepts null. Passing null clears any stored fallback, so the next getter call logs again
     * and stores an empty string again.
     */
    public void setDingTalkAppId(String dingTalkAppId) {
        this.dingTalkAppId = dingTalkAppId;
    }

    public String getWechatAppId() {
        if (wechatAppId == null) {
            Logs.e(TAG, "WechatAppId must not null!");
            wechatAppId = "";
        }
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    /**
     * Follows the same null rule as the other getters. MapApplication's standalone branch sets
     * this field to an empty string, so in that mode the getter returns empty without logging.
     */
    public String getTecentAppId() {
        if (tecentAppId == null) {
            Logs.e(TAG, "TecentAppId must not null!");
            tecentAppId = "";
        }
        return tecentAppId;
    }

    public void setTecentAppId(String tecentAppId) {
        this.tecentAppId = tecentAppId;
    }

    public String getCloudPushAppKey() {
        if (cloudPushAppKey == null) {
            Logs.e(TAG, "CloudPushAppKey must not null!");
            cloudPushAppKey = "";
        }
        return cloudPushAppKey;
    }

    public void setCloudPushAppKey(String cloudPushAppKey) {
        this.cloudPushAppKey = cloudPushAppKey;
    }

    public String getCloudPushAppSecret() {
        if (cloudPushAppSecret == null) {
            Logs.e(TAG, "CloudPushAppSecret must not null!");
            cloudPushAppSecret = "";
        }
        return cloudPushAppSecret;
    }

    public void setCloudPushAppSecret(String cloudPushAppSecret) {
        this.cloudPushAppSecret = cloudPushAppSecret;
    }

    public String getXiaomiPushId() {
        if (xiaomiPushId == null) {
            Logs.e(TAG, "XiaomiPushId must not null!");
            xiaomiPushId = "";
        }
        return xiaomiPushId;
    }

    public void setXiaomiPushId(String xiaomiPushId) {
        this.xiaomiPushId = xiaomiPushId;
    }

    public String getXiaomiPushKey() {
        if (xiaomiPushKey == null) {
            Logs.e(TAG, "XiaomiPushKey must not null!");
            xiaomiPushKey = "";
        }
        return xiaomiPushKey;
    }

    public void setXiaomiPushKey(String xiaomiPushKey) {
        this.xiaomiPushKey = xiaomiPushKey;
    }

    public String getOppoPushKey() {
        if (oppoPushKey == null) {
            Logs.e(TAG, "OppoPushKey must not null!");
            oppoPushKey = "";
        }
        return oppoPushKey;
    }

    public void setOppoPushKey(String oppoPushKey) {
        this.oppoPushKey = oppoPushKey;
    }

    public String getOppoPushSecret() {
        if (oppoPushSecret == null) {
            Logs.e(TAG, "OppoPushSecret must not null!");
            oppoPushSecret = "";
        }
        return oppoPushSecret;
    }

    public void setOppoPushSecret(String oppoPushSecret) {
        this.oppoPushSecret = oppoPushSecret;
    }

    public String getEmAppKey() {
        // Unlike the other getters, the fallback here is a fixed non-empty literal rather than an
        // empty string, so callers never see an empty key from a null field.
        if (emAppKey == null) {
            Logs.e(TAG, "EmAppKey must not null!");
            emAppKey = "YOUR_DEFAULT_EM_APP_KEY";
        }
        return emAppKey;
    }

    public void setEmAppKey(String emAppKey) {
        this.emAppKey = emAppKey;
    }

    public String getAmapOpenSdkKey() {
        // TextUtils.isEmpty covers both null and "", so an empty key set through the setter is
        // replaced as well. No error is logged here.
        if (TextUtils.isEmpty(amapOpenSdkKey)) {
            amapOpenSdkKey = "YOUR_AMAP_OPEN_SDK_KEY";
        }
        return amapOpenSdkKey;
    }

    /**
     * Setting null or "" is effectively undone by the next getAmapOpenSdkKey call, which stores
     * the fixed literal.
     */
    public void setAmapOpenSdkKey(String key) {
        this.amapOpenSdkKey = key;
    }
    public String getMeizuAppId() {
        // Same fallback rule as the other push getters. Only the log text differs in casing.
        if (meizuAppId == null) {
            Logs.e(TAG, "meizuAppId must not null!");
            meizuAppId = "";
        }
        return meizuAppId;
    }

    public void setMeizuAppId(String meizuAppId) {
        this.meizuAppId = meizuAppId;
    }

    public String getMeizuAppKey() {
        if (meizuAppKey == null) {
            Logs.e(TAG, "meizuAppKey must not null!");
            meizuAppKey = "";
        }
        return meizuAppKey;
    }

    public void setMeizuAppKey(String meizuAppKey) {
        this.meizuAppKey = meizuAppKey;
    }
}
