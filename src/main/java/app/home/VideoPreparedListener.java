/*
 * Starts the prepared video, scaled to fill the view with cropping, and sets it to loop, unless it
 * is already playing.
 */
package app.home;

import android.media.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        }
    }
}
