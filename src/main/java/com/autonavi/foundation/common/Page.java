/*
 * A stack entry that PageContainerActivity.startPage creates and attaches. It starts further pages
 * through that container and carries the result from setResult until the container pops it and
 * calls deliverResult on the page beneath.
 */
package com.autonavi.foundation.common;

import com.autonavi.business.pages.fragmentcontainer.page.PageContainerActivity;
import com.autonavi.business.pages.framework.IPageController;
import com.autonavi.business.pages.mvp.MvpHost;

/**
 * 页面基类：页面栈中的一页，由页面容器创建
 */
public class Page implements IPageContext, IPageController, MvpHost {

    /**
     * 页面返回结果
     */
    public enum ResultType {
        OK, CANCEL
    }

    private PageContainerActivity mContainer;
    private PageBundle mArguments;
    private int mRequestCode;
    private ResultType mResultType;
    private PageBundle mResultData;

    /**
     * 入栈时由页面容器调用
     */
    public void attach(PageContainerActivity container, PageBundle arguments, int requestCode) {
        // attach must run before startPage or getArguments, since both depend on these fields.
        mContainer = container;
        mArguments = arguments;
        mRequestCode = requestCode;
    }

    public PageBundle getArguments() {
        return mArguments;
    }

    @Override
    public IPageContext getPageContext() {
        return this;
    }

    @Override
    public void startPage(Class<?> cls, PageBundle bundle) {
        // Uses -1 as the request code, the same value MainIntentDispatcher passes.
        mContainer.startPage(cls, bundle, -1);
    }

    @Override
    public void startPageForResult(Class<?> cls, PageBundle bundle, int requestCode) {
        mContainer.startPage(cls, bundle, requestCode);
    }

    @Override
    public void setResult(ResultType resultType, PageBundle resultData) {
        mResultType = resultType;
        mResultData = resultData;
    }

    /**
     * 本页关闭时把 setResult 存下的结果交给下面的页面
     */
    public void deliverResult(Page target) {
        // Nothing is delivered unless setResult was called with a non-null type. The request code
        // handed over is this page's own, the one it was started with.
        if (mResultType != null) {
            target.onResult(mRequestCode, mResultType, mResultData);
        }
    }

    /**
     * 上面的页面关闭后带回的结果
     */
    protected void onResult(int requestCode, ResultType resultType, PageBundle resultData) {
    }
}
