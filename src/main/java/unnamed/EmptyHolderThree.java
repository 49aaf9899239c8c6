/*
 * Final class with no members; it holds no state and no behaviour.
 */
package unnamed;

public final class EmptyHolderThree {}
