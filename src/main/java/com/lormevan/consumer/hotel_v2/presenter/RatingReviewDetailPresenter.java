/*
 * Loads a hotel's reviews page by page and pushes each page to a RatingReviewDetailView. The
 * constructor reads the hotel id, sort option and review source from the Intent, and start then
 * initialises the view and requests the first page. fetchReviews passes this presenter to the
 * interactor as its callback, so results come back through onReviewsFetched or
 * onReviewsFetchFailed. The fields offset, hasMore, sortOption, filterType and source are shared
 * by every request; changing the sort or filter resets paging and clears the view before
 * reloading.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import android.content.Intent;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem;

import java.util.List;

import unnamed.BooleanUtils;
import unnamed.HotelV2AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PaymentHostPresenter;
import unnamed.RatingReviewDetailView;
import unnamed.RatingReviewInteractor;
import unnamed.RatingReviewPresenterContract;

public final class RatingReviewDetailPresenter extends BasePresenter implements RatingReviewPresenterContract {
    public final RatingReviewDetailView view;
    public final RatingReviewInteractor interactor;
    public final PaymentHostPresenter navigator;
    public int pageSize;
    public int offset;
    public int startOffset;
    public boolean hasMore;
    public Integer hotelId;
    public String sortOption;
    public final HotelV2AnalyticsLogger tracker;
    public int filterType;
    public String source;

    public RatingReviewDetailPresenter(RatingReviewDetailView view, RatingReviewInteractor interactor, PaymentHostPresenter navigator, Intent intent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.view = view;
        this.interactor = interactor;
        this.navigator = navigator;
        // A page holds 20 reviews, and offset starts at startOffset, which the constructor leaves
        // at its int default of 0. filterType starts at 1, the same value that the "all" filter
        // selects.
        this.pageSize = 20;
        this.offset = this.startOffset;
        this.hasMore = true;
        this.tracker = new HotelV2AnalyticsLogger();
        this.filterType = 1;
        this.source = "review";
        // readIntent runs last so that its values replace the defaults set above.
        readIntent(intent);
    }

    public final void loadReviews() {
        Integer num;
        // A missing extra, or an id of 0 or less, skips the fetch. For example, a non-int
        // "hotel_id" extra yields the -1 default and no request is made.
        if (BooleanUtils.orZero(this.hotelId) > 0 && (num = this.hotelId) != null) {
            Intrinsics.checkNotNull(num);
            fetchReviews(num.intValue(), this.offset, this.pageSize, this.sortOption, this.filterType);
        }
    }

    @Override
    public void onLoadMore() {
        // Once a response marks the last page, hasMore stays false until resetPaging, so scrolling
        // further sends no requests.
        if (this.hasMore) {
            loadReviews();
        }
    }

    @Override
    public void onSortClicked() {
        this.tracker.trackSortClicked();
    }

    @Override
    public void onReviewsFetchFailed(ServerErrorModel serverErrorModel, Integer num) {
        Intrinsics.checkNotNullParameter(serverErrorModel, "error");
        this.view.finishLoading();
        // A failure on the first page clears the list in the view; a failure on a later page keeps
        // the reviews already shown.
        if (this.offset == this.startOffset) {
            this.view.resetReviews();
            return;
        }
    }

    @Override
    public void onReviewsFetched(RatingReviewDetailData ratingReviewDetailData) {
        if (ratingReviewDetailData != null) {
            // hasMore is the opposite of isLast, and a null isLast counts as not last.
            this.hasMore = !BooleanUtils.isTrue(ratingReviewDetailData.isLast());
            // The next request starts at the offset the server returns, and a null offset becomes
            // 0. For example, a page that returns nextOffset 40 and isLast false sets offset to 40
            // and hasMore to true.
            int y = BooleanUtils.orZero(ratingReviewDetailData.getNextOffset());
            this.offset = y;
            this.view.onReviewsLoaded(ratingReviewDetailData);
        }
    }

    @Override
    public void onFilterSelected(String str) {
        int i;
        if (str == null) {
            return;
        }
        // Maps the selected review source to its filter type
        int hashCode = str.hashCode();
        // The switch matches on String.hashCode and then confirms each branch with equals. Any
        // other string returns early and leaves the filter and the list unchanged.
        if (hashCode != -1240244679) {
            if (hashCode == 96673) {
                if (!str.equals("all")) {
                    return;
                }
                i = 1;
            } else if (hashCode != 110533 || !str.equals("oyo")) {
                return;
            } else {
                i = 0;
            }
        } else if (!str.equals("google")) {
            return;
        } else {
            i = 2;
        }
        this.filterType = i;
        resetPaging();
        loadReviews();
    }

    /**
     * This rewinds to startOffset and clears the view, so the next loadReviews fetches the first
     * page again.
     */
    public final void resetPaging() {
        this.hasMore = true;
        this.offset = this.startOffset;
        this.view.resetReviews();
    }

    @Override
    public void onReviewImageClicked(ReviewData reviewData, int i, ReportData reportData) {
        Intrinsics.checkNotNullParameter(reviewData, "review");
        List<ReviewImageItem> images = reviewData.getImages();
        // The index must be within the image list. When the review has no images, tracking is
        // skipped but the report sheet is still shown.
        ReviewImageItem reviewImageItem = images != null ? images.get(i) : null;
        if (reviewImageItem != null) {
            HotelV2AnalyticsLogger hotelV2AnalyticsLogger = this.tracker;
            if (hotelV2AnalyticsLogger != null) {
                hotelV2AnalyticsLogger.trackReviewImageClicked("Hotel Details R&R page", reviewImageItem);
            }
        }
        this.view.showReportSheet(reviewData, i, reportData);
    }

    public void fetchReviews(int i, int i2, int i3, String str, int i4) {
        // The fixed tag string is forwarded with every request, together with the current source.
        this.interactor.getRatingReviews(this, i, i2, i3, str, "hotel_review_detail_api_call_tag", i4, this.source);
    }

    public final void readIntent(Intent intent) {
        // Without a "hotel_id" extra, the navigator is told to show an error and finish, and
        // hotelId stays null, so loadReviews does nothing.
        if (intent != null && intent.hasExtra("hotel_id")) {
            this.hotelId = Integer.valueOf(intent.getIntExtra("hotel_id", -1));
            this.sortOption = intent.getStringExtra("REVIEW_SORT_OPTION");
            // An empty or missing category extra keeps the default source "review".
            String str = BooleanUtils.nullIfEmpty(intent.getStringExtra("category_review_gmb"));
            if (str != null) {
                this.source = str;
            }
            return;
        }
        this.navigator.showErrorAndFinish();
    }

    @Override
    public void onSortOptionSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "sortOption");
        this.sortOption = str;
        // Paging is reset so the newly sorted first page replaces the list.
        resetPaging();
        loadReviews();
        this.tracker.trackSortSelected(str);
    }

    @Override
    public void start() {
        super.start();
        this.view.initViews();
        loadReviews();
        this.tracker.trackRatingPageOpened();
    }
}
