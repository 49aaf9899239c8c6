package com.lormevan.consumer.booking.presenter;

import unnamed.ActivityView;
import unnamed.BookingInteractor;
import unnamed.ModificationDialogView;
import unnamed.TaskManager;

/** The modification presenter of the new theme. */
public class BookingModificationPresenterImpV2 extends BookingModificationPresenterImpl {
    public BookingModificationPresenterImpV2(ActivityView activityView, BookingInteractor bookingInteractor,
                                             ModificationDialogView dialog, TaskManager executor) {
        super(activityView, bookingInteractor, dialog, executor);
    }
}
