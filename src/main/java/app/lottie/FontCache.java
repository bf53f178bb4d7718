/*
 * Holds one shared LRU cache of up to 20 Lottie compositions, keyed by string.
 */
package app.lottie;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class FontCache {

  public static final FontCache INSTANCE = new FontCache();

  public final LruCache<String, LottieComposition> typefaceCache = new LruCache<>(20);

}
