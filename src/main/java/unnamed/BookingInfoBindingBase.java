package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.DottedLine;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that BookingInfoBinding binds: check-in and check-out side by side. */
public abstract class BookingInfoBindingBase extends ViewDataBinding {
    public final OyoLinearLayout firstLayout;
    public final OyoLinearLayout secondLayout;
    public final DottedLine bookingInfoDottedLine;
    public final OyoTextView bookingInfoDuration;
    public final BindingObservable checkInBinding;
    public final BindingObservable checkOutBinding;

    protected BookingInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
            OyoLinearLayout firstLayout, OyoLinearLayout secondLayout, DottedLine bookingInfoDottedLine,
            OyoTextView bookingInfoDuration, BindingObservable checkInBinding, BindingObservable checkOutBinding) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.bookingInfoDottedLine = bookingInfoDottedLine;
        this.bookingInfoDuration = bookingInfoDuration;
        this.checkInBinding = checkInBinding;
        this.checkOutBinding = checkOutBinding;
    }
}
