/*
 * Subtracts one boxed number from another using Java's binary numeric promotion. The public
 * subtract unboxes the left operand by its type and calls one of four private overloads. Each
 * overload switches on the right operand's type so - runs at the wider primitive, and the result
 * is boxed as Integer, Long, Float or Double. Byte and Short act as int, and other Number types
 * throw UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.popup.UiHelpers;

public class SubtractOperator {
    private static Object subtract(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // Order matters because the result is left minus right, so 2 - Long 5 yields Long -3.
            // Int minus int wraps, so Integer.MIN_VALUE - 1 yields Integer.MAX_VALUE.
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object subtract(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // A long left with an int right widens the int and gives a long difference, which also
            // wraps on overflow.
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object subtract(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // For 0.3f minus Double 0.1, the float 0.3f is widened to double first, so the result
            // carries float rounding and is not exactly 0.2.
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        }else {
            // Any other Number kind on the right is rejected here with
            // UnsupportedOperationException.
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object subtract(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    /**
     * Entry point. It unboxes left by type, treating Byte and Short as int, and passes the right
     * operand on unchanged for the second type switch.
     */
    public static Object subtract(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return subtract(left.intValue(), right);
        } else if (left instanceof Long) {
            return subtract(left.longValue(), right);
        } else if (left instanceof Float) {
            return subtract(left.floatValue(), right);
        } else if (left instanceof Double) {
            return subtract(left.doubleValue(), right);
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(left, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }
}
