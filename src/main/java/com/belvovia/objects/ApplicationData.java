/*
 * Hands out Google Analytics trackers, each created on first request and then reused. A static
 * tracker is shared through getGATracker, while getTracker keeps one tracker per TrackerName in an
 * instance map.
 */
package com.belvovia.objects;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class ApplicationData {
    public static Tracker gaTracker;
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    /**
     * Identifies which tracker is used for tracking.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    public static Tracker getGATracker(Context context) {
        // Lazy creation: the first call builds the tracker, and later calls return that same
        // instance whatever context they pass.
        if (gaTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            gaTracker = analytics.newTracker("UA-XXXXXXXX-X");
        }

        return gaTracker;
    }

    /**
     * Synchronized so concurrent callers on one instance create a single map entry per tracker
     * name; a name already present skips creation.
     */
    synchronized Tracker getTracker(TrackerName trackerId, Context context) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            Tracker tracker;
            if (trackerId == TrackerName.APP_TRACKER) {
                tracker = analytics.newTracker("UA-XXXXXXXX-X");
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                tracker = analytics.newTracker("UA-XXXXXXXX-X");
            } else {
                tracker = analytics.newTracker("UA-XXXXXXXX-X");
            }
            mTrackers.put(trackerId, tracker);
        }
        return mTrackers.get(trackerId);
    }

}
