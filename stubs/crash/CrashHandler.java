// Stand-in for the Facebook SDK's crash handler (an SDK internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. It keeps no reports and hands each crash to the handler it replaced.
package crash;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    public static final Reports Companion = new Reports();
    public static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static class Reports {
        public void sendPendingReports() {
        }
    }
}
