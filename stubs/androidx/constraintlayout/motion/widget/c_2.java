// Stand-in for ConstraintLayout 2's view transition (MotionLayout's, under its build name c_2), as the
// merged lambda app/dispatch/DispatchTask reads it: the tag id it stamps on views (p) and the one it
// clears (q), -1 for none. The served 1.1.3 (the version aapt can compile) has no motion package,
// and in 2.x these ids are private.
package androidx.constraintlayout.motion.widget;

public class c_2 {
    public int p = -1;
    public int q = -1;
}
