package unnamed;

/**
 * What an OTP presenter shows while it works: progress, messages, and the request for an
 * integrity token that goes with an OTP request.
 */
public interface ProgressMessenger {
    void showProgress();

    void showProgressWithMessage(String message);

    void hideProgress();

    void showMessage(String message);

    void showMessageFromRes(int messageRes);

    void requestToken(TokenRequest request);
}
