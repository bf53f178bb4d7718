// Stand-in for a Firebase loader of a value (an internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/b0_2 gives it. 
package loaders;

public interface ValueLoader {
    Object load() throws Exception;
}
