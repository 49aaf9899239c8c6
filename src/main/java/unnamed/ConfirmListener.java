/*
 * Callback pair for a confirm-or-cancel choice, one method per outcome.
 */
package unnamed;

public interface ConfirmListener {

    void onConfirm();

    void onCancel();

}
