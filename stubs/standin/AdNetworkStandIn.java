// Stand-in: the switches of the ad-network stand-ins (AdMob and TopOn/AnyThink in stubs/).
// Loads are filled and shows run to their end by default; tests turn the switches to reach the
// app's failure paths, or to have shown ads report a paid event.
package standin;

import android.os.Handler;
import android.os.Looper;

public final class AdNetworkStandIn {
    /** When false, every load ends in a "no fill" failure. */
    public static boolean fillLoads = true;
    /** When true, every show ends in a show failure instead of the ad running. */
    public static boolean failShows = false;
    /** Revenue of one shown ad in micros; 0 means a shown ad reports no paid event. */
    public static long revenueMicros = 0;
    public static String currency = "USD";
    /** Number of load requests the networks received. */
    public static int loads;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdNetworkStandIn() {
    }

    public static void reset() {
        fillLoads = true;
        failShows = false;
        revenueMicros = 0;
        currency = "USD";
        loads = 0;
    }

    /** Network answers arrive later on the main looper, as from a real network. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
