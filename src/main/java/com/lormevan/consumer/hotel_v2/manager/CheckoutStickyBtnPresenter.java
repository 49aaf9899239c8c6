package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;

import unnamed.CheckoutStickyBtnView;
import unnamed.EventsManager;

/**
 * The checkout sheet's sticky booking button: a click hands the chosen CTA to the hotel page
 * through the page's events manager (event 35, which the page runs as a CTA).
 */
public final class CheckoutStickyBtnPresenter {

    private final EventsManager eventsManager;
    private CheckoutStickyBtnView view;

    public CheckoutStickyBtnPresenter(BaseActivity activity, EventsManager eventsManager) {
        this.eventsManager = eventsManager;
    }

    public void attachView(CheckoutStickyBtnView view) {
        this.view = view;
    }

    /** A CTA without data has nothing to run, and is dropped. */
    public void onCtaClick(int source, CTAData ctaData, String category, String clickType) {
        if (ctaData == null) {
            return;
        }
        CTA cta = new CTA();
        cta.setCategory(category);
        cta.setCtaData(ctaData);
        cta.setClickType(clickType);
        eventsManager.sendEvent(35, cta);
    }
}
