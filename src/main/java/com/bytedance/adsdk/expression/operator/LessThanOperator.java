/*
 * Decides whether a left value is below a numeric right value and returns the answer as a boxed
 * Boolean. The public lessThan unboxes the left side by its type, or parses a String left as a
 * float, and passes it to one of four private overloads. Each overload switches on the right
 * operand's boxed type so the comparison runs at the wider primitive. Byte and Short count as int,
 * while other Number types and unparsable or non-numeric left values throw
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.popup.UiHelpers;

public class LessThanOperator {
    private static Object lessThan(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // For integral operands, !(left >= right) means the same as left < right; for example,
            // 3 against Long 5 gives !(3 >= 5), which is true.
            return !(left >= right.intValue());
        } else if (right instanceof Long) {
            return !(left >= right.longValue());
        } else if (right instanceof Float) {
            // Against a float or double right, left is widened first, and any comparison with NaN
            // comes out false.
            return left < right.floatValue();
        } else if (right instanceof Double) {
            return left < right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object lessThan(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return !(left >= right.intValue());
        } else if (right instanceof Long) {
            return !(left >= right.longValue());
        } else if (right instanceof Float) {
            return left < right.floatValue();
        } else if (right instanceof Double) {
            return left < right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    /**
     * With a float left, an int or long right is converted to float, so values beyond float
     * precision may compare as equal and give false.
     */
    private static Object lessThan(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if (right instanceof Long) {
            return left < right.longValue();
        } else if (right instanceof Float) {
            return left < right.floatValue();
        } else if (right instanceof Double) {
            return left < right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    private static Object lessThan(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if (right instanceof Long) {
            return left < right.longValue();
        } else if (right instanceof Float) {
            return left < right.floatValue();
        } else if (right instanceof Double) {
            return left < right.doubleValue();
        }else {
            throw new UnsupportedOperationException(UiHelpers.appendClassName(right, new StringBuilder(), "This type of addition operation is not supported"));
        }
    }

    public static Object lessThan(Object left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return lessThan(((Number) left).intValue(), right);
        }else if (left instanceof Long) {
            return lessThan(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return lessThan(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return lessThan(((Double) left).doubleValue(), right);
        } else if (left instanceof String) {
            // Numeric strings are compared as floats
            try {
                // Float.parseFloat accepts forms such as " 2.5 ", "1e3" or "NaN", and a parsed NaN
                // is never less than anything.
                float number = Float.parseFloat((String) left);
                return lessThan(number, right);
            }catch (NumberFormatException e) {
                throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
            }
        }else {
            throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
        }
    }
}
