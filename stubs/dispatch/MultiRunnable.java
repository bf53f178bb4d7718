// Stand-in for a merged lambda of the Facebook SDK (the login button's settings update), under the name that the merged lambda
// com/applovin/exoplayer2/b/c0_2 gives it. It does nothing.
package dispatch;

public class MultiRunnable implements Runnable {
    public MultiRunnable(Object target, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
