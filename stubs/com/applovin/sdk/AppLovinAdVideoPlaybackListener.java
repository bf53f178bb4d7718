// Stand-in for the AppLovin SDK's public API under its build name (AppLovinAdVideoPlaybackListener), called by the merged lambda
// com/applovin/exoplayer2/b/b0_2. Not served under this name; it does nothing.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
