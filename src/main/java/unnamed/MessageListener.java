/*
 * Single callback that receives a message string to display.
 */
package unnamed;

public interface MessageListener {

    void showMessage(String msg);
}
