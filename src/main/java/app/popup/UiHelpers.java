/*
 * Static helpers for building strings, filling a map and smooth scrolling. INSTANCE is a shared
 * instance, although every method is static.
 */
package app.popup;

import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class UiHelpers {

    public static final UiHelpers INSTANCE = new UiHelpers();

    public UiHelpers() {
    }

    /**
     * Appends the runtime class name of number and then suffix, and returns the builder's whole
     * text. A boxed int yields "java.lang.Integer" followed by the suffix.
     */
    public static String appendClassName(Number number, StringBuilder builder, String suffix) {
        builder.append(number.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Builds a new builder, so ("id=", 42L, ";") gives "id=42;".
     */
    public static StringBuilder concatWithLong(String prefix, long value, String suffix) {
        return (new StringBuilder()).append(prefix).append(value).append(suffix);
    }

    /**
     * Appends value and suffix to builder and copies the builder's full text into buffer. It
     * returns a fresh builder starting with next, while the passed builder keeps its text.
     */
    public static StringBuilder appendIntToBuffers(StringBuilder builder, int value, String suffix, StringBuffer buffer, String next) {
        builder.append(value);
        builder.append(suffix);
        buffer.append(builder.toString());
        return new StringBuilder().append(next);
    }

    /**
     * Puts the four int values boxed as Integer. A repeated key keeps the later value, so if key1
     * equals key3 the map holds value3.
     */
    public static void putFourInts(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1,  value1);
        map.put(key2,  value2);
        map.put(key3,  value3);
        map.put(key4,  value4);
    }

    /**
     * Scrolls by dx and dy pixels with a decelerating interpolator.
     */
    public static void smoothScrollToPosition(RecyclerView recyclerView, int dx, int dy, boolean nested) {
        recyclerView.smoothScrollBy(dx, dy, new DecelerateInterpolator());
    }

}
