/*
 * Draws a row of level markers, one per string in the list, each in one of three looks. The
 * selected look is used for selectedPosition, the reward look where RewardUtils.isRewardWallLevel
 * holds for the derived level number, and the normal look everywhere else. Changing
 * selectedPosition or the listener does not redraw anything, so the caller must notify the
 * adapter. Reward rows run endless animators that each holder keeps, so the next bind can cancel
 * them. Taps go through IndicatorClickListener to the selection listener.
 */
package app.wallpaper.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.utils.RewardUtils;

import java.util.ArrayList;
import java.util.List;

public final class LevelAdapter extends RecyclerView.Adapter {
    /**
     * Null until other code sets it; while it is null, taps on markers do nothing.
     */
    public SelectionListener selectionListener;
    /**
     * -1 matches no position, so at first no marker is selected.
     */
    public int selectedPosition = -1;
    public final int startLevel;
    public final List<String> levels;

    public static final class LevelViewHolder extends RecyclerView.ViewHolder {
        public final ImageView normalIcon;
        public final ImageView rewardIcon;
        public final ImageView selectedIcon;
        // Started by the adapter's last bind of this holder.
        public final List<ObjectAnimator> animators = new ArrayList<>();

        public LevelViewHolder(@NonNull View view) {
            super(view);
            this.normalIcon = view.findViewById(2131362851);
            this.selectedIcon = view.findViewById(2131362853);
            this.rewardIcon = view.findViewById(2131362852);
        }
    }

    public LevelAdapter(List<String> list, int startLevel) {
        this.levels = list;
        this.startLevel = startLevel;
    }

    @Override
    public final int getItemCount() {
        return this.levels.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new LevelViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558442, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LevelViewHolder levelViewHolder = (LevelViewHolder) viewHolder;
        // The endless animators of an earlier bind stop, and the view is put back at rest.
        for (ObjectAnimator animator : levelViewHolder.animators) {
            animator.cancel();
        }
        levelViewHolder.animators.clear();
        levelViewHolder.rewardIcon.setTranslationY(0.0f);
        levelViewHolder.rewardIcon.setScaleX(1.0f);
        levelViewHolder.rewardIcon.setScaleY(1.0f);
        // Level number = position - startLevel + 1. With startLevel 2, position 2 is level 1 and
        // position 0 is level -1.
        boolean isRewardWallLevel = RewardUtils.isRewardWallLevel((position - this.startLevel) + 1);
        // The selected check comes first, so a selected reward level bobs up and down instead of
        // pulsing.
        if (this.selectedPosition == position) {
            if (isRewardWallLevel) {
                // Each branch sets its image and all three visibilities, because a recycled holder
                // may still show any earlier look.
                levelViewHolder.rewardIcon.setImageResource(2131689645);
                levelViewHolder.selectedIcon.setVisibility(View.GONE);
                levelViewHolder.normalIcon.setVisibility(View.GONE);
                levelViewHolder.rewardIcon.setVisibility(View.VISIBLE);
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(levelViewHolder.rewardIcon, "translationY", 10.0f, 0.0f, -10.0f);
                translationAnimator.setDuration(1000L);
                translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // REVERSE: the icon goes 10 to -10 and back, 1000 ms
                // each way, forever.
                translationAnimator.setRepeatMode(ValueAnimator.REVERSE);
                translationAnimator.start();
                levelViewHolder.animators.add(translationAnimator);
            } else {
                levelViewHolder.selectedIcon.setImageResource(2131689644);
                levelViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                levelViewHolder.normalIcon.setVisibility(View.GONE);
                levelViewHolder.rewardIcon.setVisibility(View.GONE);
            }
        } else if (isRewardWallLevel) {
            // Logs a debug line for every unselected reward row it binds.
            Log.d("TAG", "onBindViewHolder: position:" + position);
            levelViewHolder.rewardIcon.setImageResource(2131689645);
            levelViewHolder.selectedIcon.setVisibility(View.GONE);
            levelViewHolder.normalIcon.setVisibility(View.GONE);
            levelViewHolder.rewardIcon.setVisibility(View.VISIBLE);

            // An unselected reward level pulses 1.0 to 0.8 to 1.0 every 1000 ms until the holder
            // is bound again.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(levelViewHolder.rewardIcon, "scaleX", 1.0f, 0.8f, 1.0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(levelViewHolder.rewardIcon, "scaleY", 1.0f, 0.8f, 1.0f);
            scaleXAnimator.setDuration(1000L);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.start();
            scaleYAnimator.setDuration(1000L);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.start();
            levelViewHolder.animators.add(scaleXAnimator);
            levelViewHolder.animators.add(scaleYAnimator);
        } else {
            levelViewHolder.normalIcon.setImageResource(2131689643);
            levelViewHolder.selectedIcon.setVisibility(View.GONE);
            levelViewHolder.rewardIcon.setVisibility(View.GONE);
            levelViewHolder.normalIcon.setVisibility(View.VISIBLE);
        }
        // A null or empty string keeps the marker's space in the row but hides it. Any animator
        // started above keeps running.
        if (TextUtils.isEmpty(this.levels.get(position))) {
            levelViewHolder.itemView.setVisibility(View.INVISIBLE);
        } else {
            levelViewHolder.itemView.setVisibility(View.VISIBLE);
        }
        // A new listener on each bind carries the row's current position.
        levelViewHolder.itemView.setOnClickListener(new IndicatorClickListener(this, position));
    }

    /**
     * Has no methods. IndicatorClickListener casts the listener to RewardedRevenueListener to
     * reach its target.
     */
    public interface SelectionListener {
    }
}
