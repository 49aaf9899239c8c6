/*
 * Wraps one int as an immutable value, with static helpers on the raw int that hold the equality,
 * hash and text logic the instance methods delegate to.
 */
package unnamed;

/**
 * Wrapper around an int data index.
 */
public final class DataIndex {

  public final int value;

  public DataIndex(int value) {
    this.value = value;
  }

  /**
   * Creates a {@code DataIndex} wrapping the given int.
   */
  public static final DataIndex create(int i) {
    return new DataIndex(i);
  }

  public static int constructorImpl(int i) {
    return i;
  }

  /**
   * Only DataIndex instances can match; an Integer 5 is not equal to DataIndex(5).
   */
  public static boolean equalsImpl(int i, Object obj) {
    if (!(obj instanceof DataIndex)) {
      return false;
    }
    return i == ((DataIndex) obj).getValue();
  }

  public static final boolean valueEquals(int i, int other) {
    return i == other;
  }

  /**
   * The hash is the value itself, so DataIndex(7) hashes to 7, which keeps it consistent with
   * equalsImpl.
   */
  public static int hashCodeImpl(int i) {
    return i;
  }

  public static String toStringImpl(int i) {
    return "DataIndex(value=" + i + ")";
  }


  @Override
  public boolean equals(Object obj) {
    return equalsImpl(this.value, obj);
  }

  public final int getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return hashCodeImpl(this.value);
  }

  @Override
  public String toString() {
    return toStringImpl(this.value);
  }
}
