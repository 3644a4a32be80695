package com.autonavi.business.application;

import android.app.Application;

/**
 * 应用基类
 */
public abstract class BaseMapApplication extends Application {

    /**
     * 获取配置
     *
     * @return 应用配置
     */
    public abstract ApplicationConfig getApplicationConfig();

    /**
     * 是否支持沉浸式
     *
     * @return 是否支持
     */
    public abstract boolean isSupportImmersive();
}
