/*
 * Contract for returning to an earlier page chosen by a list of schemes, optionally handing back a
 * result and then opening startUrl. The back variants land on the matched page and the backBefore
 * variants on the page beneath it. Each returns whether the return happened.
 */
package com.autonavi.business.pages.navigation;

import com.autonavi.foundation.common.IPageContext;
import com.autonavi.foundation.common.Page;
import com.autonavi.foundation.common.PageBundle;

import java.util.List;

/**
 * 页面返回服务
 */
public interface IPageBack {

    boolean back(List<String> schemes, IPageContext caller);

    boolean backBefore(List<String> schemes, IPageContext caller);

    boolean back(List<String> schemes, IPageContext caller, Page.ResultType resultType, PageBundle resultData);

    boolean backBefore(List<String> schemes, IPageContext caller, Page.ResultType resultType, PageBundle resultData);

    boolean backAndStart(List<String> schemes, IPageContext caller, Page.ResultType type, PageBundle bundle, String startUrl);

    boolean backBeforeAndStart(List<String> schemes, IPageContext caller, Page.ResultType type, PageBundle bundle,
                               String startUrl);
}
