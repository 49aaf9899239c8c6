package unnamed;

/** The answer of the dialog that confirms a link: yes or no, and whether the terms were accepted. */
public interface LinkingDialogCallback {
    void onDialogResult(boolean status, boolean termsPresent, DialogResultCallback resultCallbackForDialog);

    void onResult(boolean status);

    void onResultWithMessage(boolean status, boolean termsPresent, String msg);
}
