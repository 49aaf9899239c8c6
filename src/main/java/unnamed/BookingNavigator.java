package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** A booking card's navigator: home's feedback sheet and links, opened from the card's screen. */
public class BookingNavigator extends HomeNavigator implements BookingCardNavigator {

    public BookingNavigator(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openFeedback(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener, String source) {
        openFeedbackCollection(data, listener, source);
    }

    @Override
    public void openUrl(String url, String source) {
        openDeeplink(url, source);
    }

    @Override
    public void openCta(CTA cta, int rating) {
        openFeedbackRating(cta, rating);
    }

    @Override
    public void showError(ServerErrorModel model) {
        showFeedbackError(model);
    }
}
