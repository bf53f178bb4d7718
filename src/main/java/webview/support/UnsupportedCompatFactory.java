package webview.support;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The factory used when the installed WebView has no support-library glue: it offers no features,
 * and any call that would need the glue throws.
 */
public final class UnsupportedCompatFactory implements CompatFactory {
    private static final String NO_GLUE = "The installed WebView has no support-library glue";

    @NonNull
    @Override
    public WebViewProviderBoundaryInterface createWebView(@NonNull WebView webView) {
        throw new UnsupportedOperationException(NO_GLUE);
    }

    @NonNull
    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        throw new UnsupportedOperationException(NO_GLUE);
    }

    @NonNull
    @Override
    public String[] getSupportedFeatures() {
        return new String[0];
    }

    @NonNull
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException(NO_GLUE);
    }
}
