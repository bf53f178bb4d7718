package app.loader;

import android.content.res.AssetManager;
import android.net.Uri;
import android.content.res.AssetFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * The URI scheme that handles requires.
     */
    private static final String ANDROID_ASSET = "file";
    private static final String ANDROID_ASSET_PREFIX = "file:///android_asset/";
    /**
     * 22 characters, used by buildLoadData to cut the asset path out of the URI string.
     */
    private static final int ANDROID_ASSET_PREFIX_LENGTH = ANDROID_ASSET_PREFIX.length();
    private static final int ASSET_PATH_SEGMENT_INDEX = 0;
    private static final String ASSET_PATH_SEGMENT = "android_asset";

    public final AssetManager assetManager;
    public final AssetOpener<Data> opener;

    /**
     * Turns an asset path, relative to the assets root, into a Glide fetcher of the wanted data
     * type.
     */
    public interface AssetOpener<Data> {
        DataFetcher<Data> open(AssetManager assetManager, String assetPath);
    }

    /**
     * Builds loaders that yield AssetFileDescriptor; it passes itself as the opener, so every
     * loader it builds opens file descriptors.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetOpener<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        /**
         * Uses the AssetManager handed in by the loader, not the factory's own field; when built
         * through build, both are the same object.
         */
        @Override
        public DataFetcher<AssetFileDescriptor> open(AssetManager assetManager, String assetPath) {
            return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
        }
    }

    /**
     * Same as the descriptor factory but yields InputStream through StreamAssetPathFetcher.
     */
    public static final class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            AssetOpener<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<InputStream> open(AssetManager assetManager, String assetPath) {
            return new StreamAssetPathFetcher(assetManager, assetPath);
        }
    }

    public AssetUriLoader(AssetManager assetManager, AssetOpener<Data> opener) {
        this.assetManager = assetManager;
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The asset path is whatever follows "file:///android_asset/"
        return new LoadData<>(new ObjectKey(uri),
                opener.open(assetManager, uri.toString().substring(ANDROID_ASSET_PREFIX_LENGTH)));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return ANDROID_ASSET.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && ASSET_PATH_SEGMENT.equals(uri.getPathSegments().get(ASSET_PATH_SEGMENT_INDEX));
    }
}
