/*
 * Pins DoubleUtils.fuzzyEquals: values within the tolerance match, NaN matches NaN, an infinity
 * matches itself at zero tolerance, opposite infinities differ even at Double.MAX_VALUE, and a
 * negative or NaN tolerance throws IllegalArgumentException.
 */
package app.map.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DoubleUtilsTest {

    @Test
    public void fuzzyEqualsDecidesNaNInfinitiesAndTolerance() {
        // 1.05 is 0.05 from 1.0, inside 0.1; 1.2 is 0.2 away, outside it.
        assertTrue(DoubleUtils.fuzzyEquals(1.0, 1.05, 0.1));
        assertFalse(DoubleUtils.fuzzyEquals(1.0, 1.2, 0.1));
        assertTrue(DoubleUtils.fuzzyEquals(Double.NaN, Double.NaN, 0));
        assertFalse(DoubleUtils.fuzzyEquals(Double.NaN, 1.0, 10));
        assertTrue(DoubleUtils.fuzzyEquals(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, 0));
        assertFalse(DoubleUtils.fuzzyEquals(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.MAX_VALUE));
    }

    @Test
    public void fuzzyEqualsRefusesNegativeOrNaNTolerance() {
        assertThrows(IllegalArgumentException.class, () -> DoubleUtils.fuzzyEquals(1, 1, -0.1));
        assertThrows(IllegalArgumentException.class, () -> DoubleUtils.fuzzyEquals(1, 1, Double.NaN));
    }
}
