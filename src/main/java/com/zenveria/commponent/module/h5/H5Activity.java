/*
 * Hosts one web page whose H5Config is taken from H5ServiceImpl by the id carried in the Intent.
 * onCreate sets up the title bar, a progress bar driven by the chrome client, each JsApi and a
 * back handler. It then loads either the URL or the inline HTML. onDestroy destroys the WebView.
 */
package com.zenveria.commponent.module.h5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/**
 * Shows one web page from H5ServiceImpl: title bar (unless hidden), load progress, and the
 * config's JavaScript interfaces. Back goes back in the page's history first.
 */
public class H5Activity extends AppCompatActivity {

    private WebView mWebView;
    private H5Config mConfig;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cu_activity_h5);
        // take removes the entry, so a second onCreate with the same intent gets null and the
        // screen closes. A missing extra reads as -1 and also closes the screen when nothing is
        // stored under it.
        mConfig = H5ServiceImpl.take(getIntent().getIntExtra(H5ServiceImpl.EXTRA_CONFIG_ID, -1));
        if (mConfig == null) {
            finish();
            return;
        }
        MyTitleBar titleBar = findViewById(R.id.cu_h5_title_bar);
        titleBar.setVisibility(mConfig.isShowTitle() ? View.VISIBLE : View.GONE);
        titleBar.setTitle(mConfig.getTitle());
        ProgressBar progress = findViewById(R.id.cu_h5_progress);
        mWebView = findViewById(R.id.cu_h5_web);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar is hidden at 100 and shown again when a new load reports less.
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        for (JsApi api : mConfig.getApis()) {
            // attach must come before registration, so the interface holds its context and config
            // before the page can call it.
            api.attach(this, mConfig);
            mWebView.addJavascriptInterface(api, api.getName());
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // The HTML content is used only when there is no URL; when both are set, the URL wins.
        if (mConfig.getUrl() == null && mConfig.getContent() != null) {
            mWebView.loadDataWithBaseURL(null, mConfig.getContent(), "text/html", "utf-8", null);
        } else {
            mWebView.loadUrl(mConfig.getUrl());
        }
    }

    @Override
    protected void onDestroy() {
        // mWebView is null when onCreate finished early because the config was missing.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
