// Stand-in for a synchronized work unit of Firebase datatransport (an internal), under the name that the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2 gives it. Only its task type is used.
package sync;

public class WorkScheduler {
    public interface Task {
        Object execute();
    }
}
