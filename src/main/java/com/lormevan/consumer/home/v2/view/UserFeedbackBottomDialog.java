package com.lormevan.consumer.home.v2.view;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * The guest-feedback bottom dialog of the home and booking screens; its host hears what the guest
 * does in it through FeedbackListener.
 */
public final class UserFeedbackBottomDialog {
    private UserFeedbackBottomDialog() {
    }

    /** What the guest did in the feedback dialog. */
    public interface FeedbackListener {
        void onFeedbackSubmitted(UserFeedbackDialogSubmitData data, int rating);

        void onCtaClicked(CTA cta, int rating);

        void onError(ServerErrorModel error);

        void onDismiss();

        /** The dialog closed; hosts with nothing to undo ignore it. */
        default void onClose() {
            onCancelled();
        }

        /** The same event under the name BookingCardPresenter gives it. */
        default void onCancelled() {
        }
    }
}
