package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bottom_sheet_payment_options: a bound layout whose views and variables no built code reads yet. */
public class FragmentBottomSheetPaymentOptionsBinding extends LayoutOnlyBinding {
    public FragmentBottomSheetPaymentOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
