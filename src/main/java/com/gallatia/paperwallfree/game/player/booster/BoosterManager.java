package com.gallatia.paperwallfree.game.player.booster;

import android.view.View;
import android.widget.TextView;

import app.board.BubbleGrid;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import data.PlayerData;
import engine.GameContext;
import game.booster.BaseBooster;
import game.booster.BombBooster;
import game.booster.BoosterUiUpdater;
import game.booster.ColorBooster;
import game.booster.FireBooster;
import game.sprite.GallaTia;

/**
 * The level screen's booster bar: the colour, fire and bomb buttons with their counts (PlayerData
 * "Color_ball", "Fireball", "Bomb"). A selected booster takes the shot's place in the shooter;
 * the controller counts it down once it is used.
 */
public final class BoosterManager {

    public enum Booster {COLOR_BUBBLE, FIRE_BUBBLE, BOMB_BUBBLE}

    public final BubbleGrid grid;
    public final GameContext context;
    public final GameActivity screen;
    public final GameActivity activity;
    public final PlayerData prefs;
    /** The shooter the boosters are loaded into; the controller hands it over. */
    public GallaTia shooter;
    public Booster selectedBooster;
    public int colorBallCount;
    public int fireBallCount;
    public int bombCount;
    public final TextView colorCountText;
    public final TextView fireCountText;
    public final TextView bombCountText;
    public final BoosterButton colorBallButton;
    public final BoosterButton fireBallButton;
    public final BoosterButton bombButton;

    /** One booster button; it can be used while the shooter is ready. */
    public final class BoosterButton {
        public final View view;

        BoosterButton(View view) {
            this.view = view;
        }

        public boolean isAvailable() {
            return shooter != null && shooter.isReady();
        }

        public void select() {
            view.setSelected(true);
        }

        public void unselect() {
            view.setSelected(false);
        }
    }

    public BoosterManager(BubbleGrid grid, GameContext context) {
        this.grid = grid;
        this.context = context;
        this.screen = this.activity = context.activity;
        this.prefs = MyApplication.instance.playerData;
        colorBallCount = prefs.getValue("Color_ball");
        fireBallCount = prefs.getValue("Fireball");
        bombCount = prefs.getValue("Bomb");
        colorCountText = activity.findViewById(R.id.tv_color_count);
        fireCountText = activity.findViewById(R.id.tv_fire_count);
        bombCountText = activity.findViewById(R.id.tv_bomb_count);
        View colorButton = activity.findViewById(R.id.buttonRight);
        View fireButton = activity.findViewById(R.id.buttonLeft);
        View bombView = activity.findViewById(R.id.buttonKb);
        colorBallButton = new BoosterButton(colorButton);
        fireBallButton = new BoosterButton(fireButton);
        bombButton = new BoosterButton(bombView);
        colorButton.setOnClickListener(new BoosterActionClickListener(this, 0));
        fireButton.setOnClickListener(new PropClickListener(this, 0));
        bombView.setOnClickListener(new BoosterClickHandler(this, 0));
        updateCounts();
    }

    /** Loads the selected booster in place of the shot. */
    public void onBoosterSelected() {
        if (shooter == null || selectedBooster == null) {
            return;
        }
        BaseBooster booster;
        switch (selectedBooster) {
            case COLOR_BUBBLE:
                booster = new ColorBooster(grid, context);
                break;
            case FIRE_BUBBLE:
                booster = new FireBooster(grid, context);
                break;
            default:
                booster = new BombBooster(grid, context);
                break;
        }
        shooter.prepareBooster();
        shooter.useBooster(booster);
    }

    public void showBooster() {
        onBoosterSelected();
    }

    /** Takes the unused booster back and brings the shot back. */
    public void onBoosterCleared() {
        if (shooter != null) {
            shooter.cancelBooster();
        }
    }

    public void hideBooster() {
        onBoosterCleared();
    }

    /** After a booster was used: the buttons show nothing selected. */
    public void updateBoosterButtons() {
        colorBallButton.unselect();
        fireBallButton.unselect();
        bombButton.unselect();
    }

    /** A booster was bought: reread the counts. */
    public void onRewardClaimed() {
        colorBallCount = prefs.getValue("Color_ball");
        fireBallCount = prefs.getValue("Fireball");
        bombCount = prefs.getValue("Bomb");
        updateCounts();
    }

    public void setEnabled(boolean enabled) {
        activity.runOnUiThread(() -> {
            colorBallButton.view.setEnabled(enabled);
            fireBallButton.view.setEnabled(enabled);
            bombButton.view.setEnabled(enabled);
        });
    }

    /** Shows each count; a booster still selected stays selected. */
    private void updateCounts() {
        Booster selected = selectedBooster;
        for (Booster booster : Booster.values()) {
            selectedBooster = booster;
            new BoosterUiUpdater(this).run();
        }
        selectedBooster = selected;
        if (selected == Booster.COLOR_BUBBLE) {
            colorBallButton.select();
        } else if (selected == Booster.FIRE_BUBBLE) {
            fireBallButton.select();
        } else if (selected == Booster.BOMB_BUBBLE) {
            bombButton.select();
        }
    }
}
