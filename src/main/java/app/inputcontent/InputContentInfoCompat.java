/*
 * Gives one interface over input-method content info across platform levels. From API 25 on,
 * Api25Impl delegates to the platform InputContentInfo. Below that, LegacyImpl only keeps the
 * three values; it has no platform object to unwrap and no permission to request. Callers go
 * through impl, which the constructor either picks by SDK level or receives directly.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputContentInfoCompat {
  public final InputContentInfoImpl impl;

  /**
   * Uses the implementation as given, for example an Api25Impl around an object received from the
   * platform.
   */
  public InputContentInfoCompat(@NonNull InputContentInfoImpl impl) {
    this.impl = impl;
  }

  public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description,
      @Nullable Uri linkUri) {
    // On API 25 and up a real InputContentInfo is built; below that only plain fields are kept.
    if (Build.VERSION.SDK_INT >= 25) {
      this.impl = new Api25Impl(contentUri, description, linkUri);
    } else {
      this.impl = new LegacyImpl(contentUri, description, linkUri);
    }
  }

  public interface InputContentInfoImpl {
    @Nullable Object unwrap();
    @NonNull Uri getContentUri();
    @NonNull ClipDescription getDescription();
    @Nullable Uri getLinkUri();
    void requestPermission();
  }

  public static final class LegacyImpl implements InputContentInfoImpl {
    @NonNull
    public final Uri contentUri;
    @NonNull
    public final ClipDescription description;
    @Nullable
    public final Uri linkUri;

    public LegacyImpl(@NonNull Uri contentUri, @NonNull ClipDescription description,
        @Nullable Uri linkUri) {
      this.contentUri = contentUri;
      this.description = description;
      this.linkUri = linkUri;
    }

    @Override
    public Object unwrap() {
      // Null here means there is no platform object below API 25.
      return null;
    }

    @Override
    public Uri getContentUri() {
      return contentUri;
    }

    @Override
    public void requestPermission() { }

    @Override
    public Uri getLinkUri() {
      return linkUri;
    }

    @Override
    public ClipDescription getDescription() {
      return description;
    }
  }

  public static final class Api25Impl implements InputContentInfoImpl {
    @NonNull
    public final InputContentInfo info;

    public Api25Impl(@NonNull Object inputContentObject) {
      // Unchecked cast: any argument that is not an InputContentInfo throws ClassCastException.
      this.info = (InputContentInfo) inputContentObject;
    }

    public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description,
        @Nullable Uri linkUri) {
      // Builds the platform object, which only exists from API 25; the outer constructor calls
      // this only after its SDK check.
      this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @NonNull
    @Override
    public Object unwrap() {
      return info;
    }

    @NonNull
    @Override
    public Uri getContentUri() {
      return info.getContentUri();
    }

    @Override
    public void requestPermission() {
      // The platform call requests temporary read access to the content URI.
      info.requestPermission();
    }

    @Nullable
    @Override
    public Uri getLinkUri() {
      return info.getLinkUri();
    }

    @NonNull
    @Override
    public ClipDescription getDescription() {
      return info.getDescription();
    }
  }
}
