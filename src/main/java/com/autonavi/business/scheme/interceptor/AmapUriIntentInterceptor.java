/*
 * Routes intents whose data URI uses the AMAP_URI_SCHEME scheme. dispatch passes a URI that has a
 * non-empty host to MainIntentDispatcher first, and falls back to FaultTolerantIntentInterceptor
 * only if that returns false. Both dispatchers are built from the same Activity in the
 * constructor.
 */
package com.autonavi.business.scheme.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.autonavi.business.scheme.IIntentInterceptor;
import com.autonavi.business.scheme.dispatch.MainIntentDispatcher;

public class AmapUriIntentInterceptor implements IIntentInterceptor {

    private MainIntentDispatcher mMainDispatcher;
    private FaultTolerantIntentInterceptor mFaultTolerantIntentInterceptor;

    public static final String AMAP_URI_SCHEME = "tjczyyd";

    public AmapUriIntentInterceptor(Activity activity) {
        mMainDispatcher = new MainIntentDispatcher(activity);
        mFaultTolerantIntentInterceptor = new FaultTolerantIntentInterceptor(activity);
    }

    @Override
    public boolean dispatch(Intent intent) {

        return doAmapUriSchemaNow(intent);

    }

    public static boolean isAmapuriIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            // TextUtils.equals is case-sensitive, so a scheme differing only in letter case is not
            // matched here.
            if (TextUtils.equals(data.getScheme(), AMAP_URI_SCHEME)) {
                return true;
            }
        }
        return false;
    }

    private boolean doAmapUriSchemaNow(Intent intent) {

        Uri uri = intent.getData();

        // A missing URI or empty host returns false before either dispatcher is called.
        if (uri == null || TextUtils.isEmpty(uri.getHost())) {
            return false;
        }

        if (mMainDispatcher != null) {
            return (mMainDispatcher.dispatch(intent) ? true
                    : mFaultTolerantIntentInterceptor.dispatch(intent));
        } else {
            return mFaultTolerantIntentInterceptor.dispatch(intent);
        }

    }


}
