/*
 * Carries out back-navigation requests. Given an ordered list of candidate target schemes, it
 * tries each in turn and stops at the first target actually found on the page stack. Native
 * schemes listed in PageBackScheme are first rewritten to their ajx form. Ajx schemes are matched
 * with PageBackAjx3Equal and all others with PageBackNativeEqual, and the plain back methods leave
 * the stack search and the return itself to PageBackUtil. The two ...AndStart methods walk the
 * stack themselves for ajx targets, return by starting the matched class with FLAG_BACK and a page
 * count, and may then open startUrl.
 */
package com.autonavi.business.pages.navigation;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.autonavi.business.ajx3.Ajx3Page;
import com.autonavi.business.pages.fragmentcontainer.page.DoNotUseTool;
import com.autonavi.business.pages.fragmentcontainer.page.utils.AMapPageUtil;
import com.autonavi.business.pages.framework.IPageController;
import com.autonavi.business.pages.mvp.MvpHost;
import com.autonavi.foundation.common.IPageContext;
import com.autonavi.foundation.common.Page;
import com.autonavi.foundation.common.PageBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 返回
 */
public class PageBackImpl implements IPageBack {
    /**
     * 返回到目的页面
     *
     * @param schemes 一个List
     * @param caller  调用方
     * @return 是否成功
     */
    @Override
    public boolean back(List<String> schemes, IPageContext caller) {
        // A null caller or a null or empty list returns false without touching the stack. Empty
        // entries inside the list are skipped.
        if (caller == null || schemes == null || schemes.size() <= 0) {
            return false;
        }
        boolean result = false;
        Iterator<String> iterator = schemes.iterator();
        while (iterator.hasNext()) {
            String scheme = iterator.next();
            if (TextUtils.isEmpty(scheme)) {
                continue;
            }
            // Rewriting first means a mapped native scheme such as CAR_SELECT is looked up as an
            // ajx page, not with PageBackNativeEqual.
            String ajx3Scheme = PageBackScheme.getAjxSchemeByNativeScheme(scheme);
            if (ajx3Scheme != null) {
                scheme = ajx3Scheme;
            }
            if (scheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                // 是Ajx3相关页面
                result = PageBackUtil.backTo(caller, scheme, null, null,
                        new PageBackAjx3Equal());
            } else {
                // 是NativePage页面
                result = PageBackUtil.backTo(caller, scheme, null, null,
                        new PageBackNativeEqual());
            }
            // The first success wins, and later schemes are not tried. If every attempt fails, the
            // method returns false.
            if (result) {
                return result;
            }
        }
        return result;
    }

    /**
     * 返回到目的页面,返回到目标页面的上一个页面
     *
     * @param schemes 一个List
     * @param caller  调用方
     * @return 是否成功
     */
    @Override
    public boolean backBefore(List<String> schemes, IPageContext caller) {
        // Same scheme loop as back, but each attempt goes to PageBackUtil.backBefore instead of
        // backTo.
        if (caller == null || schemes == null || schemes.size() <= 0) {
            return false;
        }
        boolean result = false;
        Iterator<String> iterator = schemes.iterator();
        while (iterator.hasNext()) {
            String scheme = iterator.next();
            if (TextUtils.isEmpty(scheme)) {
                continue;
            }
            String ajx3Scheme = PageBackScheme.getAjxSchemeByNativeScheme(scheme);
            if (ajx3Scheme != null) {
                scheme = ajx3Scheme;
            }
            if (scheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                // 是Ajx3相关页面
                result = PageBackUtil.backBefore(caller, scheme, null, null,
                        new PageBackAjx3Equal());
            } else {
                // 是NativePage页面
                result = PageBackUtil.backBefore(caller, scheme, null, null,
                        new PageBackNativeEqual());
            }
            if (result) {
                return result;
            }
        }
        return result;
    }

    /**
     * 返回到目的页面
     *
     * @param schemes 一个List
     * @param caller  调用方
     * @param resultType    返回结果 Page.ResultType
     * @param resultData     返回结果 PageBundle
     * @return 是否成功
     */
    @Override
    public boolean back(List<String> schemes, IPageContext caller,
                        Page.ResultType resultType, PageBundle resultData) {
        // Same as the two-argument back, except that resultType and resultData are passed to
        // PageBackUtil instead of null.
        if (caller == null || schemes == null || schemes.size() <= 0) {
            return false;
        }
        boolean result = false;
        Iterator<String> iterator = schemes.iterator();
        while (iterator.hasNext()) {
            String scheme = iterator.next();
            if (TextUtils.isEmpty(scheme)) {
                continue;
            }
            String ajx3Scheme = PageBackScheme.getAjxSchemeByNativeScheme(scheme);
            if (ajx3Scheme != null) {
                scheme = ajx3Scheme;
            }
            if (scheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                // 是Ajx3相关页面
                result = PageBackUtil.backTo(caller, scheme, resultType, resultData,
                        new PageBackAjx3Equal());
            } else {
                // 是NativePage页面
                result = PageBackUtil.backTo(caller, scheme, resultType, resultData,
                        new PageBackNativeEqual());
            }
            if (result) {
                return result;
            }
        }
        return result;
    }

    /**
     * 返回到目的页面,返回到目标页面的上一个页面
     *
     * @param schemes 一个List
     * @param caller  调用方
     * @param resultType    返回结果 Page.ResultType
     * @param resultData     返回结果 PageBundle
     * @return 是否成功
     */
    @Override
    public boolean backBefore(List<String> schemes, IPageContext caller,
                              Page.ResultType resultType, PageBundle resultData) {
        // Same as the two-argument backBefore, except that resultType and resultData are passed to
        // PageBackUtil.backBefore.
        if (caller == null || schemes == null || schemes.size() <= 0) {
            return false;
        }
        boolean result = false;
        Iterator<String> iterator = schemes.iterator();
        while (iterator.hasNext()) {
            String scheme = iterator.next();
            if (TextUtils.isEmpty(scheme)) {
                continue;
            }
            String ajx3Scheme = PageBackScheme.getAjxSchemeByNativeScheme(scheme);
            if (ajx3Scheme != null) {
                scheme = ajx3Scheme;
            }
            if (scheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                // 是Ajx3相关页面
                result = PageBackUtil.backBefore(caller, scheme, resultType, resultData,
                        new PageBackAjx3Equal());
            } else {
                // 是NativePage页面
                result = PageBackUtil.backBefore(caller, scheme, resultType, resultData,
                        new PageBackNativeEqual());
            }
            if (result) {
                return result;
            }
        }
        return result;
    }

    /**
     * 返回或者启动目标页面
     *
     * @param schemes  schemes
     * @param caller   caller
     * @param type     Page.ResultType
     * @param bundle   PageBundle
     * @param startUrl 返回后要启动的页面scheme
     * @return 交互结果
     */
    @Override
    public boolean backAndStart(List<String> schemes, IPageContext caller, Page.ResultType type, PageBundle bundle, String startUrl) {
        // Unlike the plain back methods, the ajx search is done here directly on the page stack.
        // This lets the method keep the matched page as backPage, so startUrl can later be opened
        // from it.
        if (caller == null || schemes == null || schemes.size() <= 0) {
            return false;
        }
        boolean isBackTo = false;
        IPageContext backPage = null;
        String backPath = null;
        Iterator<String> iterator = schemes.iterator();
        while (iterator.hasNext()) {
            String scheme = iterator.next();
            if (TextUtils.isEmpty(scheme)) {
                continue;
            }
            String ajx3Scheme = PageBackScheme.getAjxSchemeByNativeScheme(scheme);
            if (ajx3Scheme != null) {
                scheme = ajx3Scheme;
            }
            if (scheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                if (TextUtils.isEmpty(scheme) || caller == null) {
                    return false;
                }
                Class<?> cls = null;
                int pageCount = 0;
                PageBackAjx3Equal ajx3Equal = new PageBackAjx3Equal();
                IPageContext page = null;
                // 目标页面之上的页面，结果由它带回目标页面
                IPageContext abovePage = null;
                ArrayList<IPageController> stackList = AMapPageUtil.getPagesStacks();
                // A null stack ends the whole call with false, without trying the remaining
                // schemes.
                if (stackList == null) {
                    return false;
                } else {
                    int stackLength = stackList.size();
                    // Walks from the top of the stack (last index) downward. Example: with stack
                    // [A, B, C], C on top and target A, the walk visits C (count 1), then B (count
                    // 2), then matches A (count 3), leaving abovePage as B.
                    for (int index = stackLength - 1; index >= 0; index--) {
                        pageCount++;
                        // Each stack entry is cast to MvpHost to reach its page context, so an
                        // entry of another type would throw ClassCastException here.
                        page = ((MvpHost)stackList.get(index)).getPageContext();
                        if (ajx3Equal.isEqual(scheme, page)) {
                            cls = page.getClass();
                            break;
                        }
                        abovePage = page;
                    }
                }
                if (cls != null) {
                    // The result is set on the page directly above the target. When the target is
                    // already on top, abovePage is null and no result is set.
                    if (type != null && abovePage != null) {
                        abovePage.setResult(type, bundle);
                    }
                    PageBundle pageBundle = new PageBundle();
                    // Returns by starting the matched page's class with FLAG_BACK set to the
                    // visited count (3 in the example above), instead of going through
                    // PageBackUtil.
                    pageBundle.setFlags(PageBundle.FLAG_BACK, pageCount);
                    caller.startPage(cls, pageBundle);
                    isBackTo = true;
                    backPage = page;
                }
                // backPath is overwritten for every scheme tried, but it only matters once
                // isBackTo is true, and by then it belongs to the scheme that succeeded.
                backPath = PageBackUtil.getAjxPath(scheme);
            } else {
                isBackTo = PageBackUtil.backTo(caller, scheme, type, bundle, new PageBackNativeEqual());
                String[] temp = scheme.split("\\?");
                if (temp != null && temp.length > 0) {
                    backPath = temp[0];
                }
            }
            if (isBackTo) {
                break;
            }
        }
        boolean isEqualStartUrl = false;
        // startUrl's path is derived the same way as backPath. When the two are equal, startUrl
        // names the page just returned to, and it is not started again.
        if (!TextUtils.isEmpty(startUrl)) {
            String startPath = null;
            if (startUrl.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                startPath = PageBackUtil.getAjxPath(startUrl);
            } else {
                String[] temp = startUrl.split("\\?");
                if (temp != null && temp.length > 0) {
                    startPath = temp[0];
                }
            }
            if (!TextUtils.isEmpty(startPath)) {
                if(!TextUtils.isEmpty(backPath) && backPath.equals(startPath)) {
                    isEqualStartUrl = true;
                }
            }
        }
        // Nothing is started when no target was reached, so a failed back never opens startUrl.
        if (isBackTo && !isEqualStartUrl && !TextUtils.isEmpty(startUrl)) {
            // startpage, back after
            if (startUrl.startsWith(PageBackScheme.AJX_SCHEME_HEAD) && backPage != null) {
                Uri uri = Uri.parse(startUrl);
                String path = uri.getQueryParameter("path");
                String data = uri.getQueryParameter("data");
                String bv = uri.getQueryParameter("__bv__");
                String url = path;
                if(!TextUtils.isEmpty(bv)) {
                    url = url + "&__bv__=" + bv;
                }
                PageBundle otherBundle = new PageBundle();
                otherBundle.putString("url", url);
                otherBundle.putObject("jsData", data);
                // The new Ajx3Page is opened from the page returned to, with request code -1, and
                // the method then returns true.
                backPage.startPageForResult(Ajx3Page.class, otherBundle, -1);
                return true;
            } else {
                // All other cases, including an ajx startUrl after a native back where backPage is
                // still null, go out as an Intent through DoNotUseTool.startScheme.
                Intent intent = new Intent();
                intent.setData(Uri.parse(startUrl));
                DoNotUseTool.startScheme(intent);
            }
        }
        return isBackTo;
    }

    /**
     * 返回或者启动目标页面
     *
     * @param schemes  schemes
     * @param caller   caller
     * @param type     Page.ResultType
     * @param bundle   PageBundle
     * @param startUrl 返回后要启动的页面scheme
     * @return 交互结果
     */
    @Override
    public boolean backBeforeAndStart(List<String> schemes, IPageContext caller,
                                      Page.ResultType type, PageBundle bundle,
                                      String startUrl) {
        // Mirrors backAndStart, except that the ajx branch returns to the page below the target,
        // and the native branch uses PageBackUtil.backBefore.
        if (caller == null || schemes == null || schemes.size() <= 0) {
            return false;
        }
        boolean isBackTo = false;
        IPageContext backPage = null;
        String backPath = null;
        Iterator<String> iterator = schemes.iterator();
        while (iterator.hasNext()) {
            String scheme = iterator.next();
            if (TextUtils.isEmpty(scheme)) {
                continue;
            }
            String ajx3Scheme = PageBackScheme.getAjxSchemeByNativeScheme(scheme);
            if (ajx3Scheme != null) {
                scheme = ajx3Scheme;
            }
            if (scheme.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                // 是ajx 页面
                Class<?> cls = null;
                int pageCount = 0;
                PageBackAjx3Equal ajx3Equal = new PageBackAjx3Equal();
                IPageContext targetPage = null;
                IPageContext extraPage = null;
                ArrayList<IPageController> stackList = AMapPageUtil.getPagesStacks();
                if (stackList == null) {
                    return false;
                } else {
                    int stackLength = stackList.size();
                    // Searches from the top. Example: with stack [A, B, C], C on top and target B,
                    // the walk visits C (count 1), matches B (count 2), then takes A as extraPage
                    // (count 3).
                    for (int index = stackLength - 1; index >= 0; index--) {
                        pageCount++;
                        targetPage = ((MvpHost) stackList.get(index)).getPageContext();
                        if (ajx3Equal.isEqual(scheme, targetPage)) {
                            // A target at the bottom (index 0) leaves cls null. Nothing is
                            // returned to for that scheme, and the next scheme is tried.
                            if (index > 0) {
                                extraPage = ((MvpHost) stackList.get(index - 1)).getPageContext();
                                cls = extraPage.getClass();
                                pageCount++;
                            }
                            break;
                        }
                    }
                }
                if (cls != null) {
                    // Here the result goes to the matched target page itself, whereas backAndStart
                    // gives it to the page above the target.
                    if (targetPage != null && type != null) {
                        targetPage.setResult(type, bundle);
                    }
                    PageBundle targetBundle = new PageBundle();
                    targetBundle.setFlags(PageBundle.FLAG_BACK, pageCount);
                    caller.startPage(cls, targetBundle);
                    isBackTo = true;
                }
                // backPage is null when the target had nothing below it. In that case an ajx
                // startUrl falls through to the Intent path below.
                backPage = extraPage;
                backPath = PageBackUtil.getAjxPath(scheme);
            } else {
                // 是NativePage页面
                isBackTo = PageBackUtil.backBefore(caller, scheme, type, bundle, new PageBackNativeEqual());
                // backPath is taken from the native target scheme, not from the page before it,
                // and that is the value the startUrl check compares against.
                String[] temp = scheme.split("\\?");
                if (temp != null && temp.length > 0) {
                    backPath = temp[0];
                }
            }
            if (isBackTo) {
                break;
            }
        }
        boolean isEqualStartUrl = false;
        if (!TextUtils.isEmpty(startUrl)) {
            String startPath = null;
            if (startUrl.startsWith(PageBackScheme.AJX_SCHEME_HEAD)) {
                startPath = PageBackUtil.getAjxPath(startUrl);
            } else {
                String[] temp = startUrl.split("\\?");
                if (temp != null && temp.length > 0) {
                    startPath = temp[0];
                }
            }
            if (!TextUtils.isEmpty(startPath)) {
                if(!TextUtils.isEmpty(backPath) && backPath.equals(startPath)) {
                    isEqualStartUrl = true;
                }
            }
        }
        // The startUrl handling is the same as in backAndStart, except that an ajx page is opened
        // from the page below the target.
        if (isBackTo && !isEqualStartUrl && !TextUtils.isEmpty(startUrl)) {
            if (startUrl.startsWith(PageBackScheme.AJX_SCHEME_HEAD) && backPage != null) {
                Uri uri = Uri.parse(startUrl);
                String path = uri.getQueryParameter("path");
                String data = uri.getQueryParameter("data");
                String bv = uri.getQueryParameter("__bv__");
                String url = path;
                if(!TextUtils.isEmpty(bv)) {
                    url = url + "&__bv__=" + bv;
                }
                PageBundle otherBundle = new PageBundle();
                otherBundle.putString("url", url);
                otherBundle.putObject("jsData", data);
                backPage.startPageForResult(Ajx3Page.class, otherBundle, -1);
                return true;
            } else {
                Intent intent = new Intent();
                intent.setData(Uri.parse(startUrl));
                DoNotUseTool.startScheme(intent);
            }
        }
        return isBackTo;
    }
}
