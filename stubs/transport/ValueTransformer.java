// Stand-in for datatransport's payload transformer (an internal), under the name that the merged lambda
// com/applovin/exoplayer2/e/b/c_2 gives it. 
package transport;

public interface ValueTransformer {
    Object apply(Object value);
}
