/*
 * Holds the support library's Webkit-to-compat converter boundary object, built once by
 * WebViewLoader.ConverterHolder.
 */
package webview.support;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class CompatConverterWrapper {
    public final WebkitToCompatConverterBoundaryInterface converter;

    public CompatConverterWrapper(@NonNull WebkitToCompatConverterBoundaryInterface converter) {
        this.converter = converter;
    }
}
