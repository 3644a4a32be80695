/*
 * Walks the live page stack from the top until an IPageBackEqual accepts a page, stops at that
 * first match, and stores the result on the page that will close. It then asks caller to start a
 * page class with FLAG_BACK and a count, which the container turns into pops. getAjxPath and
 * isAjx3PageEqual supply the inputs for ajx matching.
 */
package com.autonavi.business.pages.navigation;

import android.net.Uri;
import android.text.TextUtils;

import com.autonavi.business.ajx3.Ajx3Page;
import com.autonavi.business.pages.fragmentcontainer.page.utils.AMapPageUtil;
import com.autonavi.business.pages.framework.IPageController;
import com.autonavi.business.pages.mvp.MvpHost;
import com.autonavi.foundation.common.IPageContext;
import com.autonavi.foundation.common.Page;
import com.autonavi.foundation.common.PageBundle;

import java.util.ArrayList;

/**
 * 页面返回工具
 */
public class PageBackUtil {

    /**
     * 自栈顶向下找到与 scheme 相等的页面并返回到它，紧挨其上的页面带回结果
     *
     * @return 是否找到
     */
    public static boolean backTo(IPageContext caller, String scheme, Page.ResultType type, PageBundle bundle,
                                 IPageBackEqual equal) {
        ArrayList<IPageController> stackList = AMapPageUtil.getPagesStacks();
        if (caller == null || stackList == null) {
            return false;
        }
        IPageContext abovePage = null;
        for (int index = stackList.size() - 1; index >= 0; index--) {
            IPageContext page = ((MvpHost) stackList.get(index)).getPageContext();
            if (equal.isEqual(scheme, page)) {
                // The result goes to the page directly above the match, because that is the page
                // the container keeps as above and asks to deliverResult. With a null type nothing
                // is set, and only an earlier setResult on that page is delivered. When the match
                // is the top page there is no page above and no result.
                if (type != null && abovePage != null) {
                    abovePage.setResult(type, bundle);
                }
                PageBundle pageBundle = new PageBundle();
                // The count is the distance from the top. For the stack [a, b, car, d], matching
                // car at index 2 gives 4 - 2 = 2, so the container pops d and d delivers its
                // result to car.
                pageBundle.setFlags(PageBundle.FLAG_BACK, stackList.size() - index);
                caller.startPage(page.getClass(), pageBundle);
                return true;
            }
            abovePage = page;
        }
        return false;
    }

    /**
     * 自栈顶向下找到与 scheme 相等的页面并返回到它下面的页面，结果由找到的页面带回；找到的是栈底时返回 false
     *
     * @return 是否返回
     */
    public static boolean backBefore(IPageContext caller, String scheme, Page.ResultType type, PageBundle bundle,
                                     IPageBackEqual equal) {
        ArrayList<IPageController> stackList = AMapPageUtil.getPagesStacks();
        if (caller == null || stackList == null) {
            return false;
        }
        for (int index = stackList.size() - 1; index >= 0; index--) {
            IPageContext page = ((MvpHost) stackList.get(index)).getPageContext();
            if (equal.isEqual(scheme, page)) {
                // The bottom page has nothing beneath it to return to.
                if (index == 0) {
                    return false;
                }
                if (type != null) {
                    page.setResult(type, bundle);
                }
                PageBundle pageBundle = new PageBundle();
                // One more than in backTo, so the container targets the page below the match. For
                // [a, b], matching b at index 1 gives 2 - 1 + 1 = 2 and target index 0; b is
                // popped and delivers its own result to a.
                pageBundle.setFlags(PageBundle.FLAG_BACK, stackList.size() - index + 1);
                caller.startPage(((MvpHost) stackList.get(index - 1)).getPageContext().getClass(), pageBundle);
                return true;
            }
        }
        return false;
    }

    /**
     * 只有 Ajx3Page 可能相等：给了 pageId 时比较 pageId，否则比较路径
     */
    public static boolean isAjx3PageEqual(IPageContext page, String path, String pageId) {
        if (!(page instanceof Ajx3Page)) {
            return false;
        }
        Ajx3Page ajx3Page = (Ajx3Page) page;
        // A non-empty pageId decides alone, even when path is also given and differs. path is
        // compared with getPath, which drops the "&__bv__=" suffix.
        if (!TextUtils.isEmpty(pageId)) {
            return pageId.equals(ajx3Page.getPageId());
        }
        return !TextUtils.isEmpty(path) && path.equals(ajx3Page.getPath());
    }

    /**
     * @return ajx scheme 中解码后的 path
     */
    public static String getAjxPath(String scheme) {
        // Uri decodes the value, so "path=a%2Fb.page.js" yields "a/b.page.js"; the result is null
        // when there is no path parameter.
        return Uri.parse(scheme).getQueryParameter("path");
    }
}
