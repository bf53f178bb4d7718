/*
 * WebViewLoader.FactoryHolder creates one instance of this adapter around the proxy for the glue's
 * factory. Callers only ever see the typed interfaces of CompatFactory.
 */
package webview.support;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Adapts the reflected boundary factory. Each object it hands back is passed through
 * BoundaryInterfaceReflectionUtil.castToSuppLibClass to the typed boundary interface first.
 */
public final class CompatFactoryAdapter implements CompatFactory {
    /**
     * Reflected proxy over the provider's factory; every method below forwards to it.
     */
    public final WebViewProviderFactoryBoundaryInterface boundary;

    public CompatFactoryAdapter(@NonNull WebViewProviderFactoryBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @NonNull
    @Override
    public final WebViewProviderBoundaryInterface createWebView(@NonNull WebView webView) {
        // The raw provider is converted with castToSuppLibClass before it leaves this class.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, boundary.createWebView(webView));
    }

    @NonNull
    @Override
    public final DropDataContentProviderBoundaryInterface getDropDataProvider() {
        // Applies the same conversion as createWebView, here to the drop-data provider.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(DropDataContentProviderBoundaryInterface.class, boundary.getDropDataProvider());
    }

    @NonNull
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // WebViewLoader.ConverterHolder calls this once and keeps the result.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, boundary.getWebkitToCompatConverter());
    }

    @NonNull
    @Override
    public final String[] getSupportedFeatures() {
        // Feature names are returned unchanged; a plain string array needs no boundary cast.
        return boundary.getSupportedFeatures();
    }
}
