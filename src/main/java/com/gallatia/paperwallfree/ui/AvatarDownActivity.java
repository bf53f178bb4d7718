/*
 * Shows one image, named by the "image_id" extra, and lets the user act on it through the status
 * text. onCreate displays the image with Glide, pulses the status text, and separately loads the
 * same image as a Bitmap on a worker thread into avatarBitmap, which saveImage later writes to the
 * media store. Tapping the status text goes to AvatarDownloadClickListener with the "wall_level"
 * extra and the progress bar; AdLoadListener updates statusText afterwards.
 */
package com.gallatia.paperwallfree.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.ui.download.AvatarDownloadClickListener;
import app.ui.download.DialogClickListener;

import com.gallatia.paperwallfree.BaseActivity;
import com.bumptech.glide.Glide;
import com.gallatia.paperwallfree.R;

public class AvatarDownActivity extends BaseActivity {

    public TextView statusText;
    public static final int DEFAULT_FLAG;
    public boolean imageSaved;
    public Bitmap avatarBitmap;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * When imageSaved is set, only a toast is shown. Otherwise avatarBitmap is inserted into the
     * media store under the given title. On an exception no toast appears.
     */
    public final void saveImage(String string) {
        if (!imageSaved) {
            try {
                // Uses whatever the worker thread started in onCreate has stored in avatarBitmap
                // by this point.
                Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), avatarBitmap, string, ""));
                Toast.makeText(this, getResources().getString(2131886630), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        } else Toast.makeText(this, 2131886631, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558428);
        findViewById(R.id.iv_close).setOnClickListener(new DialogClickListener(this, DEFAULT_FLAG));
        statusText = findViewById(R.id.tv_status);
        // Both animators run 1 to 0.8 to 1 over 1000 ms and repeat forever; with equal durations
        // and back-to-back starts, X and Y stay in step for a uniform pulse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(statusText, "scaleX", new float[]{1f, 0.8f, 1f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(statusText, "scaleY", new float[]{1f, 0.8f, 1f});
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        animator2.setDuration(1000);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.start();
        ProgressBar progressBar = findViewById(R.id.progressBar);
        ImageView imageView = findViewById(R.id.iv_avatar);
        String imageId = getIntent().getStringExtra("image_id");
        // -1 when the extra is missing; it is handed on unchanged to the click listener.
        int wallLevel = getIntent().getIntExtra("wall_level", -1);
        // Load the image as a bitmap in the background so it can be saved later
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks until the load ends, which is why it runs off the main
                    // thread; on failure avatarBitmap is left as it was.
                    avatarBitmap = Glide.with(imageView).asBitmap().load(imageId).submit().get();
                } catch (Exception exception) {
                }
            }
        }).start();
        Glide.with(imageView).load(imageId).into(imageView);
        statusText.setOnClickListener(new AvatarDownloadClickListener(this, wallLevel, progressBar));
    }

    public final void onStart() {
        super.onStart();
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public final void onWindowFocusChanged(boolean bl) {
        super.onWindowFocusChanged(bl);
        // Reapplies the same decor flags as onStart whenever focus returns.
        if (bl) getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
