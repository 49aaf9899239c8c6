package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcItemBinder;
import com.lormevan.consumer.hotel_v2.view.HotelMrcAmenityView;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of R.layout.item_hotel_mrc_rate_plan_view_shorten: the short form of a room category's card, with a gradient over its image. */
public class ItemHotelMrcRatePlanViewShortenBinding extends LayoutOnlyBinding {
    public final OyoLinearLayout cardDetail;
    public final UrlImageView hotelImage;
    public final OyoTextView tvSoldOutTag;
    public final OyoTextView tvTitle;
    public final OyoTextView pricingTitleView;
    public final IconImageTextView sizeIconTextView;
    public final IconImageTextView bedIconTextView;
    public final HotelMrcAmenityView amenityView;
    public final OyoConstraintLayout layPrice;
    public final OyoTextView tvAvailPrice;
    public final OyoTextView tvActualPrice;
    public final OyoTextView tvDiscount;
    public final OyoTextView taxTitle;
    public final OyoLinearLayout mrcSelectLay;
    public final OyoTextView tvMrcSelect;
    public final OyoLinearLayout layRatePlan;
    public final View hotelImageGradient;

    public ItemHotelMrcRatePlanViewShortenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.cardDetail = root.findViewById(R.id.card_detail);
        this.hotelImage = root.findViewById(R.id.hotel_image);
        this.tvSoldOutTag = root.findViewById(R.id.tv_sold_out_tag);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.pricingTitleView = root.findViewById(R.id.pricing_title_view);
        this.sizeIconTextView = root.findViewById(R.id.size_icon_text_view);
        this.bedIconTextView = root.findViewById(R.id.bed_icon_text_view);
        this.amenityView = root.findViewById(R.id.amenity_view);
        this.layPrice = root.findViewById(R.id.lay_price);
        this.tvAvailPrice = root.findViewById(R.id.tv_avail_price);
        this.tvActualPrice = root.findViewById(R.id.tv_actual_price);
        this.tvDiscount = root.findViewById(R.id.tv_discount);
        this.taxTitle = root.findViewById(R.id.tax_title);
        this.mrcSelectLay = root.findViewById(R.id.mrc_select_lay);
        this.tvMrcSelect = root.findViewById(R.id.tv_mrc_select);
        this.layRatePlan = root.findViewById(R.id.lay_rate_plan);
        this.hotelImageGradient = root.findViewById(R.id.hotel_image_gradient);
        setRootTag(root);
    }

    /** The card's prices: the payable amount, the struck-out price and the discount. */
    public void setBinder(HotelMrcItemBinder binder) {
        tvAvailPrice.setText(binder.getPayableAmount());
        tvActualPrice.setText(binder.getSlasherPrice());
        tvDiscount.setText(binder.getDiscountPercentage());
    }
}
