/*
 * Drives WebViewMotion with synthetic touch events and direct onFling calls. Long, quick
 * horizontal moves must load a javascript URL naming the page's swipe handler, while short, slow,
 * two-finger or vertical moves must load nothing. A null last-loaded URL therefore means no load
 * happened at all.
 */
package com.belvovia.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewMotionTest {
    /**
     * JUnit builds a new test instance for each method, so every test starts with a view that has
     * loaded nothing.
     */
    private final WebViewMotion webView = new WebViewMotion(RuntimeEnvironment.getApplication());

    /** Sends a one-finger move along x as touch events, taking the given milliseconds. */
    public static void fling(View view, float fromX, float toX, long millis) {
        // The y value stays at 300 throughout. For 400 to 100 over 20 ms, the middle event lands
        // at x 250 at 10 ms, which gives the detector a velocity sample before the up event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, millis / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    private static MotionEvent at(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    @Test
    public void swipesCallThePageScript() {
        fling(webView, 400, 100, 20);
        assertEquals("javascript:oCommon.onSwipeRight()", shadowOf(webView).getLastLoadedUrl());
        fling(webView, 100, 400, 20);
        assertEquals("javascript:oCommon.onSwipeLeft()", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void shortSlowOrTwoFingerMovesCallNothing() {
        // A 50-pixel move is expected to be too short, and the next one, 300 pixels over 2000 ms,
        // too slow.
        fling(webView, 400, 350, 20);
        fling(webView, 400, 100, 2000);
        PointerProperties[] properties = {new PointerProperties(), new PointerProperties()};
        properties[1].id = 1;
        PointerCoords[] coords = {new PointerCoords(), new PointerCoords()};
        // Builds a move event carrying two pointers; the second pointer has id 1 so the two ids
        // differ.
        MotionEvent twoFingers = MotionEvent.obtain(
                0, 0, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        assertFalse(webView.new CustomeGestureDetector().onFling(at(400, 300), twoFingers, -5000, 0));
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void verticalFlingsAreLeftToTheWebView() {
        WebViewMotion.CustomeGestureDetector detector = webView.new CustomeGestureDetector();
        assertFalse(detector.onFling(at(200, 100), at(200, 400), 0, 5000));
        assertFalse(detector.onFling(at(200, 400), at(200, 100), 0, -5000));
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void customeGestureDetectorReportsFlingsAndTakesNoAction() {
        // This is the package's standalone CustomeGestureDetector, not the view's inner class. It
        // reports a 300-pixel fling as handled and a 50-pixel one as not, yet it loads no URL even
        // after it is installed on the view.
        CustomeGestureDetector detector = new CustomeGestureDetector(webView);
        assertTrue(detector.onFling(at(400, 300), at(100, 300), -5000, 0));
        assertFalse(detector.onFling(at(400, 300), at(350, 300), -5000, 0));

        webView.setGestureDetector(new GestureDetector(webView.getContext(), detector));
        fling(webView, 400, 100, 20);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
