/*
 * Displays hotel reviews in a RecyclerView, optionally preceded by a ratings header row in the
 * legacy layout. setRatingsAndReviews loads the full list, inserting a placeholder review at
 * position 0 when a header is shown, and derives displayedReviews from it through filterReviews.
 * appendReviews adds a further page to both lists and notifies only the inserted range.
 * updateImageReportStatus rewrites image report flags on one displayed review and refreshes that
 * row. Item count, view types and binding all read displayedReviews, and image clicks on rows are
 * forwarded to the registered Listener.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewHeadingView;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter Class to display the list of reviews in Hotel Ratings & Reviews page
 */
public final class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion(null);
    public static final int PAGE_SIZE = 8;
    /**
     * -1 means no header row; setRatingsAndReviews sets it to 0 when ratings are given in the
     * legacy layout.
     */
    public int headerPosition = -1;
    /**
     * The list passed to setRatingsAndReviews, kept by reference; appendReviews adds to it in
     * place.
     */
    public List<ReviewData> reviews;
    /**
     * What the RecyclerView shows, built by filterReviews as a new mutable list, so appending to
     * it does not change reviews.
     */
    public List<ReviewData> displayedReviews;
    /**
     * When empty, filterReviews returns a copy of its input; when non-empty, it switches
     * filterReviews to the index path. setRatingsAndReviews clears it on each load.
     */
    public final Set<String> filterKeys = new LinkedHashSet();
    public ReportData reportData;
    public Listener listener;
    public RatingsData ratings;

    /**
     * Read once at construction; it decides header support, holder creation and binding for the
     * whole life of this adapter.
     */
    public final boolean legacyLayout =
            !VersionConfigManager.getInstance().isNewThemeEnabled();

    /**
     * Looks up the current Listener at click time, so setListener may be called after rows exist;
     * when no listener is set, the click is dropped.
     */
    public final ReviewRowListener rowListener = new ReviewRowListener() {
        @Override
        public void onReviewImageClicked(ReviewData reviewData, int position, ReportData reportData) {
            Intrinsics.checkNotNullParameter(reviewData, "reviewData");
            Listener listener = getListener();
            if (listener != null) {
                listener.onReportClick(reviewData, position, reportData);
            }
        }
    };

    /**
     * Finds the first displayed review whose id equals the given review's id, sets each of its
     * images' report status from reportMap, then redraws only that row and stops. A null review, a
     * null displayed list or no match changes nothing and notifies nothing.
     */
    public final void updateImageReportStatus(ReviewData review, HashMap<Integer, Boolean> reportMap) {

        List<ReviewImageItem> images;
        if (review != null && displayedReviews != null) {
            List<ReviewData> displayedReviewsList = displayedReviews;
            int size = displayedReviewsList.size();
            for (int i = 0; i < size; i++) {

                if (Intrinsics.areEqual(review.getReviewId(), displayedReviewsList.get(i).getReviewId())) {
                    images = displayedReviewsList.get(i).getImages();
                    if (images != null) {
                        int size1 = images.size();
                        for (int j = 0; j < size1; j++) {
                            ReviewImageItem image = images.get(j);
                            // containsKey is checked first so that images absent from the map keep
                            // their status instead of receiving null.
                            if (reportMap != null && reportMap.containsKey(image != null ? image.getImageId() : null)) {
                                if (image != null) {
                                    image.setReportStatus(reportMap.get(image.getImageId()));
                                }
                            }
                        }
                    }
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Counts are taken before and after adding, so notifyItemRangeInserted covers only the newly
     * displayed rows: with 8 rows displayed and 8 new reviews passing the filter, it reports 8
     * items inserted at position 8.
     */
    public final void appendReviews(List<ReviewData> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        List<ReviewData> mSelectedReviews = reviews;
        int originalSize = BooleanUtils.orZero(mSelectedReviews != null ? Integer.valueOf(mSelectedReviews.size()) : null);
        List<ReviewData> mSelectedReviews2 = reviews;
        if (mSelectedReviews2 != null)
            mSelectedReviews2.addAll(data);

        List<ReviewData> mSelectedReviews3 = displayedReviews;
        int originalFilteredSize = BooleanUtils.orZero(mSelectedReviews3 != null ? Integer.valueOf(mSelectedReviews3.size()) : null);
        List<ReviewData> mSelectedReviews4 = displayedReviews;
        if (mSelectedReviews4 != null) {
            // originalSize, the size of the full list before this page, is used as the offset, so
            // a new review's index in reviews equals its index in data plus that offset; the
            // header is not added again.
            List<ReviewData> filteredReviews = filterReviews(data, originalSize, false);
            mSelectedReviews4.addAll(filteredReviews);
        }

        List<ReviewData> mSelectedReviews5 = displayedReviews;
        int newFilteredSize = BooleanUtils.orZero(mSelectedReviews5 != null ? Integer.valueOf(mSelectedReviews5.size()) : null);
        notifyItemRangeInserted(originalFilteredSize, newFilteredSize - originalFilteredSize);
    }

    /**
     * Empties both lists in place and redraws everything; headerPosition and ratings keep their
     * values.
     */
    public final void clearReviews() {
        List<ReviewData> allReviews = reviews;
        if (allReviews != null)
            allReviews.clear();
        List<ReviewData> displayedReviews = this.displayedReviews;
        if (displayedReviews != null)
            displayedReviews.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // In the legacy layout, the header holder binds ratings and skips the placeholder review
        // at its position; null ratings leave the header unbound.
        if (legacyLayout) {
            if (holder instanceof RatingsHeaderViewHolder) {
                if ((ratings != null)) {
                    ((RatingsHeaderViewHolder) holder).bind(ratings);
                }
            } else {
                List<ReviewData> displayedReviewsList = displayedReviews;
                if (displayedReviewsList != null) {
                    // The position indexes displayedReviews directly, which lines up because the
                    // header placeholder occupies index 0.
                    ReviewData reviewData = displayedReviewsList.get(position);
                    if (reviewData != null) {
                        ReviewViewHolder reviewHolderView = (holder instanceof ReviewViewHolder ? (ReviewViewHolder) holder : null);
                        if (reviewHolderView != null) {
                            reviewHolderView.bind(reviewData, reportData);
                        }
                    }
                }
            }
        } else {
            List<ReviewData> displayedReviewsList = displayedReviews;
            if (displayedReviewsList != null) {
                ReviewData reviewData = displayedReviewsList.get(position);
                if (reviewData != null) {
                    ReviewViewHolder reviewHolderView = (holder instanceof ReviewViewHolder ? (ReviewViewHolder) holder : null);
                    if (reviewHolderView != null) {
                        reviewHolderView.bind(reviewData, reportData);
                    }
                }
            }
        }
    }

    public final void setRatingsAndReviews(List<ReviewData> reviews, RatingsData ratings, ReportData reportData) {

        // A header appears only when ratings are given and the legacy layout is active.
        if (ratings != null && legacyLayout) {
            headerPosition = 0;
            // Inserts a placeholder into the caller's list at index 0 so the header has a slot:
            // the item count grows by one and position 0 reports view type 10.
            if (reviews != null)
                reviews.add(0, new ReviewData(null, null, null, null, null, null, 0, null, 0, null, null, null, null, null, null, null, 65535, null));
            this.ratings = ratings;
        } else {
            // With headerPosition at -1, no position matches it, so every row gets view type 12.
            headerPosition = -1;
        }

        // Clearing the filters before rebuilding makes filterReviews return a plain copy of
        // reviews.
        filterKeys.clear();

        this.reviews = reviews;
        // Mask 6 makes filterReviewsDefaults use offset 0 and addHeader true; a null reviews list
        // is replaced by ListUtils.emptyList().
        this.displayedReviews = filterReviewsDefaults(this, reviews != null ? reviews : ListUtils.emptyList(), 0, false, 6, null);
        this.reportData = reportData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The new theme ignores viewType, so every row becomes a review row.
        return legacyLayout ? createLegacyViewHolder(parent, viewType) : getViewHolder(parent);
    }

    private RecyclerView.ViewHolder createLegacyViewHolder(ViewGroup parent, int viewType) {
        // 10 is the header type from getItemViewType; any other type, normally 12, becomes a
        // review row that reports clicks through rowListener.
        if (viewType == 10) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            RatingReviewHeadingView ratingReviewHeadingView = new RatingReviewHeadingView(context, null, 0, 6, null);
            return new RatingsHeaderViewHolder(ratingReviewHeadingView);
        } else {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            RatingReviewRowView ratingReviewRowView = new RatingReviewRowView(context);
            ratingReviewRowView.setListener(rowListener);
            return new ReviewViewHolder(ratingReviewRowView);
        }
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RatingReviewRowView ratingReviewRowView = new RatingReviewRowView(context);
        ratingReviewRowView.setListener(rowListener);
        return new ReviewViewHolder(ratingReviewRowView);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final Listener getListener() {
        return listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only headerPosition gets type 10; when headerPosition is -1, no position matches.
        if (position == headerPosition) {
            return 10;
        } else {
            return 12;
        }
    }

    @Override
    public int getItemCount() {
        List<ReviewData> displayedReviewsList = displayedReviews;
        return BooleanUtils.orZero(displayedReviewsList != null ? Integer.valueOf(displayedReviewsList.size()) : null);
    }

    public interface Listener {
        public void onReportClick(ReviewData reviewData, int position, ReportData reportData);
    }

    /**
     * With no filter keys, returns a mutable copy of reviews. Otherwise it builds a set of
     * indexes, which holds only headerPosition when addHeader is true and a header exists. It
     * keeps the indexes at or above offset, sorts them and maps each to reviews.get(index -
     * offset). Example: a header at 0 with offset 0 gives [reviews.get(0)], while offset 8 drops
     * index 0 and gives an empty list.
     */
    public final List<ReviewData> filterReviews(
            List<? extends ReviewData> reviews,
            int offset,
            boolean addHeader) {
        if (filterKeys.isEmpty()) {
            return CollectionsKt.toMutableList(reviews);
        } else {
            Set filteredIndexes = new LinkedHashSet();
            if (addHeader && headerPosition != -1) {
                filteredIndexes.add(headerPosition);
            }
            return SequencesKt.toMutableList(SequencesKt.map(SequencesKt.sorted(SequencesKt.filter(CollectionsKt.asSequence(filteredIndexes), new IndexAtLeastFilter(offset))), new OffsetReviewMapper(reviews, offset)));
        }
    }

    /**
     * Kotlin Function1 predicate for the sequence filter: invoke unboxes the Number argument and
     * keeps it when it is at least threshold.
     */
    static final class IndexAtLeastFilter extends Lambda implements Function1 {
        final int threshold;

        IndexAtLeastFilter(int threshold) {
            super(1);
            this.threshold = threshold;
        }

        public final Boolean matches(int index) {
            return index >= threshold;
        }

        @Override
        public Object invoke(Object param) {
            return matches(((Number) param).intValue());
        }
    }

    /**
     * Kotlin Function1 that maps a list index back to a review in the given list; because the
     * filter runs first, index - offset is never negative.
     */
    static final class OffsetReviewMapper extends Lambda implements Function1 {
        final List<ReviewData> reviews;
        final int offset;

        OffsetReviewMapper(List<? extends ReviewData> reviews, int offset) {
            super(1);
            this.reviews = (List<ReviewData>) reviews;
            this.offset = offset;
        }

        public final ReviewData reviewAt(int index) {
            return reviews.get(index - offset);
        }

        @Override
        public Object invoke(Object param) {
            return reviewAt(((Number) param).intValue());
        }
    }

    /**
     * Holds no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Applies Kotlin-style default arguments: when (mask & 2) is set, offset becomes 0, and when
     * (mask & 4) is set, addHeader becomes true; otherwise the passed values are used. With mask 6
     * and offset 5, filterReviews gets offset 0 and addHeader true.
     */
    public static List filterReviewsDefaults(ReviewsAdapter receiver, List params, int offset, boolean addHeader, int mask, Object marker) {
        return receiver.filterReviews(params, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? true : addHeader);
    }
}
