package unnamed;

/**
 * A Complex number is number that can be expressed in the form a + bi, where a and b are real numbers and i is a solution of the equation x^2 = -1
 *
 * This class represents a Complex number using the Cartesian coordinate of the real and imaginary parts.
 */
public final class ComplexDouble {
    public double _imaginary;
    public double _real;

    public ComplexDouble(double real, double imaginary) {
        this._real = real;
        this._imaginary = imaginary;
    }

    public final double getImaginary() {
        return this._imaginary;
    }

    public final double getReal() {
        return this._real;
    }

    public final void setImaginary(double imaginary) {
        this._imaginary = imaginary;
    }

    public final void setReal(double real) {
        this._real = real;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ComplexDouble) {
                ComplexDouble complexDouble = (ComplexDouble)object;
                return Double.compare(this._real, complexDouble._real) == 0 && Double.compare(this._imaginary, complexDouble._imaginary) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this._real) * 31 + Double.hashCode(this._imaginary);
    }

    @Override
    public String toString() {
        return "ComplexDouble(_real=" + this._real + ", _imaginary=" + this._imaginary + ")";
    }
}
