package unnamed;

import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

import java.util.List;

/** An FAQ or T&C page as its presenter drives it. */
public interface FaqTncView {
    boolean canDismiss();

    void setFaqs(List<FaqVm> list);

    void setSections(List<String> list);

    void showProgress(boolean inProgress);

    void onError(String errorMessage);

    void setCtaText(String text);

    String getFaqTitle();

    void setTitle(String title);

    void showEmptyState();

    void trackScreen();
}
