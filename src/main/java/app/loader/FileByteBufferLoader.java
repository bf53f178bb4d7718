/*
 * Lets Glide read any File model into a ByteBuffer. The factory builds a loader, and buildLoadData
 * keys the request on the file and creates a ByteBufferFileFetcher. The fetcher reads the file
 * through ByteBufferUtil.fromFile and hands either the buffer or the IOException to Glide's
 * callback. The fetcher stores no resource of its own, so cleanup and cancel are empty.
 */
package app.loader;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

public final class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {


    public static final class ByteBufferFileFactory implements ModelLoaderFactory<File, ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @Override
    public LoadData<ByteBuffer> buildLoadData(
            @NonNull File model, int width, int height, @NonNull Options options) {
        // Keyed on the File object; File equality compares paths, so the same path gives the same
        // key even if the file's contents change.
        return new LoadData<>(new ObjectKey(model), new ByteBufferFileFetcher(model));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Every file is accepted, even one that does not exist; a missing or unreadable file fails
        // later in loadData.
        return true;
    }


    public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFileFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataFetcher.DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                // Reads the whole file in one call; only IOException is caught here.
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                // The debug log is written only when logging is enabled for this tag, but the
                // failure is reported to Glide either way.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
                // Returning here keeps onDataReady from also being called after the failure.
                return;
            }

            callback.onDataReady(result);
        }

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
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
