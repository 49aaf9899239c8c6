/*
 * Stateless function object that builds a new ReportViewModel each time invoke runs. The fragment
 * wraps it in a ViewModelFactory, and the single INSTANCE serves every use.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ReportViewModel;

// Creates the view model shared with the hosting activity.
public final class ImageReportBottomSheetFragment$ReportViewModelProvider extends Lambda<ReportViewModel> implements Function0<ReportViewModel> {
    public static final ImageReportBottomSheetFragment$ReportViewModelProvider INSTANCE = new ImageReportBottomSheetFragment$ReportViewModelProvider();

    public ImageReportBottomSheetFragment$ReportViewModelProvider() {
        super(0);
    }

    @Override
    public final ReportViewModel invoke() {
        return new ReportViewModel();
    }
}
