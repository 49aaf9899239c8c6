/*
 * Something that can be closed through a single close call.
 */
package unnamed;

public interface Dismissible {
    void close();
}
