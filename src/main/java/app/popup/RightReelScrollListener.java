/*
 * Tracks one reel's scrolling for a ReelDialog. It sets reelLockC while the list settles after a
 * fling. When scrolling stops, it clears the flag and asks ReelDialog to compute results.
 */
package app.popup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RightReelScrollListener extends RecyclerView.OnScrollListener {
    public final ReelDialog host;

    public RightReelScrollListener(ReelDialog host) {
        this.host = host;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Dragging leaves the lock untouched; only settling sets it.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                host.reelLockC = true;
            }
        } else {
            // stop
            host.reelLockC = false;
            ReelDialog.computeResults(host);
        }
    }
}
