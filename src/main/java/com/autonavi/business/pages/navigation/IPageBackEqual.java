/*
 * Matching rule that PageBackUtil applies to each stack page, walking down from the top, for one
 * scheme.
 */
package com.autonavi.business.pages.navigation;

import com.autonavi.foundation.common.IPageContext;

/**
 * 判断页面是否为 scheme 对应的页面
 */
public interface IPageBackEqual {

    boolean isEqual(String scheme, IPageContext page);
}
