package com.ixvoro.pdf.page.start;

import app.ads.activity.TitleBarActivity;

import app.binding.WebProgressBaseBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.launch.BrowserWebViewClient;
import app.launch.IntentExtraProvider;

import com.google.android.gms.internal.ads.BrowserChromeClient;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class BrowserActivity extends TitleBarActivity {
    /** Request code of the browser screen (no result is read). */
    public static final int REQUEST_CODE = 0;

    public final Lazy primaryUrl = LazyKt.lazy(new IntentExtraProvider(this, 0));
    public final Lazy fallbackUrl = LazyKt.lazy(new IntentExtraProvider(this, 1));

    public BrowserActivity() {
        super(2131558429);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Set the page title from the primary value, or from the fallback URL when it is empty
        if (((String) primaryUrl.getValue()).length() > 0) {
            String primary = (String) primaryUrl.getValue();
            setPageTitle(primary);
        } else {
            String fallback = (String) fallbackUrl.getValue();
            setPageTitle(fallback);
        }

        WebProgressBaseBinding binding = (WebProgressBaseBinding) getBinding();
        WebView webView = binding.webView;

        // Configure WebView scrollbars
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);

        // build configured web view client and chrome client, then apply settings
        WebViewClient client = new BrowserWebViewClient();
        WebChromeClient chrome = new BrowserChromeClient(this);

        WebSettings webSettings = webView.getSettings();

        // JavaScript + general interaction
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setNeedInitialFocus(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Text scaling and font sizing
        webSettings.setTextZoom(100);
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);

        // Storage / location / mixed content handling
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Enable hardware rendering where supported
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Image loading
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);

        // File access and layout algorithm
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);

        // Load the fallback URL if provided
        if (!TextUtils.isEmpty((String) fallbackUrl.getValue())) {
            webView.loadUrl((String) fallbackUrl.getValue());
        }
    }

    /** The page title, shown in the title bar. */
    public final void setPageTitle(String title) {
        setTitle(title);
    }
}
