/*
 * Wraps a byte array as a Glide Resource. get returns the same array, not a copy, and getSize
 * reports its length in bytes.
 */
package data.buffer;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple {@link Resource} wrapping a byte array.
 */
public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(@NonNull byte[] bytes) {
    // A null array fails here with a NullPointerException, so the other methods never see null.
    this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
