// Stand-in for the AppLovin SDK's public API under its build name (AppLovinAdClickListener), called by the merged lambda
// app/tasks/ClickTaskRunnable. Not served under this name; it does nothing.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
