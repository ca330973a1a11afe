/*
 * Launches MainActivity under Robolectric and checks three things: it builds the shared tracker,
 * it shows the asset page in a WebViewMotion with script enabled, and it turns a leftward swipe
 * into a page call.
 */
package com.belvovia;

import static com.belvovia.objects.WebViewMotionTest.fling;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.belvovia.objects.ApplicationData;
import com.belvovia.objects.WebViewMotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsThePageAndSwipesCallIt() {
        // Clearing the static tracker first means the later non-null check proves that onCreate
        // built it.
        ApplicationData.gaTracker = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // setContentView made the view the first child of the content frame, so this cast holds.
        WebViewMotion webView = (WebViewMotion) content.getChildAt(0);

        assertEquals("com.belvovia", activity.getPackageName());
        assertNotNull(ApplicationData.gaTracker);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());

        // A 300-pixel move to the left over 20 ms, using the helper shared with the view's own
        // test.
        fling(webView, 400, 100, 20);
        assertEquals("javascript:oCommon.onSwipeRight()", shadowOf(webView).getLastLoadedUrl());
    }
}
