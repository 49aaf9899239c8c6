package unnamed;

import androidx.fragment.app.Fragment;

public interface InStayFeedbackView extends BaseView {
    void onQuestionnairesEmpty();

    void showFragment(Fragment fragment, boolean addToBackStack, boolean clearBackStack);

    void showProgress(String message);

    void setProgressCancelable(boolean cancelable);

    void hideProgress();

    void showError(String message);

    void showMessageDialog(String message, ConfirmationDialog.ConfirmationDialogListener listener);
}
