/*
 * Gives ReferralCallbacks no-op onFaqClick and close, so subclasses override only what they need.
 */
package unnamed;

import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

public abstract class FaqCallbackAdapter implements ReferralCallbacks {
    @Override
    public void onFaqClick(FaqVm faqVm) {
    }

    @Override
    public void close() {
    }
}
