/*
 * Contract for objects that can report whether they are reset and reset themselves.
 */
package unnamed;

public interface Resettable {
    boolean isReset();

    void reset();
}
