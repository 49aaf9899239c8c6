package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.DottedLine;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of the layout that BcpBookingInfoBinding binds. */
public abstract class BcpBookingInfoBaseBinding extends ViewDataBinding {
    public final OyoShimmerLayout bcpShimmer;
    public final OyoLinearLayout rootLayout;
    public final OyoLinearLayout bookingInfoCheckIn;
    public final OyoLinearLayout bookingInfoCheckOut;
    public final DottedLine bookingInfoDottedLine;
    public final OyoTextView bookingInfoDuration;
    public final SmartIconView bookingInfoIcon;
    public final OyoTextView bookingInfoSubTitle;
    public final OyoTextView bookingInfoTitle;
    public final UrlImageView inlineLogo;
    public final OyoTextView inlineSubtitle;
    public final OyoTextView inlineTitle;

    protected BcpBookingInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, OyoShimmerLayout bcpShimmer, OyoLinearLayout rootLayout, OyoLinearLayout bookingInfoCheckIn, OyoLinearLayout bookingInfoCheckOut, DottedLine bookingInfoDottedLine, OyoTextView bookingInfoDuration, SmartIconView bookingInfoIcon, OyoTextView bookingInfoSubTitle, OyoTextView bookingInfoTitle, UrlImageView inlineLogo, OyoTextView inlineSubtitle, OyoTextView inlineTitle) {
        super(bindingComponent, root, localFieldCount);
        this.bcpShimmer = bcpShimmer;
        this.rootLayout = rootLayout;
        this.bookingInfoCheckIn = bookingInfoCheckIn;
        this.bookingInfoCheckOut = bookingInfoCheckOut;
        this.bookingInfoDottedLine = bookingInfoDottedLine;
        this.bookingInfoDuration = bookingInfoDuration;
        this.bookingInfoIcon = bookingInfoIcon;
        this.bookingInfoSubTitle = bookingInfoSubTitle;
        this.bookingInfoTitle = bookingInfoTitle;
        this.inlineLogo = inlineLogo;
        this.inlineSubtitle = inlineSubtitle;
        this.inlineTitle = inlineTitle;
    }
}
