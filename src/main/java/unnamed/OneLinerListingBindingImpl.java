package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds one_liner_listing's binding under. */
public class OneLinerListingBindingImpl extends OneLinerListingBinding {
    public OneLinerListingBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
