package unnamed;

import com.lormevan.consumer.oyocash.model.FaqHeaderData;
import com.lormevan.consumer.oyocash.model.FaqModel;

import java.util.List;

/**
 * The app cash FAQ panel: loading, the questions under their header, and closing it.
 */
public interface OyoCashFaqView {

    void showLoading();

    void hideLoading();

    void bindFaqs(FaqHeaderData headerData, List<FaqModel> faqModels);

    void dismiss();
}
