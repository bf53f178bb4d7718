package app.loader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Hands a byte array on as an InputStream over the same bytes.
 */
public final class StreamDecoder implements ByteArrayLoader.ByteArrayDecoder<InputStream> {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream decode(byte[] model) {
        return new ByteArrayInputStream(model);
    }
}
