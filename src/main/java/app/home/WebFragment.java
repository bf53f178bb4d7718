/*
 * Web tab: a WebView that loads the link stored in SPUtils under SPContext.FUn_Game_tab_link, with
 * JavaScript and DOM storage on and file access off. Every link the page follows is loaded in the
 * same WebView rather than handed to another app.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

public class WebFragment extends Fragment {

    // Views
    public WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get web view
        webView = view.findViewById(R.id.HomeTab_WebView);

        // Default cache
        final WebSettings settings = webView.getSettings();
        // LOAD_DEFAULT uses a cached page while it is valid and the network otherwise.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Storage, viewport and JavaScript; the page's script reads no local files
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        // Wide viewport plus overview mode scales pages laid out for a wider screen down to the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);

        final String cachedUrl = SPUtils.getString(SPContext.FUn_Game_tab_link);
        webView.loadUrl(cachedUrl);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String str) {
                // Keep navigation inside this fragment's WebView
                webView.loadUrl(str);
                // Returning true tells WebView that the app handled the URL itself. Every URL,
                // whatever its scheme, goes to loadUrl.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
