package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** Where BookingCardPresenter goes: the feedback sheet, a link, a CTA after a rating, an error. */
public interface BookingCardNavigator {
    void openFeedback(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener, String source);

    void openUrl(String url, String source);

    void dismissFeedback();

    void openCta(CTA cta, int rating);

    void showError(ServerErrorModel model);
}
