/*
 * Contract for a screen that can hide and show a bottom advertising banner.
 */
package com.belvovia.interfaces;

public interface IAdsViewer {
    public void hideBottomAdBanner();

    public void showBottomAdBanner();
}
