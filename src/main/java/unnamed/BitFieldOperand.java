/*
 * Holds a bit value and a bit count, both narrowed to short. toString renders the value as a
 * binary string exactly length digits wide, and c passes both numbers to the writer.
 */
package unnamed;

public final class BitFieldOperand extends lqd {
    public final short bits;
    public final short length;

    public BitFieldOperand(lqd parent, int bits, int length) {
        super(parent);
        this.bits = (short) bits;
        this.length = (short) length;
    }

    public String toString() {
        int len = this.length;
        int max = 1 << len;
        int bits = this.bits;
        // Adds a marker bit above the kept low bits so leading zeros survive toBinaryString. For
        // example, bits=5 and length=4 give 5&15=5, then 5|16=21, which is "10101" and becomes
        // "<0101>".
        bits = bits & max - 1 | 1 << len | 1 << this.length;
        return '<' + Integer.toBinaryString(bits).substring(1) + '>';
    }

    public void c(kk0 writer, byte[] queue) {
        writer.c(this.bits, length);
    }
}
