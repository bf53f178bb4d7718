package app.loader;

import java.nio.ByteBuffer;

/**
 * Hands a byte array on as a ByteBuffer wrapping the same bytes.
 */
public final class BufferDecoder implements ByteArrayLoader.ByteArrayDecoder<ByteBuffer> {
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer decode(byte[] model) {
        return ByteBuffer.wrap(model);
    }
}
