// Stand-in for the WebView support library's boundary interface (shipped inside the WebView provider, a host program; no registry jar).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/**
 * The library's interface declares more, such as getServiceWorkerController.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();
}
