/*
 * Solves a x² + b x + c = 0 and returns both roots, (−b ± √disc) / 2a, as complex numbers. For
 * example, a=1, b=2, c=5 gives disc −16 and √ = 0+4i, so the roots are −1+2i and −1−2i. If a is 0,
 * both divisions are by zero and the parts come out infinite or NaN.
 */
package unnamed;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class QuadraticSolver {
    public static final Pair<ComplexDouble, ComplexDouble> solveQuadratic(double a, double b, double c) {
        double negativeB = -b;
        double discriminant = (b * b) - ((4.00d * a) * c);
        ComplexDouble complexDouble = complexSqrt(discriminant);
        complexDouble.setReal(complexDouble.getReal() + negativeB);
        complexDouble.setReal(complexDouble.getReal() / (a * 2.00d));
        complexDouble.setImaginary(complexDouble.getImaginary() / (a * 2.00d));
        ComplexDouble complexDouble2 = complexSqrt(discriminant);
        // The second root uses the negated square root.
        complexDouble2.setReal(complexDouble2.getReal() * -1);
        complexDouble2.setImaginary(complexDouble2.getImaginary() * -1);
        complexDouble2.setReal(complexDouble2.getReal() + negativeB);
        complexDouble2.setReal(complexDouble2.getReal() / (2.00d * a));
        complexDouble2.setImaginary(complexDouble2.getImaginary() / (a * 2.00d));
        return TuplesKt.to(complexDouble, complexDouble2);
    }

    /**
     * For a negative input it returns the pure imaginary i·√|value|. For example, −16 gives 0+4i.
     */
    public static final ComplexDouble complexSqrt(double value) {
        return value < 0.00d ? new ComplexDouble(0.00d, Math.sqrt(Math.abs(value))) : new ComplexDouble(Math.sqrt(value), 0.00d);
    }
}
