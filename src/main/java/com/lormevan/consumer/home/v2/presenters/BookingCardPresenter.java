/*
 * Drives a booking card. A clicked CTA's request URL goes to the CtaInteractor, with this
 * presenter as the callback listener. The constructor builds one feedback listener, and
 * showFeedbackCollection hands it to the navigator when it opens the feedback dialog. Every
 * callback reaches the navigator through getNavigator() at call time, so a navigator assigned
 * later to the public field is the one those callbacks use.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;

import unnamed.AppUtils;
import unnamed.BookingCardLogger;
import unnamed.BookingCardNavigator;
import unnamed.BookingCardPresenterContract;
import unnamed.BookingCardView;
import unnamed.CtaInteractor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import kotlin.Unit;

public final class BookingCardPresenter extends BasePresenter implements BookingCardPresenterContract, CtaInteractor.Listener {
    public final BookingCardView view;

    public BookingCardNavigator navigator;

    public final BookingCardLogger logger;

    public final String cardTag;

    public final CtaInteractor interactor;

    public UserFeedbackBottomDialog.FeedbackListener feedbackListener;

    public final BookingCardNavigator getNavigator() {
        return navigator;
    }

    // Falls back to a new interactor when bit 0x10 of the mask is set.
    public BookingCardPresenter(BookingCardView view, BookingCardNavigator navigator, BookingCardLogger logger, String cardTag, CtaInteractor interactor, int mask, DefaultConstructorMarker marker) {
        this(view, navigator, logger, cardTag, (mask & 0x10) != 0 ? new CtaInteractor() : interactor);
    }

    /**
     * Passing mask 0x10 means the null interactor is always replaced by a new CtaInteractor.
     */
    public BookingCardPresenter(BookingCardView view, BookingCardNavigator navigator, BookingCardLogger logger, String cardTag) {
        this(view, navigator, logger, cardTag, null, 0x10, null);
    }


    @Override
    public void onCtaClicked(CTA cta) {
        if (cta != null) {
            CTARequest request;
            CTAData ctaData = cta.getCtaData();
            // A null at any link (data, request or URL) yields a null URL, and the click is then
            // ignored.
            String url = (ctaData == null || (request = ctaData.getRequest()) == null) ? null : request.getUrl();
            if (url != null) {
                interactor.fetch(url, (CtaInteractor.Listener) this);
            }
        }
    }

    @Override
    public void showFeedbackCollection(FeedbackCollectionData feedbackCollection) {
        Unit unit;
        if (feedbackCollection != null) {
            getNavigator().openFeedback(feedbackCollection, feedbackListener, "My Bookings Page");
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            AppUtils.showMessage(ResourceUtils.getString(R.string.server_error_message), null);
        }
    }

    /**
     * Missing data leads to opening an empty URL. Present data with a null URL makes checkNotNull
     * throw a NullPointerException. The feedback listener calls this only after checking that the
     * URL is non-empty.
     */
    public final void openFeedbackUrl(UserFeedbackDialogSubmitData cta, int position) {
        String url;
        if (cta.getData() == null) {
            url = "";
        } else {
            url = cta.getData().getUrl();
            Intrinsics.checkNotNull(url);
        }
        getNavigator().openUrl(url, null);
    }

    public BookingCardPresenter(BookingCardView view, BookingCardNavigator navigator, BookingCardLogger logger, String cardTag, CtaInteractor interactor) {
        super();
        this.view = view;
        this.navigator = navigator;
        this.logger = logger;
        this.cardTag = cardTag;
        this.interactor = interactor;
        // The anonymous listener holds a reference to this presenter and its view for as long as
        // the dialog keeps it.
        this.feedbackListener = new UserFeedbackBottomDialog.FeedbackListener() {

            @Override
            public void onFeedbackSubmitted(UserFeedbackDialogSubmitData cta, int position) {
                // All four checks must pass before the URL opens. If any fails, the navigator
                // receives a null CTA with the same position.
                if (cta != null && cta.getData() != null && cta.getData().getCaptions() != null && !StringUtils.isNullOrEmpty(cta.getData().getUrl())) {
                    openFeedbackUrl(cta, position);
                    getNavigator().dismissFeedback();
                } else {
                    getNavigator().openCta(null, position);
                }
                // The loader is hidden whichever branch ran.
                view.hideLoader();
            }

            @Override
            public void onCtaClicked(CTA cta, int position) {
                getNavigator().openCta(cta, position);
            }

            @Override
            public void onError(ServerErrorModel model) {
                getNavigator().showError(model);
            }

            @Override
            public void onDismiss() {
                getNavigator().dismissFeedback();
            }

            @Override
            public void onCancelled() {
                // Cancelling is handled the same way as dismissing: both just close the feedback
                // dialog.
                getNavigator().dismissFeedback();
            }

        };
    }


}
