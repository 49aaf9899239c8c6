/*
 * Abstract data-binding class for the hotel_cico_restriction_view layout, holding its primary and
 * secondary text views. inflate passes the default binding component to inflateWithComponent,
 * which inflates the layout unattached and casts the result.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class HotelCicoRestrictionViewBinding extends ViewDataBinding {


    public final OyoTextView primaryText;

    public final OyoTextView secondaryText;

    public HotelCicoRestrictionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, OyoTextView primaryText, OyoTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static HotelCicoRestrictionViewBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HotelCicoRestrictionViewBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent with attach false, so the caller must add the returned root view to
        // a hierarchy itself.
        return (HotelCicoRestrictionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hotel_cico_restriction_view, null, false, bindingComponent);
    }
}
