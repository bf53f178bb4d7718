// Stand-in for Firebase's delegating scheduled future (an internal), under the name that the merged lambda
// com/applovin/exoplayer2/b/{b0_2,c0_2} gives it. It keeps the result or the failure.
package concurrent;

public class CompletableTask {
    public Object result;
    public Exception failure;

    public void complete(Object value) {
        result = value;
    }

    public interface Completer {
    }

    public static class TaskCompleter implements Completer {
        public final CompletableTask outer;

        public TaskCompleter(CompletableTask outer) {
            this.outer = outer;
        }

        public void fail(Exception error) {
            outer.failure = error;
        }
    }
}
