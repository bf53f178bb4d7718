/*
 * Lists the walls of one theme and draws each by its status. Status 0 shows a lock icon over a
 * transformed thumbnail, and a tap only shows the level toast. Status 1 shows another icon and
 * starts the rewarded-ad flow through WallUnlockClickListener. Any other status hides the icon and
 * opens the download screen. Walls whose mCheckWall is set pulse in scale; each holder keeps its
 * animators, and every bind cancels them and resets the scale first, so a recycled holder never
 * pulses for the wrong wall.
 */
package app.wallpaper.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.LockedWallTransformation;

import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.ui.view.WallActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallatia.paperwallfree.R;

import java.util.ArrayList;
import java.util.List;

public final class WallAdapter extends RecyclerView.Adapter {
    /**
     * The click listeners and ad callbacks reach through this adapter to use the activity for
     * toasts and rewarded ads.
     */
    public final WallActivity activity;
    public final List<ThemeWallBean.WallBean> walls;

    public static final class WallViewHolder extends RecyclerView.ViewHolder {
        public final ImageView lockIcon;
        public final ProgressBar progressBar;
        public final ImageView thumbnail;
        // Started by the adapter's last bind of this holder.
        public final List<ObjectAnimator> animators = new ArrayList<>();

        public WallViewHolder(@NonNull View view) {
            super(view);
            this.lockIcon = view.findViewById(2131362863);
            this.thumbnail = view.findViewById(2131362869);
            this.progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public WallAdapter(List<ThemeWallBean.WallBean> list, WallActivity wallActivity) {
        this.walls = list;
        this.activity = wallActivity;
    }

    @Override
    public final int getItemCount() {
        return this.walls.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new WallViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558456, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        WallViewHolder wallViewHolder = (WallViewHolder) viewHolder;
        // The endless animators of an earlier bind stop, and the view is put back at rest.
        for (ObjectAnimator animator : wallViewHolder.animators) {
            animator.cancel();
        }
        wallViewHolder.animators.clear();
        // Cancelling stops an animator partway, for example at scale 0.9, so the scale is set back
        // to 1.0 by hand.
        wallViewHolder.itemView.setScaleX(1.0f);
        wallViewHolder.itemView.setScaleY(1.0f);
        ThemeWallBean.WallBean wallBean = this.walls.get(position);
        // status 0: locked, 1: unlockable by a rewarded ad, otherwise unlocked
        int status = wallBean.status;
        // For status 0 the loaded image passes through LockedWallTransformation before it is
        // shown.
        if (status == 0) {
            wallViewHolder.lockIcon.setVisibility(View.VISIBLE);
            wallViewHolder.lockIcon.setImageResource(2131689668);
            Glide.with(wallViewHolder.thumbnail).load(wallBean.url).placeholder(2131689804)
                    .apply(RequestOptions.bitmapTransform(new LockedWallTransformation(wallViewHolder.thumbnail.getContext()))).into(wallViewHolder.thumbnail);
            // Action 0 makes the listener toast the level of the list's last wall, whichever
            // status-0 wall was tapped.
            wallViewHolder.itemView.setOnClickListener(new WallLevelClickListener(this, 0));
        } else if (1 == status) {
            wallViewHolder.lockIcon.setVisibility(View.VISIBLE);
            wallViewHolder.lockIcon.setImageResource(2131689667);
            // For status 1 there is no transformation, so the thumbnail is shown as loaded.
            Glide.with(wallViewHolder.thumbnail).load(wallBean.url).placeholder(2131689804).into(wallViewHolder.thumbnail);
            // The listener gets the holder so the ad flow can show and then hide this row's
            // progress bar.
            wallViewHolder.itemView.setOnClickListener(new WallUnlockClickListener(this, wallViewHolder, wallBean));
        } else {
            wallViewHolder.lockIcon.setVisibility(View.GONE);
            Glide.with(wallViewHolder.thumbnail).load(wallBean.url).placeholder(2131689804).into(wallViewHolder.thumbnail);
            // Any status other than 0 and 1, negatives included, counts as unlocked.
            wallViewHolder.itemView.setOnClickListener(new WallDownClickListener(wallViewHolder, wallBean));
        }
        // Each pulse goes 1.0 to 0.8 to 1.0 over 1000 ms and repeats (-1) until the holder is
        // bound again.
        if (wallBean.mCheckWall) {
            // The whole item view is scaled, not just the thumbnail, so the lock icon pulses with
            // it.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(wallViewHolder.itemView, "scaleX", 1.0f, 0.8f, 1.0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(wallViewHolder.itemView, "scaleY", 1.0f, 0.8f, 1.0f);
            scaleXAnimator.setDuration(1000L);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.start();
            scaleYAnimator.setDuration(1000L);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.start();
            // Saved so the next bind of this holder can cancel them.
            wallViewHolder.animators.add(scaleXAnimator);
            wallViewHolder.animators.add(scaleYAnimator);
        }
    }
}
