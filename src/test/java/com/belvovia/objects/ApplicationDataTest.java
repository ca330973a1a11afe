/*
 * Checks tracker caching: the static accessor hands back one shared tracker, and each
 * ApplicationData instance keeps one tracker per TrackerName.
 */
package com.belvovia.objects;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.belvovia.objects.ApplicationData.TrackerName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationDataTest {
    /**
     * Every tracker call gets the Robolectric application as its context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gaTrackerIsBuiltOnceAndShared() {
        assertNotNull(ApplicationData.getGATracker(context));
        // Two more calls must return the very same object rather than build fresh trackers.
        assertSame(ApplicationData.getGATracker(context), ApplicationData.getGATracker(context));
    }

    @Test
    public void getTrackerKeepsOneTrackerPerName() {
        ApplicationData data = new ApplicationData();
        assertNotNull(data.getTracker(TrackerName.APP_TRACKER, context));
        assertSame(data.getTracker(TrackerName.APP_TRACKER, context),
                data.getTracker(TrackerName.APP_TRACKER, context));
        // Different names must give different trackers, so the cache is keyed by name rather than
        // holding one value.
        assertNotSame(data.getTracker(TrackerName.APP_TRACKER, context),
                data.getTracker(TrackerName.GLOBAL_TRACKER, context));
    }
}
