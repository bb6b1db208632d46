/*
 * Base screen that shows one web page: subclasses supply the address and the title. This class
 * sets up the shared web layout, loads the page through WebViewManager, shows load progress in a
 * bar and goes back through web history before leaving.
 */
package com.nh.qianniu.view.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nh.qianniu.R;

/**
 * BaseWebView类
 */

public abstract class BaseWebActivity extends BaseActivity {

    RelativeLayout base;
    WebView webView;
    ProgressBar progressBar;
    ImageView leftReturn;

    TextView centerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        leftReturn.setImageResource(R.mipmap.f_return);
        // init runs before initWeb, so a subclass can prepare whatever webUrl and webTitle return.
        init();
        initWeb();
    }

    protected abstract String webUrl();

    protected abstract String webTitle();


    protected void initWeb(){
        centerText.setVisibility(View.VISIBLE);
        // With a null address nothing is loaded, but the title is still set; onReceivedTitle may
        // later replace it with the page's own title.
        if(webUrl()!=null) {
            WebViewManager.initWeb(webView, webUrl(), webChromeClient, centerText);
        }
        centerText.setText(webTitle());
    }

    /**
     * 返回键返回
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Built as a field initializer, so it exists before onCreate passes it to WebViewManager.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; the next page load shows it again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            centerText.setText(title);
        }
    };

    @OnClick(R.id.left_return)
    public void onViewClicked() {
        finish();
    }
}
