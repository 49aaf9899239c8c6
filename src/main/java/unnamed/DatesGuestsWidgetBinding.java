package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DatesGuestBinder;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The views of R.layout.dates_guests_widget (the hotel page's dates, guests, contact and corporate
 * booking card) and its two variables: the binder (title and corporate message) and the contact
 * tile's click handler.
 */
public final class DatesGuestsWidgetBinding {
    private final View root;
    public final OyoTextView widgetTitle;
    public final OyoLinearLayout datesGuestsContainer;
    public final OyoTextView dateGuestTitle;
    public final OyoTextView dateGuestSubtitle;
    public final View layDates;
    public final OyoTextView dateInfo;
    public final View layGuest;
    public final OyoTextView guestCountInfo;
    public final View contactDetailTile;
    public final OyoTextView tvBookingName;
    public final View contactDetailLabel;
    public final OyoTextView tvGstin;
    public final LinearLayout policyListContainer;
    public final View switchContainer;
    public final OyoTextView corporateMessage;
    public final SwitchCompat isCorporateSwitch;
    public final View corporateCard;
    public final OyoTextView corporateNameTv;
    public final OyoEditText buListContainer;
    private DatesGuestBinder binder;
    private View.OnClickListener clickHandler;

    private DatesGuestsWidgetBinding(View root) {
        this.root = root;
        this.widgetTitle = root.findViewById(R.id.widget_title);
        this.datesGuestsContainer = root.findViewById(R.id.dates_guests_container);
        this.dateGuestTitle = root.findViewById(R.id.date_guest_title);
        this.dateGuestSubtitle = root.findViewById(R.id.date_guest_subtitle);
        this.layDates = root.findViewById(R.id.lay_dates);
        this.dateInfo = root.findViewById(R.id.date_info);
        this.layGuest = root.findViewById(R.id.lay_guest);
        this.guestCountInfo = root.findViewById(R.id.guest_count_info);
        this.contactDetailTile = root.findViewById(R.id.contact_detail_tile);
        this.tvBookingName = root.findViewById(R.id.tv_booking_name);
        this.contactDetailLabel = root.findViewById(R.id.contact_detail_label);
        this.tvGstin = root.findViewById(R.id.tv_gstin);
        this.policyListContainer = root.findViewById(R.id.policy_list_container);
        this.switchContainer = root.findViewById(R.id.switch_container);
        this.corporateMessage = root.findViewById(R.id.corporate_message);
        this.isCorporateSwitch = root.findViewById(R.id.is_corporate_switch);
        this.corporateCard = root.findViewById(R.id.corporate_card);
        this.corporateNameTv = root.findViewById(R.id.corporate_name_tv);
        this.buListContainer = root.findViewById(R.id.bu_list_container);
    }

    public View getRoot() {
        return root;
    }

    public DatesGuestBinder getBinder() {
        return binder;
    }

    /** Shows the widget title (hidden when empty) and, for an eligible user, the corporate message. */
    public void setBinder(DatesGuestBinder binder) {
        this.binder = binder;
        String title = binder == null ? null : binder.getTitle();
        widgetTitle.setText(title);
        widgetTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        if (binder != null && binder.isCorporateEligible() && !binder.getCorporateMessage().isEmpty()) {
            corporateMessage.setText(binder.getCorporateMessage());
        }
    }

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /** The contact tile's click handler; null leaves the tile without one. */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        contactDetailTile.setOnClickListener(clickHandler);
        contactDetailTile.setClickable(clickHandler != null);
    }

    public static DatesGuestsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DatesGuestsWidgetBinding(inflater.inflate(R.layout.dates_guests_widget, parent, attachToParent));
    }
}
