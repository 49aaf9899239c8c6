/*
 * Callback with one no-argument method, run on confirmation.
 */
package unnamed;

public interface CompletionCallback {
    void onConfirm();
}
