/*
 * Lets Glide open any File model as either a ParcelFileDescriptor or an InputStream. A FileOpener
 * supplies the three type-specific steps: open, close2 and the data class. FileDescriptorFactory
 * and FileStreamFactory each pass an anonymous opener to FileFactory, whose build wraps it in a
 * FileLoader. The loader creates one FileFetcher per request. The fetcher opens the file in
 * loadData, keeps the opened object in its data field and closes it in cleanup, so the handle is
 * released only once cleanup follows loadData.
 */
package app.loader;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class FileLoader<Data> implements ModelLoader<File, Data> {

    /**
     * One strategy per data type; FileFetcher calls open on load, close2 on cleanup and
     * getDataClass when Glide asks for the type.
     */
    public interface FileOpener<Data> {
        /**
         * Releases what open returned; FileFetcher.cleanup swallows any IOException thrown here.
         */
        void close2(Data data) throws IOException;

        Class<Data> getDataClass();
        Data open(File file) throws FileNotFoundException;
    }

    /**
     * Non-final so the two subclasses can supply their openers through this constructor; each
     * build returns a new loader sharing the same opener.
     */
    public static class FileFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> factory;

        public FileFactory(FileOpener<Data> factory) {
            this.factory = factory;
        }

        @NonNull
        @Override
        public ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileLoader<>(factory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static final class FileDescriptorFactory extends FileFactory<ParcelFileDescriptor> {

        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {

                @Override
                public void close2(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opens read-only; a missing file surfaces as FileNotFoundException, which
                    // FileFetcher reports as a load failure.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            });
        }
    }

    public static final class FileStreamFactory extends FileFactory<InputStream> {

        public FileStreamFactory() {
            super(new FileOpener<InputStream>() {

                @Override
                public void close2(InputStream data) throws IOException {
                    data.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // The stream stays open after onDataReady until cleanup closes it.
                    return new FileInputStream(file);
                }
            });
        }
    }

    /**
     * Passed unchanged to every fetcher the loader creates.
     */
    public final FileOpener<Data> factory;

    public FileLoader(FileOpener<Data> factory) {
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull File model, int width, int height, @NonNull Options options) {
        // Keyed on the File, which compares by path.
        return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, factory));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Every file is accepted; a missing file is only detected when the fetcher opens it.
        return true;
    }


    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> factory;
        /**
         * Remembered from loadData so cleanup can close it; it stays null when the first open
         * fails, which makes cleanup a no-op.
         */
        public Data data;

        public FileFetcher(File file, FileOpener<Data> factory) {
            this.file = file;
            this.factory = factory;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                // Only FileNotFoundException is caught; any other exception from open propagates
                // out of loadData.
                data = factory.open(file);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
                // Returning here keeps onDataReady from also being called after the failure.
                return;
            }

            callback.onDataReady(data);
        }

        @Override
        public void cleanup() {
            // Closing is skipped when nothing was opened.
            if (data != null) {
                try {
                    factory.close2(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        /**
         * loadData opens the file synchronously, so there is no pending work to cancel.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // The data class comes from the opener, so it matches what open returns.
            return factory.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
