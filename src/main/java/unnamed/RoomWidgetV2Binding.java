package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that RoomWidgetLayoutV2Binding binds (RoomWidgetV2). */
public abstract class RoomWidgetV2Binding extends ViewDataBinding {
    public final OyoTextView roomTitle;
    public final OyoTextView guestSummary;
    public final OyoTextView deleteButton;
    public final View oldGuestContainer;
    public final OyoTextView adultTitle;
    public final OyoTextView adultSubTitle;
    public final OyoSmartIconImageView decreaseAdultButton;
    public final OyoTextView adultCount;
    public final OyoSmartIconImageView increaseAdultButton;
    public final View childInfoGroup;
    public final OyoTextView childTitle;
    public final OyoTextView childSubTitle;
    public final OyoSmartIconImageView decreaseChildButton;
    public final OyoTextView childCount;
    public final OyoSmartIconImageView increaseChildButton;
    public final LinearLayout newGuestContainer;
    public final OyoTextView addRoomButton;

    protected RoomWidgetV2Binding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView roomTitle, OyoTextView guestSummary, OyoTextView deleteButton, View oldGuestContainer,
            OyoTextView adultTitle, OyoTextView adultSubTitle, OyoSmartIconImageView decreaseAdultButton,
            OyoTextView adultCount, OyoSmartIconImageView increaseAdultButton, View childInfoGroup,
            OyoTextView childTitle, OyoTextView childSubTitle, OyoSmartIconImageView decreaseChildButton,
            OyoTextView childCount, OyoSmartIconImageView increaseChildButton, LinearLayout newGuestContainer,
            OyoTextView addRoomButton) {
        super(bindingComponent, root, localFieldCount);
        this.roomTitle = roomTitle;
        this.guestSummary = guestSummary;
        this.deleteButton = deleteButton;
        this.oldGuestContainer = oldGuestContainer;
        this.adultTitle = adultTitle;
        this.adultSubTitle = adultSubTitle;
        this.decreaseAdultButton = decreaseAdultButton;
        this.adultCount = adultCount;
        this.increaseAdultButton = increaseAdultButton;
        this.childInfoGroup = childInfoGroup;
        this.childTitle = childTitle;
        this.childSubTitle = childSubTitle;
        this.decreaseChildButton = decreaseChildButton;
        this.childCount = childCount;
        this.increaseChildButton = increaseChildButton;
        this.newGuestContainer = newGuestContainer;
        this.addRoomButton = addRoomButton;
    }
}
