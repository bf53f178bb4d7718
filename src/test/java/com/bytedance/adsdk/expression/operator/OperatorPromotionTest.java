package com.bytedance.adsdk.expression.operator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class OperatorPromotionTest {

    @Test
    public void bytesAndShortsArePromotedToInt() {
        assertEquals(Integer.valueOf(200), AddOperator.add((byte) 100, (byte) 100));
        assertEquals(Integer.valueOf(-1), SubtractOperator.subtract((short) 1, (byte) 2));
    }

    @Test
    public void longWithFloatGivesFloat() {
        assertEquals(Float.valueOf(1.5f), MultiplyOperator.multiply(3L, 0.5f));
        assertEquals(Float.valueOf(3.5f), AddOperator.add(0.5f, 3L));
    }

    @Test
    public void unsupportedTypeThrowsNamingItsClass() {
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> AddOperator.add(1, BigInteger.ONE));
        assertTrue(e.getMessage(), e.getMessage().startsWith("java.math.BigInteger"));
        assertThrows(UnsupportedOperationException.class, () -> LessThanOperator.lessThan("abc", 1));
    }
}
