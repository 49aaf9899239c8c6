package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Views of R.layout.hotel_rating_review_header, the rating and reviews widget's header (included as rating_header). */
public final class HotelRatingReviewHeaderBinding {
    public final LinearLayout ratingHeaderLayout;
    public final OyoTextView seeAll;
    public final LinearLayout ratingHeaderToInherit;
    public final OyoTextView ratingTagTv;
    public final OyoTextView detailedTextTV;
    public final LinearLayout ratingHeaderDefault;
    public final FrameLayout vsHeader;
    public final RatingBreakupView ratingBreakupV2Vn;

    private HotelRatingReviewHeaderBinding(LinearLayout root) {
        ratingHeaderLayout = root;
        seeAll = root.findViewById(R.id.see_all);
        ratingHeaderToInherit = root.findViewById(R.id.rating_header_to_inherit);
        ratingTagTv = root.findViewById(R.id.rating_tag_tv);
        detailedTextTV = root.findViewById(R.id.detailed_text_tv);
        ratingHeaderDefault = root.findViewById(R.id.rating_header_default);
        vsHeader = root.findViewById(R.id.vs_header);
        ratingBreakupV2Vn = root.findViewById(R.id.rating_breakup_v2_vn);
    }

    public static HotelRatingReviewHeaderBinding bind(View view) {
        return new HotelRatingReviewHeaderBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return ratingHeaderLayout;
    }
}
