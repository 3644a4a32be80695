/*
 * Single activity that owns the page stack. onCreate and onNewIntent send each recognized link
 * through AndroidAmapIntentInterceptor, which ends in startPage pushing a new page or popping back
 * to an earlier one. The static instance lets DoNotUseTool and AMapPageUtil reach the live stack
 * from anywhere.
 */
package com.autonavi.business.pages.fragmentcontainer.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.autonavi.business.application.BaseMapApplication;
import com.autonavi.business.pages.framework.IPageController;
import com.autonavi.business.scheme.interceptor.AndroidAmapIntentInterceptor;
import com.autonavi.foundation.common.Page;
import com.autonavi.foundation.common.PageBundle;

import java.util.ArrayList;

/**
 * 页面容器：持有页面栈，并接收 tjczyyd:// 链接
 */
public class PageContainerActivity extends Activity {
    /**
     * 当前运行的容器
     */
    private static PageContainerActivity sInstance;
    /**
     * 页面栈，栈底在前
     */
    private final ArrayList<IPageController> mPages = new ArrayList<IPageController>();
    private AndroidAmapIntentInterceptor mIntentInterceptor;

    public static PageContainerActivity getInstance() {
        return sInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the first intent is handled, so lookups through getInstance during that
        // dispatch already see this container.
        sInstance = this;
        if (((BaseMapApplication) getApplication()).isSupportImmersive()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mIntentInterceptor = new AndroidAmapIntentInterceptor(this);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest link rather than the
        // launching one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        mIntentInterceptor.reset();
        // Cleared only while it still points at this container, so destroying an older container
        // does not drop a newer one.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        if (AndroidAmapIntentInterceptor.isAndroidAmapIntent(intent)) {
            mIntentInterceptor.dispatch(intent);
        }
    }

    /**
     * Returns the live list, not a copy, so PageBackUtil and the tests see every push and pop.
     */
    public ArrayList<IPageController> getPages() {
        return mPages;
    }

    /**
     * 启动页面。flags 为 FLAG_BACK、count 为 n 时，若栈中自顶向下第 n 个页面是 cls，则关闭其上 n-1 个页面，
     * 紧挨其上的页面把结果交给它；否则新建 cls 页面入栈。
     */
    public void startPage(Class<?> cls, PageBundle bundle, int requestCode) {
        int count = bundle.getCount();
        // Index of the target page, counted up from the bottom. With 4 pages and count 2 it is 2,
        // the third page; count 1 targets the top page itself.
        int target = mPages.size() - count;
        // The class is compared, not the instance, so when cls is Ajx3Page any Ajx3Page at that
        // depth qualifies.
        if (bundle.getFlags() == PageBundle.FLAG_BACK && count > 0 && target >= 0
                && mPages.get(target).getClass() == cls) {
            Page above = null;
            // Pops every page above the target. Only the last page popped, the one directly above
            // the target, stays in above, so results set on higher pages are dropped. With count 1
            // nothing is popped and nothing is delivered.
            while (mPages.size() > target + 1) {
                above = (Page) mPages.remove(mPages.size() - 1);
            }
            if (above != null) {
                above.deliverResult((Page) mPages.get(target));
            }
            return;
        }
        Page page;
        try {
            // cls must be a Page subclass with an accessible no-argument constructor; reflection
            // failures are rethrown as IllegalArgumentException naming the class.
            page = (Page) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
        page.attach(this, bundle, requestCode);
        mPages.add(page);
    }
}
