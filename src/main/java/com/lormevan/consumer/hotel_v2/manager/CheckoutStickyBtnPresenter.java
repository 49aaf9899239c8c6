package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;

import unnamed.CheckoutStickyBtnView;
import unnamed.EventsManager;
import unnamed.PaymentHostPresenter;

/**
 * The checkout sheet's sticky booking button: the page's booking button presenter in the checkout
 * flow (2001, whose sign-in goes through the page), on the page's events manager and a navigator of
 * the activity.
 */
public final class CheckoutStickyBtnPresenter extends BookingBtnPresenter {

    private CheckoutStickyBtnView stickyView;

    public CheckoutStickyBtnPresenter(BaseActivity activity, EventsManager eventsManager) {
        super(eventsManager, new PaymentHostPresenter(activity), 2001, null, -1);
    }

    public void attachView(CheckoutStickyBtnView view) {
        this.stickyView = view;
    }

    /** The sheet's name for onCtaClicked. */
    public void onCtaClick(int source, CTAData ctaData, String category, String clickType) {
        onCtaClicked(source, ctaData, category, clickType);
    }
}
