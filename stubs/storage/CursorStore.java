// Stand-in for datatransport's SQLite store helpers (package-private in the served transport-runtime), under the name that the merged lambda
// com/applovin/exoplayer2/e/b/c_2 gives it. 
package storage;

public final class CursorStore {
    public interface Function {
        Object apply(Object value);
    }
}
