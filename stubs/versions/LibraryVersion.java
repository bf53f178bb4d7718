// Stand-in for Firebase's library-version component (an internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. Only its extractor type is used.
package versions;

public final class LibraryVersion {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
