// Stand-in for Firebase components' provider of a dependency that arrives later (package-private
// there, so not reachable from the served artifact), as the merged lambda
// com.applovin.exoplayer2.b.a0_2 uses it: until a value is provided, delegate is NOT_PROVIDED and
// handler waits to be told of the value.
package component;

import inject.ValueProvider;

public final class DeferredProvider {
    public static final Object NOT_PROVIDED = new Object();

    public Object delegate = NOT_PROVIDED;
    public Handler handler;

    public interface Handler {
        void handle(ValueProvider value);
    }
}
