/*
 * Result popup that shows the level number and offers sound and music toggles plus share, rate,
 * replay and close actions. The toggles apply at once and repaint through refreshToggles without
 * closing the popup. The other actions record their id in pendingAction and dismiss. onRemoved
 * then acts on that id, either showing the OverlayAnimator for btn_next or quitting the game
 * controller for btn_close. The animator's onHidden callback leads to performAction, an empty hook
 * in this class.
 */
package app.popup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.SearchUtils;
import com.gallatia.paperwallfree.ui.UIEffect;
import ads.listeners.LevelExitDialog;
import app.ui.download.OverlayAnimator;
import engine.GameContext;
import sound.AppSoundManager;
import ui.popup.OverlayPopup;

public class ResultDialog extends OverlayPopup implements View.OnClickListener, OverlayAnimator.OverlayListener {

    public final GameActivity gameActivity;
    /**
     * Reports back to this dialog as its OverlayListener, so hiding the presenter ends in
     * performAction.
     */
    public final OverlayAnimator presenter;

    public TextView soundButton, musicButton;
    public ImageView replayIcon, shareIcon, rateIcon;
    /**
     * Starts as btn_close. The rate action does not change it, so a rate click followed by removal
     * is handled in onRemoved as a close.
     */
    public int pendingAction = R.id.btn_close;

    public ResultDialog(GameActivity gameActivity, int levelIndex) {
        super(gameActivity);
        this.gameActivity = gameActivity;
        inflateContent(R.layout.dialog_game_result);
        layoutId = R.layout.layout_popup_result;
        enterAnimation = R.anim.popup_movement_zoom_cut_out_fade_enter;
        exitAnimation = R.anim.popup_movement_zoom_cut_out_fade_exit;

        presenter = new OverlayAnimator(gameActivity);
        presenter.listener = this;

        TextView levelTv = findView(R.id.tv_level);
        // level_index is a format string filled with the levelIndex argument.
        levelTv.setText(gameActivity.getResources().getString(R.string.level_index, levelIndex));

        musicButton = findView(R.id.btn_music);
        soundButton = findView(R.id.btn_sound);
        shareIcon = findView(R.id.iv_share);
        rateIcon = findView(R.id.iv_rate);
        replayIcon = findView(R.id.iv_replay);

        final ImageButton closeButton = findView(R.id.btn_close);

        soundButton.setOnClickListener(this);
        musicButton.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        rateIcon.setOnClickListener(this);
        replayIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        UIEffect.createButtonEffect(closeButton);

        refreshToggles();
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    /**
     * Reads both flags from the shared sound manager: list_item_bg marks a toggle that is on,
     * list_item_shd one that is off.
     */
    public void refreshToggles() {
        final AppSoundManager sm = MyApplication.instance.soundManager;
        if (sm.soundOn) {
            soundButton.setBackgroundResource(R.drawable.list_item_bg);
        } else {
            soundButton.setBackgroundResource(R.drawable.list_item_shd);
        }
        if (sm.musicOn) {
            musicButton.setBackgroundResource(R.drawable.list_item_bg);
        } else {
            musicButton.setBackgroundResource(R.drawable.list_item_shd);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.btn_music == id) {
            MyApplication.instance.soundManager.toggleMusic();
            refreshToggles();
        } else if (R.id.btn_sound == id) {
            MyApplication.instance.soundManager.toggleSound();
            refreshToggles();
        } else if (R.id.iv_share == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            pendingAction = R.id.iv_share;
            dismiss();
            // Share runs performAction right after dismiss instead of waiting for the animator,
            // and onRemoved has no branch for iv_share.
            performAction();
        } else if (R.id.btn_close == id || R.id.iv_replay == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // Both ids lead to a dismissal, and onRemoved then quits the game only for btn_close.
            pendingAction = id;
            dismiss();
        } else if (R.id.iv_rate == id) {
            SearchUtils.startStoreForPackageName("com.gallatia.paperwallfree", gameActivity);
            dismiss();
        }
    }

    @Override
    public void onRemoved() {
        if (R.id.btn_next == pendingAction) {
            presenter.show();
        } else if (R.id.btn_close == pendingAction) {
            // Reaches the fragment's game controller by casting this dialog to LevelExitDialog;
            // when the controller is null, no quit happens.
            final GameContext gc = ((LevelExitDialog) ResultDialog.this).fragment.gameController;
            if (gc != null) {
                gc.quit();
            }
        }
    }

    @Override
    public void onHidden() {
        performAction();
    }

    public void performAction() {

    }
}
