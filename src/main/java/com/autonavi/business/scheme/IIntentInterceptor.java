package com.autonavi.business.scheme;

import android.content.Intent;

/**
 * Intent 拦截器
 */
public interface IIntentInterceptor {

    /**
     * 处理 intent
     *
     * @param intent intent
     * @return 是否已处理
     */
    boolean dispatch(Intent intent);
}
