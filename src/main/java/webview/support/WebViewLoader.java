/*
 * Finds the support library glue inside the installed WebView provider and builds a CompatFactory
 * from it on the first use of FactoryHolder. ConverterHolder reads FactoryHolder.factory, so
 * touching ConverterHolder first also builds the factory. If the glue class is missing,
 * UnsupportedCompatFactory is used instead. Any other reflection failure becomes a
 * RuntimeException, and the holder class then fails to initialize.
 */
package webview.support;

import android.os.Build;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewLoader {
    public static final class FactoryHolder {
        public static final CompatFactory factory;

        static {
            CompatFactory compatFactory;
            try {
                // The glue returns a bare InvocationHandler, which is cast to the factory boundary
                // interface before it is wrapped.
                compatFactory = new CompatFactoryAdapter(BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, createFactoryHandler()));
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // A static initializer cannot throw checked exceptions, so the failure is wrapped
                // as unchecked.
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The installed WebView has no support library glue
                compatFactory = new UnsupportedCompatFactory();
            }
            factory = compatFactory;
        }
    }

    public static final class ConverterHolder {
        public static final CompatConverterWrapper converter = new CompatConverterWrapper(FactoryHolder.factory.getWebkitToCompatConverter());
    }

    // Loads the glue's provider factory through the WebView provider's class loader
    public static InvocationHandler createFactoryHandler() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        ClassLoader loader;
        // From API 28, the provider's class loader is available directly. Older releases get it by
        // calling WebView's declared static getFactory method through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebViewGlueCommunicator.getWebViewClassLoader();
        } else {
            Object factory;
            try {
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                factory = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            // The class loader that loaded the provider factory is then used to load the glue
            // class.
            loader = factory.getClass().getClassLoader();
        }
        // With initialize set to false, forName only loads the class, and the static call that
        // follows initializes it. The null receiver works because createWebViewProviderFactory is
        // invoked as a static method.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
