/*
 * Title screen. onViewCreated hides the progress bar and loading text, grows the logo into view
 * and pops in the start button. The start button goes through LoadingRetryListener to
 * loadingHelper.show(). This fragment is registered as that helper's listener, and its onHidden
 * replaces it with a new LevelSelectFragment.
 */
package ads.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.download.OverlayAnimator;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ui.UIEffect;

import ui.popup.GameFragment;

public class LoadingScreen extends GameFragment implements OverlayAnimator.OverlayListener {
    /**
     * Created for each view and given this fragment as its listener before the start button gets
     * its click handler.
     */
    public OverlayAnimator loadingHelper;

    public ImageButton startButton;

    public ProgressBar loadingBar;

    public TextView loadingText;

    public Animation popAnimation;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingHelper = new OverlayAnimator(getGameActivity());
        loadingHelper.listener = this;
        loadingBar = getView().findViewById(R.id.progressBar);
        loadingText = getView().findViewById(R.id.loading_text);

        try {
            loadingBar.setVisibility(View.INVISIBLE);
            loadingText.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
        ImageView logoImageView = getView().findViewById(R.id.logo_image);
        // The logo starts at zero scale and grows to full size over 1000 ms after a 300 ms delay,
        // overshooting slightly before it settles.
        logoImageView.setScaleX(0);
        logoImageView.setScaleY(0);
        logoImageView.animate().setStartDelay(300).setDuration(1000).scaleX(1).scaleY(1).setInterpolator(new OvershootInterpolator());
        startButton = getView().findViewById(R.id.start_button);
        UIEffect.createButtonEffect(startButton);
        try {
            startButton.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
        logoImageView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_2));
        popAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pop);
        UIEffect.createPopUpEffect(startButton, 2);

        try {
            loadingBar.setVisibility(View.INVISIBLE);
            loadingText.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
        }
        // The button was hidden above and is made visible as the pop animation starts, so it
        // appears with the pop.
        startButton.startAnimation(popAnimation);
        try {
            startButton.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
        }
        startButton.setOnClickListener(new LoadingRetryListener(this));
    }

    @Override
    public final void onHidden() {
        // Hands the screen back to a new map fragment, which reloads the passed levels and lives
        // in its own onViewCreated.
        getGameActivity().replaceFragment(new LevelSelectFragment());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loading_layout, container, false);
    }
}
