package unnamed;

import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

/**
 * What the referral screens and their FAQ dialogs tell their presenter: a question picked, the
 * screen shown or left, the dialog closed.
 */
public interface ReferralCallbacks {

    default void onFaqSelected(FaqVm faqVm) {
        showFaq(faqVm);
    }

    default void showFaq(FaqVm faqVm) {
    }

    default void onDismiss() {
    }

    default void onFaqClick(FaqVm faqVm) {
        onFaqSelected(faqVm);
    }

    default void close() {
    }

    default void onScreenShown() {
    }

    default void onDetached() {
    }
}
