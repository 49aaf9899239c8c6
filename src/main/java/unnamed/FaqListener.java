package unnamed;

import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

/** Hears a question picked in an FAQ list. */
public interface FaqListener {
    void onFaqSelected(FaqVm faqVm);
}
