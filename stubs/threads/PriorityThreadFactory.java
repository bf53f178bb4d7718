// Stand-in for Firebase's thread factory (package-private in firebase-common, so not reachable from
// a served artifact), as the merged lambda app/tasks/AdTaskRunnable uses it: the priority and the
// StrictMode policy that the factory's threads run their tasks under.
package threads;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
