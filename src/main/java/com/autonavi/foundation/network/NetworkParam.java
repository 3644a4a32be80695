/*
 * Process-wide static holder for sa; LinksTest shows it being taken from a link's
 * sourceApplication parameter.
 */
package com.autonavi.foundation.network;

/**
 * 网络请求公共参数
 */
public class NetworkParam {
    /**
     * 调起来源 sourceApplication
     */
    private static String sa;

    public static String getSa() {
        return sa;
    }

    public static void setSa(String sa) {
        NetworkParam.sa = sa;
    }
}
