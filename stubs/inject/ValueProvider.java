// Stand-in for Firebase components' provider of a value, as the merged lambda
// com.applovin.exoplayer2.b.a0_2 hands it on (no member of it is called).
package inject;

public interface ValueProvider {
}
