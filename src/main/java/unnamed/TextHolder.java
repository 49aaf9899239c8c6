/*
 * Gives read and write access to a single String text value.
 */
package unnamed;

public interface TextHolder {

    String getText();

    void setText(String text);

}
