/*
 * Wraps an InputConnection so that content committed by an input method is offered to a callback
 * first. The call goes on to the wrapped connection only when the callback returns false.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
  public final CommitCallback callback;

  public ContentCommitConnection(InputConnection connection, CommitCallback callback) {
    // Passing false makes the wrapper immutable, so its target cannot be replaced later through
    // setTarget.
    super(connection, false);
    this.callback = callback;
  }

  @Override
  public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
    // The callback receives null when info is null or the platform is below API 25; otherwise it
    // gets the platform object wrapped.
    InputContentInfoCompat infoCompat = (info != null && Build.VERSION.SDK_INT >= 25)
        ? new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(info)) : null;
    if (callback.onCommitContent(infoCompat, flags, opts)) {
      return true;
    }
    return super.commitContent(info, flags, opts);
  }
}
