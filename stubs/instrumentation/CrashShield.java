// Stand-in for the Facebook SDK's crash shield switch (an SDK internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. 
package instrumentation;

public final class CrashShield {
    public static volatile boolean enabled;
}
