/*
 * Static entry point for in-app links. It looks up the running container on every call, so it
 * works only between that container's onCreate and onDestroy, and it builds a new interceptor for
 * each link.
 */
package com.autonavi.business.pages.fragmentcontainer.page;

import android.content.Intent;

import com.autonavi.business.scheme.interceptor.AmapUriIntentInterceptor;

/**
 * 应用内打开链接
 */
public class DoNotUseTool {

    /**
     * 应用内的链接直接交给页面容器的 AmapUriIntentInterceptor；没有运行的容器时不做任何事
     */
    public static void startScheme(Intent intent) {
        PageContainerActivity container = PageContainerActivity.getInstance();
        if (container != null && AmapUriIntentInterceptor.isAmapuriIntent(intent)) {
            new AmapUriIntentInterceptor(container).dispatch(intent);
        }
    }
}
