package callbacks;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener handed to MobileAds.initialize; the app needs nothing from its outcome.
 */
public final class AdInitListener {
    public static final OnInitializationCompleteListener listener = status -> {
    };

    private AdInitListener() {
    }
}
