/*
 * Exercises page-back navigation end to end. Links open real Ajx3Page instances in a Robolectric
 * container through DoNotUseTool. PageBackImpl and the equality rules then run against the
 * container's live stack, and the tests check the resulting stack and the results delivered.
 */
package com.autonavi.business.pages.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.autonavi.business.ajx3.Ajx3Page;
import com.autonavi.business.pages.fragmentcontainer.page.DoNotUseTool;
import com.autonavi.business.pages.fragmentcontainer.page.PageContainerActivity;
import com.autonavi.business.pages.framework.IPageController;
import com.autonavi.foundation.common.Page;
import com.autonavi.foundation.common.PageBundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageBackTest {
    /**
     * Path of the ajx page that CAR_SELECT maps to.
     */
    private static final String CAR_PATH = "path://amap_lifeservice/src/car_owner/CarSelectViewController.page.js";

    private List<IPageController> pages;
    private final PageBackImpl pageBack = new PageBackImpl();

    /**
     * Each test gets a fresh container. setup runs onCreate, which sets the static instance that
     * DoNotUseTool and AMapPageUtil read, and pages is that container's live list.
     */
    @Before
    public void openContainer() {
        pages = Robolectric.buildActivity(PageContainerActivity.class).setup().get().getPages();
    }

    /**
     * Assumes the link is handled synchronously and pushes an Ajx3Page on top.
     */
    private Ajx3Page open(String link) {
        DoNotUseTool.startScheme(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return (Ajx3Page) pages.get(pages.size() - 1);
    }

    @Test
    public void backLandsOnTheMatchAndHandsItTheResult() {
        Ajx3Page a = open("tjczyyd://ajx?path=a.page.js");
        Ajx3Page b = open("tjczyyd://ajx?path=b.page.js&pageid=pb");
        Ajx3Page car = open(PageBackScheme.CAR_SELECT);
        Ajx3Page d = open("tjczyyd://ajx?path=d.page.js");
        PageBundle data = new PageBundle();

        // Neither an empty scheme nor an unknown path matches, so back returns false and all four
        // pages stay.
        assertFalse(pageBack.back(Arrays.asList("", "tjczyyd://ajx?path=none.page.js"), d));
        assertEquals(4, pages.size());

        // Matching car pops only d, and d hands car the OK result together with the same bundle
        // instance.
        assertTrue(pageBack.back(Arrays.asList(PageBackScheme.CAR_SELECT), d, Page.ResultType.OK, data));
        assertEquals(Arrays.asList(a, b, car), pages);
        assertSame(data, car.getResultData());

        // a is at the bottom, so there is nothing beneath it to return to and the stack is
        // unchanged.
        assertFalse(pageBack.backBefore(Arrays.asList("tjczyyd://ajx?path=a.page.js"), car));
        assertEquals(3, pages.size());

        // Matching by pageid alone finds b; car, now on top, is popped and delivers CANCEL to it.
        assertTrue(pageBack.back(Arrays.asList("tjczyyd://ajx?pageid=pb"), car, Page.ResultType.CANCEL, data));
        assertEquals(Arrays.asList(a, b), pages);
        assertEquals(Page.ResultType.CANCEL, b.getResultType());

        // backBefore on b lands on a, and b itself delivers the OK result.
        assertTrue(pageBack.backBefore(Arrays.asList("tjczyyd://ajx?path=b.page.js"), b, Page.ResultType.OK, data));
        assertEquals(Arrays.asList(a), pages);
        assertEquals(Page.ResultType.OK, a.getResultType());
    }

    @Test
    public void backAndStartOpensTheStartUrlFromThePageReturnedTo() {
        Ajx3Page a = open("tjczyyd://ajx?path=a.page.js");
        open("tjczyyd://ajx?path=b.page.js");
        Ajx3Page c = open("tjczyyd://ajx?path=c.page.js");

        // Returning from c to a pops b and c and gives a the OK result. The start url then opens
        // n, keeping __bv__ in its url and decoding the data from %7B%7D to {}.
        assertTrue(pageBack.backAndStart(Arrays.asList("tjczyyd://ajx?path=a.page.js"), c, Page.ResultType.OK,
                new PageBundle(), "tjczyyd://ajx?path=n.page.js&data=%7B%7D&__bv__=3"));
        assertEquals(2, pages.size());
        assertSame(a, pages.get(0));
        assertEquals(Page.ResultType.OK, a.getResultType());
        Ajx3Page n = (Ajx3Page) pages.get(1);
        assertEquals("n.page.js&__bv__=3", n.getUrl());
        assertEquals("{}", n.getJsData());

        // Returning to n from n with the same path leaves the stack as [a, n] with the same n
        // instance, so no new page is pushed.
        assertTrue(pageBack.backAndStart(Arrays.asList("tjczyyd://ajx?path=n.page.js"), n, null, null,
                "tjczyyd://ajx?path=n.page.js&data=x"));
        assertEquals(Arrays.asList(a, n), pages);

        // After n is popped, a native start url opens its mapped ajx page on top of a.
        assertTrue(pageBack.backAndStart(Arrays.asList("tjczyyd://ajx?path=a.page.js"), n, null, null,
                PageBackScheme.CAR_SELECT));
        assertEquals(2, pages.size());
        Ajx3Page car = (Ajx3Page) pages.get(1);
        assertEquals(CAR_PATH, car.getPath());

        // backBeforeAndStart fails when the match is the bottom page.
        assertFalse(pageBack.backBeforeAndStart(Arrays.asList("tjczyyd://ajx?path=a.page.js"), car, null, null,
                "tjczyyd://ajx?path=m.page.js"));
        // car is popped and delivers OK to a, then m opens above a with a url that has no __bv__.
        assertTrue(pageBack.backBeforeAndStart(Arrays.asList(PageBackScheme.CAR_SELECT), car, Page.ResultType.OK,
                null, "tjczyyd://ajx?path=m.page.js"));
        assertEquals(2, pages.size());
        assertEquals(Page.ResultType.OK, a.getResultType());
        assertEquals("m.page.js", ((Ajx3Page) pages.get(1)).getUrl());
    }

    @Test
    public void matchingRules() {
        // Opened with an encoded path, a __bv__ value and a pageid, so all three matching inputs
        // are present.
        Ajx3Page page = open("tjczyyd://ajx?path=a%2Fb.page.js&__bv__=2&pageid=p1");
        PageBackAjx3Equal equal = new PageBackAjx3Equal();
        // The encoded path decodes to a/b.page.js, which equals the page's path once __bv__ is
        // stripped.
        assertTrue(equal.isEqual("tjczyyd://ajx?path=a%2Fb.page.js", page));
        // pageid decides alone: p1 matches despite a different path, and p2 below fails despite
        // the same path.
        assertTrue(equal.isEqual("tjczyyd://ajx?pageid=p1&path=other.page.js", page));
        assertFalse(equal.isEqual("tjczyyd://ajx?path=a%2Fb.page.js&pageid=p2", page));
        // A scheme with neither path nor pageid never matches.
        assertFalse(equal.isEqual("tjczyyd://ajx?", page));
        // Only Ajx3Page instances can match.
        assertFalse(PageBackUtil.isAjx3PageEqual(new Page(), "a/b.page.js", null));

        assertEquals(CAR_PATH, PageBackUtil.getAjxPath(PageBackScheme.getAjxSchemeByNativeScheme(PageBackScheme.CAR_SELECT)));
        // QR_SCAN has no ajx mapping, and a native scheme with extra query text is not mapped
        // either.
        assertNull(PageBackScheme.getAjxSchemeByNativeScheme(PageBackScheme.QR_SCAN));
        assertNull(PageBackScheme.getAjxSchemeByNativeScheme(PageBackScheme.CAR_SELECT + "?a=1"));

        Ajx3Page car = open(PageBackScheme.CAR_SELECT);
        // Native matching ignores the query part of the scheme.
        assertTrue(new PageBackNativeEqual().isEqual(PageBackScheme.CAR_SELECT + "?from=x", car));
        assertFalse(new PageBackNativeEqual().isEqual(PageBackScheme.FEEDBACK_LOCATION, car));
    }
}
