/*
 * Handles intents with the same scheme in two steps. It first stores the sourceApplication query
 * value through NetworkParam.setSa, unless the value is one of five excluded sources. It then
 * dispatches at once or after DELAY_TIME ms on the main looper, depending on the "owner" extra. A
 * delayed dispatch reports true at once. reset cancels the one task held in mDelayTask.
 */
package com.autonavi.business.scheme.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.autonavi.business.scheme.IIntentInterceptor;
import com.autonavi.business.scheme.dispatch.MainIntentDispatcher;
import com.autonavi.foundation.network.NetworkParam;

/**
 * Android amap schema URI调起的拦截器
 */
public class AndroidAmapIntentInterceptor implements IIntentInterceptor {
    /**
     * 延迟处理的时间
     */
    private static final long DELAY_TIME = 500;
    /**
     * UI线程的handler
     */
    private Handler mMainHandler;
    /**
     * 延迟任务
     */
    private DelayTask mDelayTask;
    /**
     * 主分发器
     */
    private MainIntentDispatcher mMainDispatcher;
    private FaultTolerantIntentInterceptor mFaultTolerantIntentInterceptor;

    public static final String ANDROID_AMAP_SCHEME = "tjczyyd";

    public AndroidAmapIntentInterceptor(Activity activity) {
        mMainHandler = new Handler(Looper.getMainLooper());
        mMainDispatcher = new MainIntentDispatcher(activity);
        mFaultTolerantIntentInterceptor = new FaultTolerantIntentInterceptor(activity);
    }

    @Override
    public boolean dispatch(Intent intent) {
        boolean schemaRan = false;
        final Uri data = intent.getData();
        String sa = data.getQueryParameter("sourceApplication");
        if (sa != null) {
            // Matching ignores case, so "AMAP" or "Splash" is also left unsaved.
            if (!sa.equalsIgnoreCase("Trip") && !sa.equalsIgnoreCase("notify")
                    && !sa.equalsIgnoreCase("amap") && !sa.equalsIgnoreCase("splash")
                    && !sa.equalsIgnoreCase("nearby")) { //不保存这些来源的sa
                NetworkParam.setSa(sa);
            }
        }
        final String owner = intent.getStringExtra("owner");
        if ("banner".equals(owner) || "js".equals(owner)
                || "from_owner".equals(owner)) { // BANNER、JS直接处理
            schemaRan = doAndroidAmapSchemaNow(intent);
        } else {//其他来源延迟处理
            // Any earlier task still posted is no longer referenced here, so reset can no longer
            // cancel it.
            mDelayTask = new DelayTask() {
                @Override
                public void runTask() {
                    doAndroidAmapSchemaNow(intent);
                    // Clears the field only if no newer task has replaced this one, so a pending
                    // newer task stays cancellable.
                    if (mDelayTask == this) {
                        mDelayTask = null;
                    }
                }
            };
            mMainHandler.postDelayed(mDelayTask, DELAY_TIME);
            // True means only that the task was posted; the result of the later dispatch is
            // discarded.
            schemaRan = true;
        }
        return schemaRan;
    }

    public void reset() {
        if (mDelayTask != null) {
            // Setting the flag also stops a run that removeCallbacks is too late to prevent.
            mDelayTask.cancel();
            mMainHandler.removeCallbacks(mDelayTask);
            mDelayTask = null;
        }
    }

    public static boolean isAndroidAmapIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            // Unlike AmapUriIntentInterceptor, the scheme comparison here ignores case.
            if (ANDROID_AMAP_SCHEME.equalsIgnoreCase(data.getScheme())) {
                return true;
            }
        }
        return false;
    }

    private boolean doAndroidAmapSchemaNow(Intent intent) {
        Uri uri = intent.getData();

        if (uri == null || TextUtils.isEmpty(uri.getHost())) {
            return false;
        }

        if (mMainDispatcher != null) {
            // Falls back to the fault-tolerant interceptor only when the main dispatcher returns
            // false.
            return (mMainDispatcher.dispatch(intent) ? true
                    : mFaultTolerantIntentInterceptor.dispatch(intent));
        } else {
            return mFaultTolerantIntentInterceptor.dispatch(intent);
        }
    }

    /**
     * 延迟任务执行体，增加任务取消的功能，如果取消，任务不再继续执行
     */
    abstract class DelayTask implements Runnable {
        /**
         * Volatile so that a cancel made from another thread is seen by run on the main thread.
         */
        private volatile boolean canceled = false;

        @Override
        public void run() {
            if (canceled) {
                return;
            }
            runTask();
        }

        public abstract void runTask();

        public void cancel() {
            canceled = true;
        }
    }
}
