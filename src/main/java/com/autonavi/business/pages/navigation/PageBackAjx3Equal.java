/*
 * Decides whether a given page matches an ajx scheme. It pulls the path and pageid query values
 * out of the scheme, URL-decodes them, and hands both to PageBackUtil.isAjx3PageEqual, which does
 * the actual comparison. PageBackImpl uses it while searching the page stack for a back target.
 */
package com.autonavi.business.pages.navigation;

import android.text.TextUtils;

import com.autonavi.foundation.common.IPageContext;

import java.net.URLDecoder;

/**
 * 判断页面是否为scheme对应的ajx3页面
 * <p>
 * scheme 路径格式 tjczyyd://ajx?path=特殊字符串编码(扩展 pageid=特殊字符串编码)
 * </p>
 * <p>
 * xxx路径示例：tjczyyd://ajx?path=amap_lifeservice%2Fsrc%2Fcar_owner%2FCarSelectViewController.page.js
 * </p>
 */
public class PageBackAjx3Equal implements IPageBackEqual {
    /**
     * 判断两个页面是否相等
     *
     * @param scheme scheme
     * @param page   页面
     * @return 是否相等
     */
    @Override
    public boolean isEqual(String scheme, IPageContext page) {
        // A null page or an empty scheme never matches, and PageBackUtil is not consulted.
        if (page == null || TextUtils.isEmpty(scheme)) {
            return false;
        }
        String pageId = null;
        String path = null;
        // A scheme without the ajx head, or one that is only the head, skips parsing. The
        // comparison then still runs, with both values null.
        if (scheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD) && scheme.length() > PageBackScheme.AJX_SCHEME_HEAD.length()) {
            String params = scheme.substring(PageBackScheme.AJX_SCHEME_HEAD.length());
            if (params == null) {
                return false;
            }
            String[] args = params.split("&");
            if (args == null || args.length <= 0) {
                return false;
            }
            for (String arg : args) {
                if (arg.startsWith("path=")) {
                    path = arg.substring("path=".length());
                } else if (arg.startsWith("pageid=")) {
                    pageId = arg.substring("pageid=".length());
                }
            }
        }
        // Decoding runs only on non-empty values, so null or "" is passed through unchanged. The
        // charset-less URLDecoder.decode uses the platform default charset and turns '+' into a
        // space.
        return PageBackUtil.isAjx3PageEqual(page, TextUtils.isEmpty(path) ? path : URLDecoder.decode(path),
                TextUtils.isEmpty(pageId) ? pageId : URLDecoder.decode(pageId));
    }
}
