package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DatesGuestBinder;
import com.lormevan.consumer.hotel_v2.view.custom.HotelDateGuestLayout;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The views of R.layout.hotel_dates_guests_view that the older dates widget (DatesGuestsWidgetView)
 * reads: the dates and guests, and the corporate booking's switch, manager and message.
 */
public abstract class DatesGuestsBinding extends ViewDataBinding {
    public final LinearLayout dateGuestsSection;
    public final HotelDateGuestLayout datesView;
    public final LinearLayout guestRoomSection;
    public final OyoTextView corporateHeader;
    public final OyoSwitch corporateSwitch;
    public final LinearLayout corporateDetailView;
    public final OyoTextView corporateTitle;
    public final OyoTextView managerName;
    public final EditText messageInput;

    protected DatesGuestsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout dateGuestsSection,
            HotelDateGuestLayout datesView, LinearLayout guestRoomSection, OyoTextView corporateHeader,
            OyoSwitch corporateSwitch, LinearLayout corporateDetailView, OyoTextView corporateTitle,
            OyoTextView managerName, EditText messageInput) {
        super(bindingComponent, root, localFieldCount);
        this.dateGuestsSection = dateGuestsSection;
        this.datesView = datesView;
        this.guestRoomSection = guestRoomSection;
        this.corporateHeader = corporateHeader;
        this.corporateSwitch = corporateSwitch;
        this.corporateDetailView = corporateDetailView;
        this.corporateTitle = corporateTitle;
        this.managerName = managerName;
        this.messageInput = messageInput;
    }

    public static DatesGuestsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_dates_guests_view, null, false);
    }

    /** The widget's title and corporate message and whether the guest may book as corporate. */
    public abstract void bind(DatesGuestBinder binder);
}
