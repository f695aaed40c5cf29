/*
 * Declares three reads from a WebView provider: its feature names, a boundary object for a given
 * WebView, and the statics boundary.
 */
package app.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** What the app reads from the WebView provider's factory. */
public interface WebViewProviderFactory {
    String[] getFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
