// Stand-in for the AppLovin SDK's public API under its build name (AppLovinAdDisplayListener), called by the merged lambda
// com/applovin/exoplayer2/d/b0_2. Not served under this name; it does nothing.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
