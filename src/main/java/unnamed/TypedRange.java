/*
 * Declares a range with an int start, an int end and an int type.
 */
package unnamed;

public interface TypedRange {

    int getRangeStart();

    int getRangeEnd();

    int getType();
}
