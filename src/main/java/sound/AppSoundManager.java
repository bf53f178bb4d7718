/*
 * Plays game effects, one-shot raw sounds and looping music, honouring two switches persisted in
 * shared preferences. The constructor reads the switches and fills a SoundPool with one sample per
 * event that rawFor maps to a raw resource, and play looks up an event's sample by its key. Music
 * goes through a single MediaPlayer whose resource id is remembered, so resume and toggleMusic can
 * rebuild it after stop or release has freed it. Several public methods are aliases that only
 * delegate to play, playSound(int) or release.
 */
package sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import java.util.HashMap;
import java.util.Map;

import audio.SoundEvent;

/**
 * The app's sound engine (MyApplication.soundManager): short effects for MySoundEvent keys through
 * a SoundPool, one-shot raw sounds and looping music through MediaPlayer. The sound and music
 * switches are kept in preferences.
 */
public class AppSoundManager {
    static final String PREFS = "sound_settings";

    public boolean soundOn;
    public boolean musicOn;
    public SoundPool soundPool;
    /**
     * Filled only by loadPool and keyed by event; an event with no raw resource has no entry, so
     * play ignores it.
     */
    public final Map<SoundEvent, Integer> soundIds = new HashMap<>();

    private final Context context;
    private final SharedPreferences preferences;
    private MediaPlayer music;
    /**
     * The last resource passed to playMusic, kept even while music is off or released; 0 means
     * none has been requested yet.
     */
    private int musicRes;

    public AppSoundManager(Context context) {
        // Stores the application context rather than the one passed in, for the pool loads and
        // MediaPlayer calls made later.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.soundOn = preferences.getBoolean("sound_on", true);
        this.musicOn = preferences.getBoolean("music_on", true);
        loadPool();
    }

    /**
     * The raw sound of an event, or 0 for the events that have none.
     */
    static int rawFor(SoundEvent event) {
        // Only MySoundEvent values have sounds; any other SoundEvent, including null, yields 0.
        if (!(event instanceof MySoundEvent)) {
            return 0;
        }
        switch ((MySoundEvent) event) {
            case ELECTRIC_ADD: return R.raw.add_battery;
            case COMBO: return R.raw.add_combo;
            case FLY_KEY: return R.raw.fly_key;
            case BUBBLE_POP: return R.raw.bubble_pop;
            case BUBBLE_HIT: return R.raw.bubble_hit;
            case BUBBLE_SHOOT: return R.raw.bubble_shoot;
            case BUBBLE_SWITCH: return R.raw.bubble_switch;
            case FIRE_BUBBLE_SHOOT: return R.raw.fire_bubble_shoot;
            case COLLECT_ITEM: return R.raw.collect_item;
            case WOOD_EXPLODE: return R.raw.wood_explode;
            case BOMB_EXPLODE: return R.raw.bomb_explode;
            case ADD_BOOSTER: return R.raw.add_booster;
            case ADD_STAR: return R.raw.add_star;
            case START_GAME: return R.raw.start_game;
            case PLAYER_WIN: return R.raw.player_win;
            case PLAYER_LOSS: return R.raw.player_loss;
            case GAME_COMPLETE: return R.raw.game_complete;
            case SWEEP_IN: return R.raw.sweep_in;
            case SWEEP_OUT: return R.raw.sweep_out;
            case BUTTON_CLICK: return R.raw.button_click;
            case WHEEL_SPIN: return R.raw.wheel_spin;
            default: return 0;
        }
    }

    private void loadPool() {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(8)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        // Clearing first keeps ids from a previous pool out of the map when the pool is rebuilt.
        soundIds.clear();
        for (MySoundEvent event : MySoundEvent.values()) {
            int raw = rawFor(event);
            if (raw != 0) {
                soundIds.put(event, soundPool.load(context, raw, 1));
            }
        }
    }

    public void play(SoundEvent event) {
        // With sound off, nothing is reloaded or played, even if the pool was released.
        if (!soundOn) return;
        // A pool released by an activity is made again on the next effect.
        if (null == soundPool) loadPool();
        Integer id = soundIds.get(event);
        if (null != id) {
            soundPool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }

    public void playSound(SoundEvent event) {
        play(event);
    }

    public void playSoundByKey(SoundEvent event) {
        play(event);
    }

    public void onEvent(SoundEvent event) {
        play(event);
    }

    /**
     * Plays a raw resource once.
     */
    public void playSound(int rawId) {
        if (!soundOn) return;
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (null != player) {
            // Each call owns its own player, which is freed when it finishes; a null from create,
            // as for a resource that cannot be opened, is skipped.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    public void playRaw(int rawId) {
        playSound(rawId);
    }

    /**
     * Loops a raw resource as background music, replacing the music playing before.
     */
    public void playMusic(int rawId) {
        // Remembered before the musicOn check: playMusic(id) with music off stores id, and turning
        // music on later reaches resume, finds no player and calls playMusic(id) again.
        musicRes = rawId;
        stop();
        if (!musicOn) return;
        music = MediaPlayer.create(context, rawId);
        if (null != music) {
            music.setLooping(true);
            music.start();
        }
    }

    /**
     * Stops the music.
     */
    public void stop() {
        if (null != music) {
            music.release();
            music = null;
        }
    }

    public void pause() {
        if (null != music && music.isPlaying()) {
            music.pause();
        }
        if (null != soundPool) {
            soundPool.autoPause();
        }
    }

    public void resume() {
        if (musicOn) {
            // A paused player is restarted; once stop or release has nulled it, the remembered
            // resource is played again from the start.
            if (null != music) {
                music.start();
            } else if (0 != musicRes) {
                playMusic(musicRes);
            }
        }
        if (null != soundPool) {
            soundPool.autoResume();
        }
    }

    /**
     * Stops the music and every playing effect.
     */
    public void release() {
        // Frees the music player but only pauses the pool, so effects can resume and resume can
        // rebuild the remembered music.
        stop();
        if (null != soundPool) {
            soundPool.autoPause();
        }
    }

    public void stopAllSounds() {
        release();
    }

    public void toggleSound() {
        soundOn = !soundOn;
        preferences.edit().putBoolean("sound_on", soundOn).apply();
    }

    public void toggleMusic() {
        musicOn = !musicOn;
        preferences.edit().putBoolean("music_on", musicOn).apply();
        // Turning music on restarts or rebuilds it through resume, which also resumes the pool;
        // turning it off releases the player but keeps musicRes.
        if (musicOn) {
            resume();
        } else {
            stop();
        }
    }
}
