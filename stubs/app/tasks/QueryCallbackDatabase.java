// Stand-in for Room's query-callback database wrapper (a Room internal under a build name; Room's
// public API has no such member), named by the merged lambdas in app/tasks. Its callback does nothing.
package app.tasks;

public class QueryCallbackDatabase {
    public final QueryCallback queryCallback = new QueryCallback();

    public static class QueryCallback {
        public void a() {
        }
    }
}
