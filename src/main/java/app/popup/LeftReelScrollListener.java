/*
 * Tracks one reel of a ReelDialog. While the list settles from a fling, it sets reelLockA. When
 * the list comes to rest, it clears the lock and calls ReelDialog.computeResults. The dragging
 * state changes nothing.
 */
package app.popup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// 转盘
public final class LeftReelScrollListener extends RecyclerView.OnScrollListener {
    public final ReelDialog owner;

    public LeftReelScrollListener(ReelDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // 无事发生
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
        switch (state) {
            // 停下了
            case RecyclerView.SCROLL_STATE_IDLE:
                // The lock is cleared before computeResults runs, so that call already sees this
                // reel's flag as false.
                owner.reelLockA = false;
                ReelDialog.computeResults(owner);
                break;

            // 惯性滚动
            case RecyclerView.SCROLL_STATE_SETTLING:
                owner.reelLockA = true;
                break;
        }
    }
}
