// Stand-in for the WebView provider's factory (the provider is a host program, not rebuilt): it supports no features, and what it gives answers every call with null.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public final class LocalWebViewProviderFactory implements WebViewProviderFactoryBoundaryInterface {
    @Override
    public String[] getSupportedFeatures() {
        return new String[0];
    }

    @Override
    public InvocationHandler createWebView(WebView webView) {
        return (proxy, method, args) -> null;
    }

    @Override
    public InvocationHandler getStatics() {
        return (proxy, method, args) -> null;
    }
}
