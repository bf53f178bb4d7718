/*
 * Lets Glide use an in-memory byte array as an image model. Every byte[] is accepted.
 * buildLoadData keys the request on the array object and hands the bytes to a ByteArrayFetcher,
 * which converts them with the loader's decoder and delivers the result at once. The two factories
 * pick the decoder: StreamDecoder for InputStream data, BufferDecoder for ByteBuffer data.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * Shared by every fetcher this loader creates; it fixes both the output type and how bytes are
     * converted.
     */
    public final ByteArrayDecoder<Data> decoder;

    /**
     * Converts the raw bytes into the loader's data type and names that type for Glide.
     */
    public interface ByteArrayDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] model);
    }

    public static final class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new StreamDecoder());
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static final class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new BufferDecoder());
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull byte[] model, int width, int height, @NonNull Options options) {
        // ObjectKey compares models with equals, and Java arrays compare by identity, so two
        // arrays with equal contents get different cache keys.
        return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, decoder));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Any byte array is accepted, including an empty one; what happens to its content is left
        // to the decoder.
        return true;
    }


    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] bytes;
        public final ByteArrayDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] bytes, ByteArrayDecoder<Data> decoder) {
            this.bytes = bytes;
            this.decoder = decoder;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Decodes on the calling thread and reports success directly; onLoadFailed is never
            // called, so an exception from the decoder propagates out of loadData.
            callback.onDataReady(decoder.decode(bytes));
        }

        /**
         * Nothing was opened, so cleanup and cancel have no work.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device, not from a remote source.
            return DataSource.LOCAL;
        }
    }
}
