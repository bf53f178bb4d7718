/*
 * Runs one level of the bubble game as a game object. The constructor builds the board, the bubble
 * queue, the shooter and the booster manager, plus two confetti emitters, one at each side edge.
 * reset() sets the state to SHIFT_BUBBLE and requests ads. tick() then walks the
 * GameControllerState machine: it waits 1 s and attaches the board, waits for the board's intro
 * animation, then attaches the shooter and shows the booster bar, and on a win or a loss it runs
 * the end-of-level sequence. onEvent() turns input on or off and sets the state that tick() acts
 * on next. The show* methods run on the UI thread and push popups onto the activity.
 */
package game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.board.Bubble;
import app.tasks.DelayedTaskRunnable;
import app.tasks.ViewTaskRunnable;
import app.board.BubbleGrid;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdRouter;
import app.anythink.AnyThinkInterstitialManager;

import event.GameEvent;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.game.GameControllerState;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.game.player.booster.BoosterManager;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.NetWorkUtils;
import com.gallatia.paperwallfree.ui.view.FlashView;
import com.gallatia.paperwallfree.utils.RewardUtils;

import data.PlayerData;
import level.RewardData;
import effects.WinEffects;
import engine.GameObject;
import events.LevelStarEvent;

import org.greenrobot.eventbus.EventBus;

import game.bubble.BubbleQueue;
import game.bubble.FireworkBubble;
import game.booster.BoosterUiUpdater;
import game.sprite.GallaTia;
import game.sprite.ColorQueue;

import java.util.List;

import modifiers.SizeModifier;
import ui.popup.OverlayPopup;
import particles.ParticleEmitter;
import engine.GameContext;

public final class BubbleGameController extends GameObject {


    /**
     * The hosting activity, taken from the context; used for UI-thread posts, view lookups and
     * pushing popups.
     */
    public final GameActivity model;

    public final ParticleEmitter leftConfetti;
    public final ParticleEmitter rightConfetti;
    public final WinEffects effects;
    public final BubbleGrid board;
    /**
     * Receives the bonus bubbles built in BONUS_TIME from the shooter's leftover colors, and is
     * attached only after all of them are added.
     */
    public final BubbleQueue bubbleSpawner;
    /**
     * The shooter: ADD_EXTRA_MOVE enables it, GAME_WIN and GAME_OVER disable it, it is attached
     * after the board intro and detached on a win.
     */
    public final GallaTia movesController;
    public final BoosterManager boosters;
    /**
     * While true, the next loss offers extra moves. PLAYER_LOSS clears it when it makes that
     * offer, and the end of the extra-move countdown sets it again.
     */
    public boolean canRetry = true;

    /**
     * Milliseconds summed from tick() in the current timed state; each state zeroes it when it
     * moves on, so every wait starts from 0.
     */
    public long elapsedTime;
    /**
     * The current step of the tick() state machine, set by reset(), by tick() itself and by the
     * GAME_WIN and GAME_OVER events.
     */
    public GameControllerState state;

    public BubbleGameController(final GameContext gameContext) {
        super(gameContext);
        this.model = gameContext.activity;
        this.board = new BubbleGrid(gameContext);
        this.bubbleSpawner = new BubbleQueue(gameContext);
        this.movesController = new GallaTia(this.board, gameContext);
        this.boosters = new BoosterManager(this.board, gameContext);
        // The booster manager is given the shooter here, because the shooter only exists from the
        // line above.
        this.boosters.shooter = this.movesController;
        this.effects = new WinEffects(gameContext);
        // Left emitter at x = 0, spawning between one third and three quarters of the screen
        // height (for a height of 1920 that is y 640 to 1440); positive x speeds throw particles
        // right and negative y speeds throw them upward.
        leftConfetti = new ParticleEmitter(gameContext, new int[]{
                2131689581,
                2131689582,
                2131689583,
                2131689584}, 50);
        {
            leftConfetti.setTimeToLive(1500L);
            leftConfetti.setEmissionRate(30);
            leftConfetti.emitterX = 0f;
            leftConfetti.emitterMinY = gameContext.height * 1.f / 3;
            leftConfetti.emitterMaxY = gameContext.height * 3.f / 4;
            leftConfetti.setSpeedXRange(100 * 10, 150 * 10);
            leftConfetti.setSpeedYRange(-400 * 10, -300 * 10);
            leftConfetti.setRotationSpeedRange(-2, 0);
            leftConfetti.modifiers.add(new SizeModifier(5 * leftConfetti.density, 10 * leftConfetti.density));
            leftConfetti.randomizeRotation();
            leftConfetti.randomizeScale();
            leftConfetti.setStartDelay(500L);
            leftConfetti.setFadeOut(0.75f, 0, 1000L);
            leftConfetti.burstCount = 3;
        }
        // Mirror of the left emitter: it sits at x = width, with negative x speeds and a positive
        // rotation range, so the confetti flies left.
        rightConfetti = new ParticleEmitter(gameContext, new int[]{
                2131689581,
                2131689582,
                2131689583,
                2131689584}, 50);
        {
            rightConfetti.setTimeToLive(1500L);
            rightConfetti.setEmissionRate(30);
            rightConfetti.emitterX = gameContext.width;
            rightConfetti.emitterMinY = gameContext.height * 1.f / 3;
            rightConfetti.emitterMaxY = gameContext.height * 3.f / 4;
            rightConfetti.setSpeedXRange(-150 * 10, -100 * 10);
            rightConfetti.setSpeedYRange(-400 * 10, -300 * 10);
            rightConfetti.setRotationSpeedRange(0, 2);
            rightConfetti.modifiers.add(new SizeModifier(5 * rightConfetti.density, 10 * rightConfetti.density));
            rightConfetti.randomizeRotation();
            rightConfetti.randomizeScale();
            rightConfetti.setStartDelay(500L);
            rightConfetti.setFadeOut(0.75f, 0, 1000L);
            rightConfetti.burstCount = 3;
        }
    }

    @Override
    public final void onEvent(final GameEvent event) {
        // The cast expects every event here to be a MyGameEvent; values with no case fall through
        // and do nothing.
        switch ((MyGameEvent) event) {
            case SHOW_WIN_DIALOG:
                // Both runnables are queued on the UI thread in this order, so the popup is pushed
                // before EMIT_CONFETTI is sent.
                this.model.runOnUiThread(this::showLevelComplete);
                this.model.runOnUiThread(() -> sendEvent(MyGameEvent.EMIT_CONFETTI));
                return;
            case LOAD_AD:
                // The stored country_ad_type picks the interstitial provider: 0 loads through
                // InterstitialAdManager, and any other value loads through the other interstitial
                // manager.
                if (0 == SPUtils.getInt("country_ad_type")) {
                    this.model.runOnUiThread(() -> InterstitialAdManager.getInstance().loadAd(model));
                } else {
                    this.model.runOnUiThread(() -> AnyThinkInterstitialManager.getInstance().loadAd(model));
                }
                return;
            // Sent when the extra-move countdown ends; it re-enables the shooter and boosters that
            // GAME_OVER switched off.
            case ADD_EXTRA_MOVE:
                if (this.movesController != null) movesController.enabled = true;
                if (this.boosters != null) this.boosters.setEnabled(true);
                return;
            case EMIT_CONFETTI:
                if (this.leftConfetti != null) {
                    // A short 800 ms burst; the win sequence in tick() uses 2000 ms.
                    this.leftConfetti.emitDuration = 800L;
                    this.leftConfetti.emit();
                }
                if (this.rightConfetti != null) {
                    this.rightConfetti.emitDuration = 800L;
                    this.rightConfetti.emit();
                }
                return;
            case GAME_WIN:
                // The level number is put into the event name, so level 12 reports
                // "level_12finish".
                AdjustReportUtils.reportFirebase("level_" + context.getLevelData().levelNumber + "finish");
                if (this.movesController != null) movesController.enabled = false;
                if (this.boosters != null) this.boosters.setEnabled(false);
                // tick() picks up PLAYER_WIN on a later frame and starts the win sequence once the
                // board stops animating.
                this.state = GameControllerState.PLAYER_WIN;
                return;
            case GAME_OVER:
                if (this.movesController != null) movesController.enabled = false;
                if (this.boosters != null) this.boosters.setEnabled(false);
                // tick() picks up PLAYER_LOSS on a later frame and decides between the extra-move
                // offer and the final loss flow.
                this.state = GameControllerState.PLAYER_LOSS;
                return;
            case BOOSTER_CONSUMED:
                if (this.boosters != null) {
                    try {
                        // A booster granted as this level's reward is not taken from the stock.
                        switch (this.boosters.selectedBooster) {
                            case COLOR_BUBBLE:
                                // The count is decremented before it is stored, so the saved value
                                // and the in-memory value stay equal; when getPropType for the
                                // next level number returns this case's number, the count is left
                                // unchanged.
                                if (1 != RewardUtils.getPropType(MyApplication.currentLevel + 1)) {
                                    this.boosters.prefs.putInt("Color_ball", --this.boosters.colorBallCount);
                                }
                                break;
                            case FIRE_BUBBLE:
                                if (2 != RewardUtils.getPropType(MyApplication.currentLevel + 1)) {
                                    this.boosters.prefs.putInt("Fireball", --this.boosters.fireBallCount);
                                }
                                break;
                            case BOMB_BUBBLE:
                                if (3 != RewardUtils.getPropType(MyApplication.currentLevel + 1)) {
                                    this.boosters.prefs.putInt("Bomb", --this.boosters.bombCount);
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception ignored) {
                    }
                    // Redraws the booster bar on the UI thread so it shows the updated counts.
                    this.boosters.activity.runOnUiThread(new BoosterUiUpdater(this.boosters));
                }
                return;
        }
    }

    @Override
    public final void reset() {
        // Restarts the state machine; the board is attached only after the 1000 ms wait in
        // SHIFT_BUBBLE.
        this.state = GameControllerState.SHIFT_BUBBLE;
        this.elapsedTime = 0L;
        // The emitters are attached here, but they only emit on EMIT_CONFETTI or during the win
        // sequence.
        if (this.leftConfetti != null) {
            this.leftConfetti.attach();
        }
        if (this.rightConfetti != null) {
            this.rightConfetti.attach();
        }
        // A rewarded ad is preloaded only when RE_AD_INIT_LOAD is stored as true, while LOAD_AD is
        // sent on every reset.
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
            this.model.runOnUiThread(() -> RewardedAdRouter.getInstance().loadRewardedAd(model, null));
        }
        sendEvent(MyGameEvent.LOAD_AD);
        String netWorkState = NetWorkUtils.getNetWorkState(model);

        // Offline is detected by an exact match with the "no network" string returned by
        // NetWorkUtils.
        MyApplication.instance.noNetwork = netWorkState.equals("no network");
    }

    /**
     * Stores the level's stars. -1 means the player has no entry for the level yet, so the stars
     * are added. Otherwise they are written only when higher: with 2 saved, a new 3 is written and
     * a new 1 keeps the 2. A LevelStarEvent is posted in every case.
     */
    public final void saveProgress() {
        final PlayerData playerData = MyApplication.instance.playerData;
        int savedStars = playerData.getLevelStars(context.getLevelData().levelNumber);
        final int stars = this.context.getLevelData().stars;
        if (-1 == savedStars) {
            playerData.addLevelStars(stars);
        } else if (stars > savedStars) {
            playerData.setLevelStars(context.getLevelData().levelNumber, stars);
        }
        EventBus.getDefault().post(new LevelStarEvent());
    }

    @Override
    public final void tick(final long tick) {
        // Only the timed states add the frame time to elapsedTime; WAITING and any other unlisted
        // state do nothing.
        switch (this.state) {
            case SHIFT_BUBBLE:
                // With 16 ms ticks the board attaches on the 63rd tick, since 62 × 16 = 992 and 63
                // × 16 = 1008.
                if (1000L <= (this.elapsedTime += tick)) {
                    if (this.board != null) this.board.attach();
                    this.state = GameControllerState.START_INTRO;
                    this.elapsedTime = 0L;
                }
                break;
            case START_INTRO:
                // Returning while the board animates keeps START_INTRO, so this check repeats
                // every tick until the intro ends.
                if (this.board != null && this.board.isAnimating()) return;
                if (this.movesController != null) this.movesController.attach();
                this.model.runOnUiThread(this::showBoosterBar);
                this.state = GameControllerState.WAITING;
                break;
            case BONUS_TIME:
                // The bonus bubbles are built 1200 ms after the win sequence hands over to
                // BONUS_TIME.
                if (1200L <= (this.elapsedTime += tick)) {
                    try {
                        // Turn every color still queued in the shooter into a bonus bubble.
                        ColorQueue colorQueue = this.movesController.colorQueue;
                        while (colorQueue != null && colorQueue.hasNext()) {
                            BubbleQueue spawner = this.bubbleSpawner;

                            BubbleColor bubbleColor = null;
                            if (colorQueue.hasNext()) {
                                // Each pass removes the head color, so the bonus bubbles follow
                                // the shooter's order and the queue shrinks by one.
                                bubbleColor = (BubbleColor) ((List) colorQueue.colors).remove(0);
                            }
                            if (spawner.bubbles != null) {
                                if (bubbleColor != null) {
                                    spawner.bubbles.add(new FireworkBubble(spawner.context, bubbleColor, bubbleColor.getDrawableId()));
                                } else {
                                    spawner.bubbles.add(new FireworkBubble(spawner.context, bubbleColor, 0));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Stop adding bonus bubbles.
                    }

                    // Attached after the loop, so the spawner starts with the full bonus list.
                    if (this.bubbleSpawner != null) this.bubbleSpawner.attach();
                    // After this the machine idles until a new GAME_WIN or GAME_OVER event sets
                    // the state again.
                    this.state = GameControllerState.WAITING;
                    this.elapsedTime = 0L;
                }
                break;
            case PLAYER_WIN:
                // The win sequence waits for the last board animation to finish, then 1000 ms
                // more.
                if (this.board != null && this.board.isAnimating()) return;
                if (1000L <= (this.elapsedTime += tick)) {
                    if (this.movesController != null) this.movesController.detach();
                    if (this.board != null) {
                        // Pop every bubble left on the board, one after another.
                        int popIndex = 0;
                        for (int row = 0; row < this.board.rowCount; row++) {
                            // Reads 11 columns of every row.
                            for (int column = 0; 11 > column; column++) {
                                Bubble bubble = (Bubble) ((List) this.board.rows.get(row)).get(column);
                                if (BubbleColor.BLANK != bubble.color) {
                                    // popIndex counts only the non-blank bubbles in row order. If
                                    // the first row is blank at columns 0 and 1, the bubble at
                                    // column 2 gets index 0 and the next one gets 1.
                                    bubble.popIndex = popIndex;
                                    popIndex++;
                                    bubble.pop();
                                }
                            }
                        }
                    }
                    this.model.runOnUiThread(new DelayedTaskRunnable(this, 6));
                    if (this.effects != null) {
                        this.effects.firstEffect.attach();
                        this.effects.secondEffect.attach();
                    }
                    if (this.leftConfetti != null) {
                        this.leftConfetti.emitDuration = 2000L;
                        this.leftConfetti.emit();
                    }
                    if (this.rightConfetti != null) {
                        this.rightConfetti.emitDuration = 2000L;
                        this.rightConfetti.emit();
                    }
                    MyApplication.instance.soundManager.onEvent(MySoundEvent.PLAYER_WIN);

                    // Hands over to BONUS_TIME, whose 1200 ms wait starts from the zeroed
                    // elapsedTime.
                    this.state = GameControllerState.BONUS_TIME;
                    this.elapsedTime = 0L;
                    TextView tv = this.model.findViewById(R.id.tv_option);
                    // Posted to the views so the text and flash changes run on the UI thread, like
                    // the other UI work in this class.
                    tv.post(new WinTextUpdater(tv));
                    FlashView flashView = this.model.findViewById(R.id.flash_view);
                    if (flashView != null) {
                        flashView.post(new FlashShower(flashView));
                    }
                }
                break;
            case PLAYER_LOSS:
                if (this.board != null && this.board.isAnimating()) return;
                // A loss waits 500 ms after the board stops animating.
                if (500L <= (this.elapsedTime += tick)) {
                    // The first loss pushes the extra-move countdown through ExtraMoveTask; once
                    // canRetry is false, a ViewTaskRunnable is queued instead.
                    if (this.canRetry) {
                        this.model.runOnUiThread(new ExtraMoveTask(this));
                        this.canRetry = false;
                        this.state = GameControllerState.WAITING;
                        this.elapsedTime = 0L;
                    } else {
                        this.model.runOnUiThread(new ViewTaskRunnable(this, 9));
                        this.state = GameControllerState.WAITING;
                        this.elapsedTime = 0L;
                    }
                }
                break;
        }
    }

    /**
     * The level-complete popup of this level: the wallpaper on a wallpaper level, the booster prize
     * before a level that brings a booster, else the coins.
     */
    public final void showLevelComplete() {
        final RewardData data = this.context.getLevelData();
        final ImageView wallImage = this.model.findViewById(R.id.level_image);
        final OverlayPopup popup;
        // The wallpaper check comes first, so a wallpaper level whose next level brings a booster
        // still gets the wallpaper dialog; the same ImageView serves as both cover and wallpaper
        // target.
        if (RewardUtils.isRewardWallLevel(data.levelNumber)) {
            popup = new GlideImageDialog(this, this.model, data, wallImage, wallImage);
        } else if (RewardUtils.isRewardProp(data.levelNumber + 1)) {
            popup = new ImageOverlayDialog(this, this.model, data, wallImage);
        } else {
            popup = new ImageBoardDialog(this, this.model, data, wallImage);
        }
        this.model.pushScreen(popup);
    }

    /** Shows the booster bar once the intro is over. */
    public final void showBoosterBar() {
        final View bar = this.model.findViewById(R.id.layout_booster);
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
    }

    /** The extra moves were refused or their ad failed: the game-over popup. */
    public final void showGameOver() {
        this.model.pushScreen(new ControllerDialog(this, this.model));
    }

    /** After the interstitial of a later loss: the life-lost popup. */
    public final void showLifeLost() {
        this.model.pushScreen(new LifeLostPopup(this, this.model));
    }
}
