/*
 * Start-button click handler for LoadingScreen. It plays the click sound, then calls show() on the
 * screen's loadingHelper, which LoadingScreen.onViewCreated creates before attaching this
 * listener.
 */
package ads.listeners;

import android.view.View;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.sound.MySoundEvent;

public final class LoadingRetryListener implements View.OnClickListener {
    public final LoadingScreen screen;

    public LoadingRetryListener(LoadingScreen loadingScreen) {
        screen = loadingScreen;
    }

    @Override
    public final void onClick(View paramView) {
        MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
        screen.loadingHelper.show();
    }
}
