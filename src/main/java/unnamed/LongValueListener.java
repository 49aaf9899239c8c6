/*
 * Callback that receives one long value per call, passed as a current time.
 */
package unnamed;

public interface LongValueListener {
    void onValue(long currentTime);
}
