/*
 * Holds the scheme constants used for back navigation, plus a static table mapping some native
 * schemes to the ajx scheme of the same page. PageBackImpl consults the table before matching, so
 * these native targets are searched as ajx pages. The ajx page path is URL-encoded into the path=
 * value, and PageBackAjx3Equal decodes it again when comparing.
 */
package com.autonavi.business.pages.navigation;

import android.support.annotation.Nullable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * PageBack scheme
 */

public class PageBackScheme {
    // 车辆选择页面
    public static final String CAR_SELECT = "tjczyyd://drive/vehicleSelect";
    // 报路况页面
    public static final String FEEDBACK_LOCATION = "tjczyyd://feedback/location";
    // 扫描二维码页面
    public static final String QR_SCAN = "tjczyyd://qrscan/mainView";
    /*
     * ajx页面的scheme
     */
    public static final String AJX_SCHEME_HEAD = "tjczyyd://ajx?";
    /**
     * These build on AJX_SCHEME_HEAD, which ends in '?', so everything after the head is the query
     * string that PageBackAjx3Equal splits on '&'.
     */
    public static final String AJX_SCHEME_PAGEID = "tjczyyd://ajx?pageid=";
    public static final String AJX_SCHEME = "tjczyyd://ajx?path=";

    /**
     * Filled only in the static initializer and never changed afterwards. Only CAR_SELECT and
     * FEEDBACK_LOCATION have entries, and QR_SCAN has none.
     */
    private static Map<String, String> sScheme;

    static {
        // The charset-less URLEncoder.encode uses the platform default, turning ':' and '/' into
        // %3A and %2F, which is the form shown in PageBackAjx3Equal's example.
        sScheme = new HashMap<String, String>();
        // 车辆选择页面
        sScheme.put(CAR_SELECT, PageBackScheme.AJX_SCHEME
                + URLEncoder.encode("path://amap_lifeservice/src/car_owner/CarSelectViewController.page.js"));
        // 报路况
        sScheme.put(FEEDBACK_LOCATION, PageBackScheme.AJX_SCHEME
                + URLEncoder.encode("path://amap_lifeservice/src/feedback/FeedbackLocation.page.js"));
    }

    /**
     * 根据Native的scheme获取对应的ajx3的scheme 目前只有部分
     *
     * @param scheme Native的scheme
     * @return 对应的ajx3的scheme，没有则为null
     */
    @Nullable
    public static String getAjxSchemeByNativeScheme(String scheme) {
        // Both null and any unmapped scheme give null. The lookup is an exact string match, so a
        // mapped scheme with extra query parameters is not rewritten.
        if (scheme == null) {
            return null;
        }
        return sScheme.get(scheme);
    }
}
