/*
 * Static bridge from navigation code to the container's own page list. Removing from the returned
 * list changes the real stack.
 */
package com.autonavi.business.pages.fragmentcontainer.page.utils;

import com.autonavi.business.pages.fragmentcontainer.page.PageContainerActivity;
import com.autonavi.business.pages.framework.IPageController;

import java.util.ArrayList;

/**
 * 页面工具
 */
public class AMapPageUtil {

    /**
     * @return 当前页面栈，栈底在前；没有运行的页面容器时为 null
     */
    public static ArrayList<IPageController> getPagesStacks() {
        PageContainerActivity container = PageContainerActivity.getInstance();
        return container == null ? null : container.getPages();
    }
}
