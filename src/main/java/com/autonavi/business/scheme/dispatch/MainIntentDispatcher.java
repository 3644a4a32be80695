/*
 * Turns a link into a new Ajx3Page on the container. A native scheme that has an ajx equivalent is
 * first mapped to it, and the query parameters become the page's arguments.
 */
package com.autonavi.business.scheme.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.autonavi.business.ajx3.Ajx3Page;
import com.autonavi.business.pages.fragmentcontainer.page.PageContainerActivity;
import com.autonavi.business.pages.navigation.PageBackScheme;
import com.autonavi.foundation.common.PageBundle;

/**
 * 主分发器：在页面容器中打开链接所指的页面
 */
public class MainIntentDispatcher {
    private Activity mActivity;

    public MainIntentDispatcher(Activity activity) {
        mActivity = activity;
    }

    /**
     * 打开 tjczyyd://ajx?path=... 或有 ajx 对应的 Native scheme 所指的 ajx 页面
     *
     * @return 是否打开
     */
    public boolean dispatch(Intent intent) {
        // The intent must carry data; a null data Uri throws NullPointerException here.
        String scheme = intent.getData().toString();
        String ajx3Scheme = PageBackScheme.getAjxSchemeByNativeScheme(scheme);
        // A link with no native mapping is tried as an ajx link as it stands.
        String ajxScheme = ajx3Scheme != null ? ajx3Scheme : scheme;
        if (!ajxScheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
            return false;
        }
        Uri uri = Uri.parse(ajxScheme);
        String path = uri.getQueryParameter("path");
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String bv = uri.getQueryParameter("__bv__");
        // Flags stay 0, so startPage always pushes a new page for a dispatched link.
        PageBundle bundle = new PageBundle();
        // The __bv__ value rides on the url and is later stripped by Ajx3Page.getPath:
        // "path=n.page.js&__bv__=3" stores "n.page.js&__bv__=3".
        bundle.putString("url", TextUtils.isEmpty(bv) ? path : path + "&__bv__=" + bv);
        bundle.putObject("jsData", uri.getQueryParameter("data"));
        bundle.putString("pageid", uri.getQueryParameter("pageid"));
        // The original link, not the mapped one, is stored so PageBackNativeEqual can match pages
        // by their native scheme.
        bundle.putString("scheme", scheme);
        ((PageContainerActivity) mActivity).startPage(Ajx3Page.class, bundle, -1);
        return true;
    }
}
