/*
 * Sets up a WebView for an app page: JavaScript and DOM storage are on, the page fits the screen
 * width, and links open inside the same view. The caller's chrome client receives page events, and
 * loading starts last, after every setting is in place.
 */
package com.nh.qianniu.view.base;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * WebView 初始化：开启脚本和本地存储，链接在本页面内打开
 */
public class WebViewManager {

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWeb(WebView webView, String url, WebChromeClient chromeClient, TextView title) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms the page out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of opening another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(chromeClient);
        webView.loadUrl(url);
    }
}
