/*
 * Lets Glide read one ByteBuffer more than once. Each rewindAndGet moves the same buffer back to
 * position 0 and returns it, and the nested Factory wraps any ByteBuffer it is given in a new
 * rewinder.
 */
package data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds {@link ByteBuffer}s so they can be re-read.
 *
 */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Only the position is reset, while limit and mark stay as they are. The cast to Buffer makes
   * the call resolve to Buffer.position(int).
   */
  @NonNull
  @Override
  public ByteBuffer rewindAndGet() throws IOException {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
   */
  public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
