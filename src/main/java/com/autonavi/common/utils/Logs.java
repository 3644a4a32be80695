/*
 * Thin pass-through to android.util.Log error logging.
 */
package com.autonavi.common.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logs {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
