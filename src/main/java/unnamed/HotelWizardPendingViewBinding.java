package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_wizard_pending_view: a bound layout whose views and variables no built code reads yet. */
public class HotelWizardPendingViewBinding extends LayoutOnlyBinding {
    public HotelWizardPendingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
