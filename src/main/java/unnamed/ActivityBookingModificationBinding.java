package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lormevan.consumer.R;

/** Binding of R.layout.activity_booking_modification: the page's containers and calendar, and its room state. */
public class ActivityBookingModificationBinding extends LayoutOnlyBinding {
    public RoomState roomState;

    public ActivityBookingModificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }

    public static ActivityBookingModificationBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_booking_modification, null, false);
    }
}
