package com.belvovia;

import android.app.Activity;
import android.os.Bundle;

import com.belvovia.objects.ApplicationData;
import com.belvovia.objects.WebViewMotion;

/**
 * Launcher activity: shows the app's page in a WebViewMotion, which turns swipes into page calls.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationData.getGATracker(this);
        WebViewMotion webView = new WebViewMotion(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/index.html");
    }
}
