package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.view.custom.PartialPaymentTabView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/**
 * The views of R.layout.widget_partial_payment: title, the payment tabs, amount with its breakup
 * icon, offer timer, preferred payment, offers and the CTA.
 */
public final class WidgetPartialPaymentBinding {
    public final LinearLayout container;
    public final TextView title;
    public final LinearLayout tabsContainer;
    public final PartialPaymentTabView payAtHotelTab;
    public final PartialPaymentTabView partialPayTab;
    public final PartialPaymentTabView fullPayTab;
    public final TextView amountTitle;
    public final SimpleIconView priceBreakupIcon;
    public final TextView slasherPrice;
    public final TextView amount;
    public final OfferTimerView timer;
    public final View separator;
    public final PreferredPaymentBinding preferredPayment;
    public final LinearLayout offersContainer;
    public final OyoButtonView ctaButton;
    public final View ctaSubtitleSpacer;
    public final TextView ctaSubtitle;

    private WidgetPartialPaymentBinding(LinearLayout root) {
        this.container = root;
        this.title = root.findViewById(R.id.title);
        this.tabsContainer = root.findViewById(R.id.tabs_container);
        this.payAtHotelTab = root.findViewById(R.id.pay_at_hotel_tab);
        this.partialPayTab = root.findViewById(R.id.partial_pay_tab);
        this.fullPayTab = root.findViewById(R.id.full_pay_tab);
        this.amountTitle = root.findViewById(R.id.amount_title);
        this.priceBreakupIcon = root.findViewById(R.id.price_breakup_icon);
        this.slasherPrice = root.findViewById(R.id.slasher_price);
        this.amount = root.findViewById(R.id.amount);
        this.timer = root.findViewById(R.id.timer);
        this.separator = root.findViewById(R.id.separator);
        this.preferredPayment = PreferredPaymentBinding.bind(root.findViewById(R.id.preferred_payment));
        this.offersContainer = root.findViewById(R.id.offers_container);
        this.ctaButton = root.findViewById(R.id.cta_button);
        this.ctaSubtitleSpacer = root.findViewById(R.id.cta_subtitle_spacer);
        this.ctaSubtitle = root.findViewById(R.id.cta_subtitle);
    }

    public LinearLayout getRoot() {
        return container;
    }

    public static WidgetPartialPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.widget_partial_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WidgetPartialPaymentBinding(root);
    }
}
