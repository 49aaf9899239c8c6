package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_detail_bottomsheet_policies: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelDetailBottomsheetPoliciesBindingImpl extends LayoutOnlyBinding {
    public ViewHotelDetailBottomsheetPoliciesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
