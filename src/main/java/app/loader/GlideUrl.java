/*
 * Glide key for an image URL given either as a URL object or as a string. Equality and the hash
 * code use getSafeStringUrl, the original unencoded text, plus the headers; the disk cache key
 * uses the text alone. toURL separately percent-encodes that text and parses it into a URL for the
 * request. The hash code, the encoded string, the parsed URL and the key bytes are each computed
 * on first use and cached in fields.
 */
package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;

public final class GlideUrl implements Key {

    @Nullable
    public final String urlString;
    @Nullable
    public final URL url;
    public final Headers headers;
    /**
     * Bytes of the string form for the disk cache key; volatile so a value written on one thread
     * is seen by others.
     */
    @Nullable
    public volatile byte[] cacheKeyBytes;
    /**
     * Zero means not yet computed.
     */
    public int hashCode;
    @Nullable
    public URL parsedUrl;
    /**
     * Percent-encoded form of the string, cached so a failed URL parse need not encode again.
     */
    @Nullable
    public String stringUrl;

    /**
     * Both constructors use Headers.DEFAULT, and exactly one of url and urlString ends up set.
     */
    public GlideUrl(URL url) {
        Headers defaultHeaders = Headers.DEFAULT;
        Objects.requireNonNull(url, "Argument must not be null");
        this.url = url;
        this.urlString = null;
        Objects.requireNonNull(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    public GlideUrl(String url) {
        Headers defaultHeaders = Headers.DEFAULT;
        this.url = null;

        // TextUtils.isEmpty is true for null as well as for an empty string, so both are rejected.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.urlString = url;
        Objects.requireNonNull(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    /**
     * Returns the text as given, without encoding; a string passed to the constructor takes
     * precedence over the URL.
     */
    public String getSafeStringUrl() {
        if (urlString != null) {
            return urlString;
        }
        Objects.requireNonNull(url, "Argument must not be null");
        return url.toString();
    }

    public URL toURL() throws MalformedURLException {
        if (parsedUrl == null) {
            if (TextUtils.isEmpty(stringUrl)) {
                String unsafeUrl = urlString;
                if (TextUtils.isEmpty(unsafeUrl)) {
                    Objects.requireNonNull(url, "Argument must not be null");
                    unsafeUrl = url.toString();
                }
                // Percent-encode everything except the listed URL characters
                stringUrl = Uri.encode(unsafeUrl, "@#&=*+-_.,:!?()/~'%;$");
            }
            parsedUrl = new URL(stringUrl);
        }
        return parsedUrl;
    }

    @Override
    public String toString() {
        return getSafeStringUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideUrl) {
            GlideUrl other = (GlideUrl) o;
            return getSafeStringUrl().equals(other.getSafeStringUrl())
                    && headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A hash that really is 0 is recomputed on every call; the result is the same either way.
        if (hashCode == 0) {
            hashCode = getSafeStringUrl().hashCode();
            hashCode = 31 * hashCode + headers.hashCode();
        }
        return hashCode;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the URL text feeds the digest, not the headers, so two keys that differ only in
        // headers produce the same disk cache key.
        if (cacheKeyBytes == null) {
            cacheKeyBytes = getSafeStringUrl().getBytes(CHARSET);
        }
        messageDigest.update(cacheKeyBytes);
    }

}
