// Stand-in for datatransport's SQLite event store helpers (package-private in the served transport-runtime), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. tryWithCursor applies the function to the cursor, then closes it.
package persistence;

import android.database.Cursor;

public final class EventStore {
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface StoreFunction {
        Object apply(Object value);
    }
}
