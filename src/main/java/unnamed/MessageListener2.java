/*
 * Callback contract that hands each incoming message to the implementer as a string.
 */
package unnamed;

public interface MessageListener2
{
    void onMessageReceived(String message);
}
