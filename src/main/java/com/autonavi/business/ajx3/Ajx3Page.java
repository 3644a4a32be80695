/*
 * Holds an ajx page's opening arguments and the result handed back to it. The url, jsData and
 * pageid values are read back from the PageBundle that MainIntentDispatcher fills, and onResult
 * keeps whatever the page above delivered so callers can inspect it later.
 */
package com.autonavi.business.ajx3;

import com.autonavi.foundation.common.Page;
import com.autonavi.foundation.common.PageBundle;

/**
 * ajx (JS) 页面。JS 引擎不在本程序中，页面保存打开它的参数和带回的结果。
 */
public class Ajx3Page extends Page {
    private static final String BV = "&__bv__=";

    private ResultType mResultType;
    private PageBundle mResultData;

    /**
     * @return 页面路径，可能带有 "&__bv__=..."
     */
    public String getUrl() {
        return getArguments().getString("url");
    }

    /**
     * @return 页面路径，不带 "&__bv__=..."
     */
    public String getPath() {
        String url = getUrl();
        // Everything from the first "&__bv__=" onward is cut, so "n.page.js&__bv__=3" gives
        // "n.page.js"; a null url stays null.
        int index = url == null ? -1 : url.indexOf(BV);
        return index < 0 ? url : url.substring(0, index);
    }

    public Object getJsData() {
        return getArguments().getObject("jsData");
    }

    public String getPageId() {
        return getArguments().getString("pageid");
    }

    @Override
    protected void onResult(int requestCode, ResultType resultType, PageBundle resultData) {
        mResultType = resultType;
        mResultData = resultData;
    }

    public ResultType getResultType() {
        return mResultType;
    }

    public PageBundle getResultData() {
        return mResultData;
    }
}
