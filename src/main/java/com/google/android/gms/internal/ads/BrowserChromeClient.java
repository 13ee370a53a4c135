package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.binding.WebProgressBaseBinding;

import com.ixvoro.pdf.page.start.BrowserActivity;

/** BrowserActivity's chrome client: shows the page's loading progress, hiding the bar once loaded. */
public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserActivity activity;

    public BrowserChromeClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        WebProgressBaseBinding binding = (WebProgressBaseBinding) activity.getBinding();
        binding.progressBar.setProgressWithAnim(newProgress);
        binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
