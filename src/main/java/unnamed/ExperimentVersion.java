package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;
import java.util.Objects;

/**
 * A primitive value holding a boolean, a number or a string.
 */
public final class ExperimentVersion extends DataElement {
    /**
     * Holds a Boolean, Number or String. The constructors reject null, so no instance built
     * through them has a null value.
     */
    public final Object value;

    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public ExperimentVersion(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    /**
     * Create a primitive containing a {@link Number}.
     *
     * @param number the value to create the primitive with.
     */
    public ExperimentVersion(Number number) {
        value = Objects.requireNonNull(number);
    }

    /**
     * Create a primitive containing a String value.
     *
     * @param string the value to create the primitive with.
     */
    public ExperimentVersion(String string) {
        value = Objects.requireNonNull(string);
    }

    @Override
    public String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (isNumber()) {
            return getAsNumber().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    @Override
    public double getAsDouble() {
        // Non-numbers are parsed from their string form, so a Boolean primitive throws
        // NumberFormatException here; the same holds for getAsInt and getAsLong.
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public int getAsInt() {
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    /**
     * check whether this primitive contains a boolean value.
     *
     * @return true if this primitive contains a boolean value.
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * check whether this primitive contains a String value.
     *
     * @return true if this primitive contains a String value.
     */
    public boolean isString() {
        return value instanceof String;
    }

    /**
     * check whether this primitive contains a number value.
     *
     * @return true if this primitive contains a number value.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    @Override
    public boolean getAsBoolean() {
        // Strings fall through to Boolean.parseBoolean, so "TRUE" gives true and any other text,
        // including "1", gives false.
        if (isBoolean()) {
            return (Boolean) value;
        }
        // Check to see if the value as a String is "true" in any case.
        return Boolean.parseBoolean(getAsString());
    }

    /**
     * Convenience method to get this element as a {@link Number}. If this element is a String,
     * a new {@link ParsedNumber} will be constructed from it; any other value is not supported.
     *
     * @return an {@link Number} for this element
     */
    public Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }

        if (value instanceof String) {
            // A String comes back wrapped in a ParsedNumber, not a boxed primitive.
            return new LazilyParsedNumber((String) value);
        }

        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    /**
     * True only for boxed whole-number types and BigInteger; a String of digits or a Double such
     * as 2.0 is not integral.
     */
    public static boolean isIntegral(ExperimentVersion primitive) {
        if (!(primitive.value instanceof Number)) {
            return false;
        }
        Number number = (Number) primitive.value;
        return number instanceof BigInteger
                || number instanceof Long || number instanceof Integer
                || number instanceof Short || number instanceof Byte;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExperimentVersion other = (ExperimentVersion) obj;
        if (value == null) {
            return other.value == null;
        }
        // Whole-number types compare by long value, so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            // Other numbers compare as doubles, so Integer 1 equals Double 1.0. NaN is treated as
            // equal to NaN so equals stays reflexive.
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Integral values hash their long value converted to double, keeping Integer 5, Long 5 and
        // Double 5.0 in the same bucket as equals requires.
        if (isIntegral(this)) {
            long value = Double.doubleToLongBits((double) getAsNumber().longValue());
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // doubleToLongBits folds every NaN into one bit pattern, so all NaN primitives hash
            // alike, matching equals; adding 0.0 turns -0.0 into 0.0, which equals also treats alike.
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
