// Stand-in for a datatransport uploader internal, under the name that the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2 gives it. Its store keeps nothing.
package work;

public class WorkHolder {
    public final Store store = new Store();

    public static class Store {
        public void processAll(Iterable<?> items) {
        }
    }
}
