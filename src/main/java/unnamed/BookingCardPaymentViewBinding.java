package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Views of R.layout.booking_card_payment_view (BookingCardPaymentView). */
public final class BookingCardPaymentViewBinding {
    public final LinearLayout root;
    public final LinearLayout paymentContainer;
    public final OyoTextView tvHotelStatus;
    public final OyoTextView tvBookingRefId;
    public final OyoTextView tvHotelAddress;
    public final View ivHotelCheckinCheckout;
    public final OyoTextView tvHotelCheckinCheckout;
    public final View hqHotelOca;
    public final View clAmountInfo;
    public final View amountDivider;
    public final BookingCardPaidAmountBinding clPaidAmount;
    public final View cvPayAtHotel;
    public final OyoTextView tvLeftTitle;
    public final OyoTextView tvPaidAmount;
    public final OyoTextView tvHotelAmount;
    public final View buttons;
    public final OyoTextView tvCancelBooking;
    public final OyoTextView tvContinueUrl;
    public final OyoTextView tvContinueUrlDesc;
    public final View clLoaderCard;

    private BookingCardPaymentViewBinding(LinearLayout root) {
        this.root = root;
        this.paymentContainer = root;
        this.tvHotelStatus = root.findViewById(R.id.tv_hotel_status);
        this.tvBookingRefId = root.findViewById(R.id.tv_booking_ref_id);
        this.tvHotelAddress = root.findViewById(R.id.tv_hotel_address);
        this.ivHotelCheckinCheckout = root.findViewById(R.id.iv_hotel_checkin_checkout);
        this.tvHotelCheckinCheckout = root.findViewById(R.id.tv_hotel_checkin_checkout);
        this.hqHotelOca = root.findViewById(R.id.hq_hotel_oca);
        this.clAmountInfo = root.findViewById(R.id.cl_amount_info);
        this.amountDivider = root.findViewById(R.id.amount_divider);
        this.clPaidAmount = BookingCardPaidAmountBinding.bind(root.findViewById(R.id.cl_paid_amount));
        this.cvPayAtHotel = root.findViewById(R.id.cv_pay_at_hotel);
        this.tvLeftTitle = root.findViewById(R.id.tv_left_title);
        this.tvPaidAmount = root.findViewById(R.id.tv_paid_amount);
        this.tvHotelAmount = root.findViewById(R.id.tv_hotel_amount);
        this.buttons = root.findViewById(R.id.buttons);
        this.tvCancelBooking = root.findViewById(R.id.tv_cancel_booking);
        this.tvContinueUrl = root.findViewById(R.id.tv_continue_url);
        this.tvContinueUrlDesc = root.findViewById(R.id.tv_continue_url_desc);
        this.clLoaderCard = root.findViewById(R.id.cl_loader_card);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BookingCardPaymentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.booking_card_payment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BookingCardPaymentViewBinding(root);
    }
}
