/*
 * WebView that turns horizontal flings into JavaScript calls on the loaded page. Each constructor
 * installs a GestureDetector driven by the inner listener, and onTouchEvent offers every touch to
 * that detector before the WebView's own handling. A recognised sideways fling runs
 * oCommon.onSwipeRight or oCommon.onSwipeLeft in the page, and other gestures scroll as usual.
 */
package com.belvovia.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class WebViewMotion extends WebView {
    private GestureDetector gestureDetector;

    public WebViewMotion(final Context context) {
        super(context);
        setGestureDetector(new GestureDetector(context, new CustomeGestureDetector()));
    }

    public WebViewMotion(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        setGestureDetector(new GestureDetector(context, new CustomeGestureDetector()));
    }

    public WebViewMotion(
            final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setGestureDetector(new GestureDetector(context, new CustomeGestureDetector()));
    }

    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);

    }

    public boolean onTouchEvent(final MotionEvent motionEvent) {
        // When the detector consumes an event, the WebView never receives it, so a claimed fling
        // does not also scroll; gestureDetector must be set, which every constructor does.
        return this.gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }


    /**
     * Declared as an inner, non-static class so its handler can call loadUrl and the scroll and
     * size getters of the enclosing view.
     */
    public class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            if (e1 != null && e2 != null) {
                if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
                    return false;
                try {
                    if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 800) {
                        // The finger moved right-to-left by over 100 pixels, so the page's
                        // onSwipeRight handler is invoked.
                        loadUrl("javascript:oCommon.onSwipeRight()");
                        result = true;
                    } else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 800) {
                        loadUrl("javascript:oCommon.onSwipeLeft()");
                        result = true;
                    } else if ((e1.getY() - e2.getY() > 100 && Math.abs(velocityY) > 800 && getScrollY() >= getScale() * (getContentHeight() - getHeight())) ||
                            (e2.getY() - e1.getY() > 100 && Math.abs(velocityY) > 800)) {
                        // Vertical flings are left to WebView's own scrolling.
                        result = false;
                    }
                } catch (Exception e) {
                }
            }
            return result;
        }
    }

}
