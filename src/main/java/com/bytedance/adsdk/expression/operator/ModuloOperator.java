/*
 * Computes the remainder of two boxed numbers using Java's % and binary numeric promotion. The
 * public modulo unboxes the left operand by its type and calls one of four private overloads. Each
 * overload switches on the right operand's type so % runs at the wider primitive, and the result
 * is boxed as Integer, Long, Float or Double. Byte and Short act as int, and other Number types
 * throw UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.popup.UiHelpers;

public class ModuloOperator {
    private static Object modulo(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // Integer remainder takes the sign of the dividend, so -7 % 3 yields -1 and 7 % -3
            // yields 1. A zero int or long divisor throws ArithmeticException.
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            // A floating remainder with a zero divisor does not throw but gives NaN; for example,
            // 5 % 0.0f is NaN.
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object modulo(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            // A long dividend with a Float divisor is converted to float first, so very large
            // longs lose low digits before the remainder is taken.
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object modulo(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    /**
     * A double left keeps fractions: 5.5 % 2 widens 2 to 2.0 and returns Double 1.5.
     */
    private static Object modulo(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    /**
     * Entry point. For example, Long 10 with Byte 4 goes to modulo(long, Number), takes the int
     * branch and yields Long 2.
     */
    public static Object modulo(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return modulo(left.intValue(), right);
        } else if (left instanceof Long) {
            return modulo(left.longValue(), right);
        } else if (left instanceof Float) {
            return modulo(left.floatValue(), right);
        } else if (left instanceof Double) {
            return modulo(left.doubleValue(), right);
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(left, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }
}
