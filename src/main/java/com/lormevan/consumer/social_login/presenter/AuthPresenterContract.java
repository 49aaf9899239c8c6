package com.lormevan.consumer.social_login.presenter;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;

/** The sign-in host presenter's side of the sign-in pages. */
public interface AuthPresenterContract {

    /**
     * How a reset request ended: an error, or the page that tells the user where the link went
     * (ForgotPasswordPresenter's onSuccess, under the name the sign-in host's presenter gives it).
     */
    interface ForgotPasswordListener extends ForgotPasswordPresenter.ForgotPasswordListener {
        void onError(ServerErrorModel errorModel);

        void onInfo(IconTitleSubTitleModel data);

        @Override
        default void onSuccess(IconTitleSubTitleModel data) {
            onInfo(data);
        }
    }
}
