/*
 * Callbacks a host screen supplies for closing the app and swapping its background resource.
 */
package com.belvovia.interfaces;

public interface IJavaScriptActivity {
    void onCloseApp();

    void changeBackground(int resourceId);
}
