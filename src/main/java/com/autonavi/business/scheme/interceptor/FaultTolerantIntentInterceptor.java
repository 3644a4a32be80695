/*
 * Last-resort handler. It always shows the cannot-open toast and returns true, so any link that
 * reaches it counts as handled.
 */
package com.autonavi.business.scheme.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.autonavi.business.scheme.IIntentInterceptor;
import com.pririnia.driver.R;

/**
 * 主分发器不能打开的链接：提示用户，并视为已处理
 */
public class FaultTolerantIntentInterceptor implements IIntentInterceptor {
    private Activity mActivity;

    public FaultTolerantIntentInterceptor(Activity activity) {
        mActivity = activity;
    }

    @Override
    public boolean dispatch(Intent intent) {
        Toast.makeText(mActivity, R.string.scheme_cannot_open, Toast.LENGTH_SHORT).show();
        return true;
    }
}
