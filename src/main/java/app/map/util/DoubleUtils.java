package app.map.util;

public class DoubleUtils {
    public static boolean fuzzyEquals(double a, double b, double tolerance) {
        checkNonNegative("tolerance", tolerance);
        // abs(a-b) is NaN when both are NaN or opposite infinities, so the extra checks decide
        // those cases.
        return Math.copySign(a - b, 1.0) <= tolerance
                // copySign(x, 1.0) is a branch-free version of abs(x), but with different NaN semantics
                || (a == b) // needed to ensure that infinities equal themselves
                || (Double.isNaN(a) && Double.isNaN(b));
    }
    public static double checkNonNegative(String role, double x) {
        if (!(x >= 0)) { // not x < 0, to work with NaN.
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }

    public static double microdegreesToDegrees(double microdegrees) {
        // Example: 39904200 microdegrees is 39.9042 degrees.
        return microdegrees / 1E6;
    }
}
