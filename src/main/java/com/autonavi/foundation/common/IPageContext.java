/*
 * Operations a page uses to open further pages and to leave a result behind; Page implements them
 * by delegating to its container.
 */
package com.autonavi.foundation.common;

/**
 * 页面上下文
 */
public interface IPageContext {

    /**
     * 启动页面；flags 为 4 时返回到栈中第 count 个页面
     */
    void startPage(Class<?> cls, PageBundle bundle);

    void startPageForResult(Class<?> cls, PageBundle bundle, int requestCode);

    /**
     * 设置本页关闭时交给下面页面的结果
     */
    void setResult(Page.ResultType resultType, PageBundle resultData);
}
