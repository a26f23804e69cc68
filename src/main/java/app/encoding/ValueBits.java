/*
 * Four levels, each carrying a two-bit value that differs from its declaration order. forBits
 * reverses getBits: for example, forBits(2) returns H.
 */
package app.encoding;

public enum ValueBits {
  L(1),
  M(0),
  Q(3),
  H(2);

  private final int bits;

  ValueBits(int bits) {
    this.bits = bits;
  }

  public static ValueBits forBits(int bits) {
    if (bits < 0 || bits >= FOR_BITS.length) {
      throw new IllegalArgumentException();
    }
    return FOR_BITS[bits];
  }

  // Indexed by bit value.
  private static final ValueBits[] FOR_BITS =
      new ValueBits[] {M, L, H, Q};

  public int getBits() {
    return bits;
  }
}
