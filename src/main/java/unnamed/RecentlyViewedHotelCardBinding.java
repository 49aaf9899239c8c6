/*
 * Abstract data-binding class for the recently-viewed card layout, exposing its child views as
 * final fields. Both inflate methods produce instances by inflating
 * recently_viewed_hotel_card_layout through ViewDataBinding.inflateInternal and casting the result
 * to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.my6.android.R;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.HomeHotelRatingView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public abstract class RecentlyViewedHotelCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final HomeHotelRatingView ratingView;

    public final OyoTextView reviewText;

    public final OyoTextView countText;

    public final FlexboxLayout amenitiesLayout;

    public final UrlImageView imageView;

    public final OyoTextView nameText;

    public final OyoTextView priceText;

    public final OyoTextView taxText;

    /**
     * Parameter and field names differ: titleText is stored in nameText and journeyLabel in
     * countText. Because several parameters share one text view type, the parameter positions, not
     * the names, decide which view lands in each field.
     */
    public RecentlyViewedHotelCardBinding(Object obj, View view, int i, CardView cardView, OyoTextView titleText, OyoTextView priceText, UrlImageView imageView, OyoTextView taxText,
                                          FlexboxLayout amenitiesLayout,
                                          HomeHotelRatingView ratingView, OyoTextView reviewText, OyoTextView journeyLabel) {
        // The three values go to ViewDataBinding's constructor as the binding component, the root
        // view and the local field count.
        super(obj, view, i);
        this.cardView = cardView;
        this.nameText = titleText;
        this.priceText = priceText;
        this.imageView = imageView;
        this.taxText = taxText;
        this.amenitiesLayout = amenitiesLayout;
        this.ratingView = ratingView;
        this.reviewText = reviewText;
        this.countText = journeyLabel;
    }

    public static RecentlyViewedHotelCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Delegates to the four-argument overload with the default data-binding component, so both
        // paths inflate the same layout.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentlyViewedHotelCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        // z decides whether the inflated view is attached to viewGroup. The cast requires the
        // binding created for this layout id to extend this class.
        return (RecentlyViewedHotelCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recently_viewed_hotel_card_layout, viewGroup, z, component);
    }
}
