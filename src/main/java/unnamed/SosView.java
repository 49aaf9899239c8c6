package unnamed;

import com.lormevan.consumer.sos.model.ConfirmationDialogModel;

/**
 * Where the SOS presenter shows its dialog, confirmations, messages and links.
 */
public interface SosView {

    void showDialog(SosDialogParams params, SosPresenter presenter);

    void hideLoader();

    void showError(String message);

    void showToast(int icon, String text);

    void showConfirmation(ConfirmationDialogModel model, ConfirmationDialog.Listener listener);

    void dismissDialog();

    void openDeeplink(String url);
}
