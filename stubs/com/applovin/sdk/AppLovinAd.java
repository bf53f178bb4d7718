// Stand-in for the AppLovin SDK's public API under its build name (AppLovinAd), called by the merged lambda
// copies in app/tasks and com/applovin (no ad is held here). Not served under this name; it does nothing.
package com.applovin.sdk;

public interface AppLovinAd {
}
