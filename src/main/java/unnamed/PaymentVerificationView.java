package unnamed;

import com.lormevan.consumer.payament.viewmodel.PaymentVerificationWaitingVm;

/** The verification waiting screen, as its presenter drives it. */
public interface PaymentVerificationView {
    void setProgressVisible(boolean visible);

    void showWaitingScreen(PaymentVerificationWaitingVm viewModel);

    void showMessage(String message);

    void closeVerification();
}
