// Stand-in for a Facebook SDK internal (a settings callback) under its build name (m_2), called by the merged lambda
// com/applovin/exoplayer2/e/b/c_2. Not served under this name; it does nothing.
package com.facebook.appevents;

import com.facebook.internal.FetchedAppSettingsManager;

public class m_2 implements FetchedAppSettingsManager.a_2 {
    @Override
    public void onSuccess() {
    }
}
