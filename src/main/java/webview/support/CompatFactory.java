/*
 * Typed view of the WebView provider factory. It creates a provider for each WebView, supplies the
 * drop-data provider and the converter, and lists the supported feature names.
 * CompatFactoryAdapter and UnsupportedCompatFactory both implement it.
 */
package webview.support;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface CompatFactory {
    @NonNull
    WebViewProviderBoundaryInterface createWebView(@NonNull WebView webView);

    @NonNull
    DropDataContentProviderBoundaryInterface getDropDataProvider();

    @NonNull
    String[] getSupportedFeatures();

    @NonNull
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
