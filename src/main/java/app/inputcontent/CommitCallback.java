package app.inputcontent;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Told of content that an input method commits through a ContentCommitConnection.
 */
public interface CommitCallback {
    /**
     * Returns true when the content was handled, so that the wrapped connection does not get it.
     */
    boolean onCommitContent(@Nullable InputContentInfoCompat info, int flags, @Nullable Bundle opts);
}
