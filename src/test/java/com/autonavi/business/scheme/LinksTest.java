/*
 * Checks how links reach the container. Links delivered to the activity go through
 * AndroidAmapIntentInterceptor and, as the assertions show, open after a delay unless marked
 * otherwise. In-app links through DoNotUseTool open at once, and unknown ones fall back to a
 * toast.
 */
package com.autonavi.business.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;

import com.autonavi.business.ajx3.Ajx3Page;
import com.autonavi.business.pages.fragmentcontainer.page.DoNotUseTool;
import com.autonavi.business.pages.fragmentcontainer.page.PageContainerActivity;
import com.autonavi.business.pages.navigation.PageBackScheme;
import com.autonavi.business.scheme.interceptor.AmapUriIntentInterceptor;
import com.autonavi.foundation.network.NetworkParam;
import com.pririnia.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private static Ajx3Page top(PageContainerActivity container) {
        return (Ajx3Page) container.getPages().get(container.getPages().size() - 1);
    }

    @Test
    public void outsideLinksAreDeferredUnlessOwnerSaysNow() {
        // Taken before the activity is built, so the delay below is measured from when the link
        // arrived.
        long linkTime = SystemClock.uptimeMillis();
        ActivityController<PageContainerActivity> controller = Robolectric.buildActivity(PageContainerActivity.class,
                link("tjczyyd://ajx?path=a.page.js&sourceApplication=x")).setup();
        PageContainerActivity container = controller.get();
        // The status bar flag shows that the application reports immersive support.
        assertTrue((container.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        // sa is taken from the sourceApplication parameter as soon as the link is handled.
        assertEquals("x", NetworkParam.getSa());
        // Advances the clock to 499 ms after the link, when the page is not open yet; one more
        // millisecond opens it, which pins the delay at 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(linkTime + 499 - SystemClock.uptimeMillis()));
        assertTrue(container.getPages().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("a.page.js", top(container).getPath());

        // With sourceApplication AMAP and the owner extra set to js, the link opens immediately
        // and sa keeps x.
        controller.newIntent(link("tjczyyd://ajx?path=b.page.js&sourceApplication=AMAP").putExtra("owner", "js"));
        assertEquals("b.page.js", top(container).getPath());
        assertEquals("x", NetworkParam.getSa());

        // c waits 500 ms and d arrives 100 ms later, so after 500 ms only c has opened.
        controller.newIntent(link("tjczyyd://ajx?path=c.page.js"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        controller.newIntent(link("tjczyyd://ajx?path=d.page.js"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("c.page.js", top(container).getPath());
        // After destroy the pending d never opens, leaving only a, b and c.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, container.getPages().size());
    }

    @Test
    public void inAppLinksOpenAtOnceAndTheRestFallBack() {
        PageContainerActivity container = Robolectric.buildActivity(PageContainerActivity.class).setup().get();
        // In-app links open synchronously and keep their pageid and data.
        DoNotUseTool.startScheme(link("tjczyyd://ajx?path=a.page.js&pageid=p&data=d"));
        assertEquals("p", top(container).getPageId());
        assertEquals("d", top(container).getJsData());
        // A native scheme with an ajx mapping opens the mapped page.
        DoNotUseTool.startScheme(link(PageBackScheme.CAR_SELECT));
        assertEquals("path://amap_lifeservice/src/car_owner/CarSelectViewController.page.js", top(container).getPath());

        String cannotOpen = container.getString(R.string.scheme_cannot_open);
        // A native scheme without a mapping and an unknown link both end in the cannot-open toast.
        DoNotUseTool.startScheme(link(PageBackScheme.QR_SCAN));
        assertEquals(cannotOpen, ShadowToast.getTextOfLatestToast());
        // Clears recorded toasts so each check sees only its own.
        ShadowToast.reset();
        DoNotUseTool.startScheme(link("tjczyyd://unknown/page"));
        assertEquals(cannotOpen, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A link with an empty host is not recognized. dispatch returns false, no toast appears,
        // and only the two opened pages remain.
        assertFalse(new AmapUriIntentInterceptor(container).dispatch(link("tjczyyd:///ajx?path=a.page.js")));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(2, container.getPages().size());
    }
}
