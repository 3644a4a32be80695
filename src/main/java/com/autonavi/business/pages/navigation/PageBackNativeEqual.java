/*
 * Matches a page by the link that opened it, which MainIntentDispatcher stores in the page's
 * "scheme" argument.
 */
package com.autonavi.business.pages.navigation;

import android.text.TextUtils;

import com.autonavi.foundation.common.IPageContext;
import com.autonavi.foundation.common.Page;

/**
 * 判断页面是否由 scheme 对应的链接打开（都不计参数）
 */
public class PageBackNativeEqual implements IPageBackEqual {

    @Override
    public boolean isEqual(String scheme, IPageContext page) {
        if (!(page instanceof Page) || TextUtils.isEmpty(scheme)) {
            return false;
        }
        String link = ((Page) page).getArguments().getString("scheme");
        // Only the text before the first '?' is compared, so "X?from=x" matches a page opened by
        // "X"; a page with no stored link never matches.
        return !TextUtils.isEmpty(link) && scheme.split("\\?")[0].equals(link.split("\\?")[0]);
    }
}
