/*
 * Enum of four error correction levels, each with a two-bit code that forBits maps back to its
 * level through a table.
 */
package unnamed;

public enum ErrorCorrectionLevel {

  L(0x01), 
  M(0x00), 
  Q(0x03), 
  H(0x02);

  

  /**
   * Indexed by code: 0 is M, 1 is L, 2 is H, 3 is Q. forBits rejects anything outside 0 to 3.
   */
  private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

  private final int bits;

  private ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

  
  public int getBits() {
    return bits;
  }
  

  public static ErrorCorrectionLevel forBits(int bits) {
    if (bits < 0 || bits >= FOR_BITS.length) {
      throw new IllegalArgumentException();
    }
    return FOR_BITS[bits];
  }
}
