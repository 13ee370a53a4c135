/*
 * Keeps link navigation inside the WebView: it loads each non-null request in the same view and
 * reports it as handled, and it leaves a null request to default handling.
 */
package app.launch;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient {

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
    if (webResourceRequest == null) return false;
    if (webView != null) {
      String url = webResourceRequest.getUrl().toString();
      webView.loadUrl(url);
    }
    return true;
  }
}
