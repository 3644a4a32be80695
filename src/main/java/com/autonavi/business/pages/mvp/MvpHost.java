/*
 * Lets page-stack entries expose their page context; PageBackUtil casts every stack entry to this
 * type.
 */
package com.autonavi.business.pages.mvp;

import com.autonavi.foundation.common.IPageContext;

/**
 * 持有页面上下文
 */
public interface MvpHost {

    IPageContext getPageContext();
}
