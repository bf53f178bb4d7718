// Stand-in for a Firebase components default (an internal), under the name that the merged lambda
// com/applovin/exoplayer2/e/b/c_2 gives it. No handler is held.
package registration;

public final class RegistrationDefaults {
    public static Object defaultHandler;
}
