/*
 * Base fragment for game screens that calls the onLayoutReady hook once, after its view's first
 * global layout. It also lets subclasses push popups onto the hosting GameActivity.
 */
package ui.popup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public class GameFragment extends Fragment {

    public void onPrepare() {
    }

    public void onLayoutReady() {
    }

    public final GameActivity getGameActivity() {
        return (GameActivity) getActivity();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The observer is fetched again because the one that registered this listener
                    // may no longer be alive. Removing the listener first limits onLayoutReady to
                    // one call, and any exception it throws is swallowed.
                    public synchronized void onGlobalLayout() {
                        ViewTreeObserver ob = view.getViewTreeObserver();
                        if (ob.isAlive()) {
                            ob.removeOnGlobalLayoutListener(this);
                            try {
                                onLayoutReady();
                            } catch (Exception e) {
                                return;
                            }
                        }
                    }
                });
    }

    public final void showPopup(OverlayPopup popup) {
        getGameActivity().pushScreen(popup);
    }
}
