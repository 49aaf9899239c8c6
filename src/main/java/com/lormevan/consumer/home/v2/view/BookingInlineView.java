/*
 * Contract for an inline booking view: it binds booking data with back and payment state strings
 * or with a model, takes card action callbacks, attaches to a parent and reports an int type.
 */
package com.lormevan.consumer.home.v2.view;

import android.view.ViewGroup;

import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;

public interface BookingInlineView {
    void bindInline(BookingInlineData data, String currentBackState, String currentPaymentState);

    void bindData(BookingInlineData data, Object model);

    void setActionListener(UpcomingBookingView.ActionListener upcomingBookingCardActions);

    void attachTo(ViewGroup currentItemViews);

    int getType();
}
