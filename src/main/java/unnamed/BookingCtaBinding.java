package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * The views of R.layout.booking_cta_button (BookingCTAButton): the tappable container with its
 * title and subtitle, and the view measured before layout.
 */
public abstract class BookingCtaBinding extends ViewDataBinding {
    public final OyoLinearLayout container;
    public final View measureView;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;

    protected BookingCtaBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout container,
            View measureView, OyoTextView titleText, OyoTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.measureView = measureView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static BookingCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.booking_cta_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
