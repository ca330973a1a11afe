/*
 * Gesture listener that reports horizontal flings as handled and rejects multi-touch gestures. A
 * fling counts when the finger moves over 100 pixels sideways at more than 800 pixels per second
 * horizontally.
 */
package com.belvovia.objects;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener {
    WebViewMotion _webViewMotion;

    public CustomeGestureDetector(WebViewMotion webViewMotion) {
        _webViewMotion = webViewMotion;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        if (e1 != null && e2 != null) {
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
                return false;
            try {
                // Example: start at x=400, end at x=250, velocityX=-900 gives 150 > 100 and 900 >
                // 800, so the fling is claimed.
                if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 800) {
                    result = true;
                } else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 800) {
                    result = true;
                }
            } catch (Exception e) {
            }
        }
        return result;
    }
}
