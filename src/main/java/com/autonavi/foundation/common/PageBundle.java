/*
 * Untyped key-value store for page arguments, plus one flags/count pair that
 * PageContainerActivity.startPage reads to choose between pushing and popping.
 */
package com.autonavi.foundation.common;

import java.util.HashMap;

/**
 * 页面参数
 */
public class PageBundle {
    /**
     * 返回到栈中已有页面的标志
     */
    public static final int FLAG_BACK = 4;

    private final HashMap<String, Object> mValues = new HashMap<String, Object>();
    private int mFlags;
    private int mCount;

    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    public String getString(String key) {
        Object value = mValues.get(key);
        // A value stored with putObject that is not a String reads as null here; getObject returns
        // it unchanged.
        return value instanceof String ? (String) value : null;
    }

    public void putObject(String key, Object value) {
        mValues.put(key, value);
    }

    public Object getObject(String key) {
        return mValues.get(key);
    }

    /**
     * @param flags 标志
     * @param count 与标志相关的页面数
     */
    public void setFlags(int flags, int count) {
        // The pair is always replaced together. A fresh bundle has flags 0 and count 0, which
        // startPage treats as a push.
        mFlags = flags;
        mCount = count;
    }

    public int getFlags() {
        return mFlags;
    }

    public int getCount() {
        return mCount;
    }
}
