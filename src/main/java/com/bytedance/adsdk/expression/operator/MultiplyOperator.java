/*
 * Multiplies two boxed numbers using Java's binary numeric promotion. The public multiply unboxes
 * the left operand by its type and calls one of four private overloads. Each overload switches on
 * the right operand's type so * runs at the wider primitive, and the product is boxed as Integer,
 * Long, Float or Double. Byte and Short act as int, and any other Number kind throws
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.popup.UiHelpers;

public class MultiplyOperator {
    private static Object multiply(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // Int times int is computed in 32 bits and wraps, so 65536 * 65536 yields 0. A Long
            // right avoids this by widening the product to 64 bits.
            return left * right.intValue();
        } else if (right instanceof Long) {
            return left * right.longValue();
        } else if (right instanceof Float) {
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object multiply(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // Long times int widens the int, but long overflow still wraps silently rather than
            // throwing.
            return left * right.intValue();
        } else if (right instanceof Long) {
            return left * right.longValue();
        } else if (right instanceof Float) {
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object multiply(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // With a float left and an int right, the int is converted to float, so 1.5f * 4
            // yields Float 6.0.
            return left * right.intValue();
        } else if (right instanceof Long) {
            return left * right.longValue();
        } else if (right instanceof Float) {
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object multiply(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if (right instanceof Long) {
            return left * right.longValue();
        } else if (right instanceof Float) {
            // Double times float widens the float, so an inexact float such as 0.1f carries its
            // float rounding into the double product.
            return left * right.floatValue();
        } else if (right instanceof Double) {
            return left * right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    /**
     * Entry point. The left operand's boxed type decides which overload runs, and the right
     * operand's type then sets the final width, so Byte 3 times Double 2.5 returns Double 7.5.
     */
    public static Object multiply(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return multiply(left.intValue(), right);
        } else if (left instanceof Long) {
            return multiply(left.longValue(), right);
        } else if (left instanceof Float) {
            return multiply(left.floatValue(), right);
        } else if (left instanceof Double) {
            return multiply(left.doubleValue(), right);
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(left, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }
}
