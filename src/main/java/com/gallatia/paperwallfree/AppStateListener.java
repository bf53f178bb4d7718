package com.gallatia.paperwallfree;

/**
 * AppStateTracker casts its observer to this type, so this is the only observer type observe accepts.
 */
public final class AppStateListener implements AppStateTracker.AppStateObserver {
    public final MyApplication application;

    public AppStateListener(MyApplication application) {
        this.application = application;
    }

}
