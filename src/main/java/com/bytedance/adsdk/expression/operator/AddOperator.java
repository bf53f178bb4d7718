/*
 * Adds two boxed numbers by Java's own promotion rules. The public add first picks a primitive for
 * the left operand from its boxed type, and one of four private overloads then does the same for
 * the right operand, so + runs at the wider of the two types. The result comes back boxed as
 * Integer, Long, Float or Double. Byte and Short are treated as int on either side, and any other
 * Number kind throws UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.popup.UiHelpers;

public class AddOperator {
    /**
     * With an int left, int plus int stays int and wraps on overflow, so Integer.MAX_VALUE plus 1
     * yields Integer.MIN_VALUE. A Long, Float or Double right widens the sum instead, so 2 plus 3L
     * yields Long 5.
     */
    private static Object add(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left + right.intValue();
        } else if (right instanceof Long) {
            return left + right.longValue();
        } else if (right instanceof Float) {
            return left + right.floatValue();
        } else if (right instanceof Double) {
            return left + right.doubleValue();
        }else {
            // Numbers outside the four primitive kinds, such as BigDecimal, land here, and the
            // message is built by UiHelpers.appendClassName from the right operand.
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object add(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left + right.intValue();
        } else if (right instanceof Long) {
            return left + right.longValue();
        } else if (right instanceof Float) {
            return left + right.floatValue();
        } else if (right instanceof Double) {
            return left + right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    /**
     * With a float left, an int or long right is converted to float, so large long values can lose
     * precision. A Double right gives a double sum.
     */
    private static Object add(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left + right.intValue();
        } else if (right instanceof Long) {
            return left + right.longValue();
        } else if (right instanceof Float) {
            return left + right.floatValue();
        } else if (right instanceof Double) {
            return left + right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object add(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left + right.intValue();
        } else if (right instanceof Long) {
            return left + right.longValue();
        } else if (right instanceof Float) {
            return left + right.floatValue();
        } else if (right instanceof Double) {
            return left + right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    /**
     * Entry point. It unboxes left into the matching primitive so overload resolution selects the
     * private method; for example, Short 4 plus Float 0.5f goes to add(int, Number) and returns
     * Float 4.5.
     */
    public static Object add(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return add(left.intValue(), right);
        } else if (left instanceof Long) {
            return add(left.longValue(), right);
        } else if (left instanceof Float) {
            return add(left.floatValue(), right);
        } else if (left instanceof Double) {
            return add(left.doubleValue(), right);
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(left, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }
}
