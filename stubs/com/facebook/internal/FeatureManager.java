// Stand-in for the Facebook SDK's feature switches (members under build names) under its build name (FeatureManager), called by the merged lambda
// com/applovin/exoplayer2/d/x_2 and e/b/c_2; no feature is on here. Not served under this name; it does nothing.
package com.facebook.internal;

public class FeatureManager {
    public static boolean c(Feature feature) {
        return false;
    }

    public interface a_2 {
        void b(boolean enabled);
    }

    public enum Feature {
        CrashShield, ThreadCheck
    }
}
