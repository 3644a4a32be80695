package com.autonavi.foundation.utils;

/**
 * 本地资源
 */
public class LocalRes {
    /**
     * 是否sdk模式
     */
    public static boolean isSDK;
}
