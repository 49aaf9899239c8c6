package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Views of R.layout.booking_card_widget (BookingCardWidgetViewNewTheme). */
public final class BookingCardWidgetBinding {
    public final FrameLayout root;
    public final View deleteBackground;
    public final LinearLayout bookingInfoContainer;
    public final OyoLinearLayout clStatusBanner;
    public final SimpleIconView ivStatusBannerIcon;
    public final OyoTextView tvStatusBannerHeading;
    public final OyoTextView tvStatusBannerDesc;
    public final OyoTextView tvStatusBannerActionBtn;
    public final UrlImageView ivHotelImage;
    public final OyoTextView tvHotelName;
    public final OyoTextView tvHotelLocation;
    public final OyoTextView tvBookingDate;
    public final OyoLinearLayout llHotelStatusLabel;
    public final SmartIconView infoIcon;
    public final OyoTextView tvHotelStatusLabel;
    public final BookingCardPaymentView partialPaymentCard;
    public final OyoButtonView btnPrimaryCta;
    public final LinearLayout llCardActions;
    public final RecyclerView rvCardActions;

    private BookingCardWidgetBinding(FrameLayout root) {
        this.root = root;
        this.deleteBackground = root.findViewById(R.id.delete_background);
        this.bookingInfoContainer = root.findViewById(R.id.booking_info_container);
        this.clStatusBanner = root.findViewById(R.id.cl_status_banner);
        this.ivStatusBannerIcon = root.findViewById(R.id.iv_status_banner_icon);
        this.tvStatusBannerHeading = root.findViewById(R.id.tv_status_banner_heading);
        this.tvStatusBannerDesc = root.findViewById(R.id.tv_status_banner_desc);
        this.tvStatusBannerActionBtn = root.findViewById(R.id.tv_status_banner_action_btn);
        this.ivHotelImage = root.findViewById(R.id.iv_hotel_image);
        this.tvHotelName = root.findViewById(R.id.tv_hotel_name);
        this.tvHotelLocation = root.findViewById(R.id.tv_hotel_location);
        this.tvBookingDate = root.findViewById(R.id.tv_booking_date);
        this.llHotelStatusLabel = root.findViewById(R.id.ll_hotel_status_label);
        this.infoIcon = root.findViewById(R.id.info_icon);
        this.tvHotelStatusLabel = root.findViewById(R.id.tv_hotel_status_label);
        this.partialPaymentCard = root.findViewById(R.id.partial_payment_card);
        this.btnPrimaryCta = root.findViewById(R.id.btn_primary_cta);
        this.llCardActions = root.findViewById(R.id.ll_card_actions);
        this.rvCardActions = root.findViewById(R.id.rv_card_actions);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static BookingCardWidgetBinding inflate(LayoutInflater inflater) {
        return new BookingCardWidgetBinding((FrameLayout) inflater.inflate(R.layout.booking_card_widget, null, false));
    }
}
