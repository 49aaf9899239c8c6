package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds phonebook_share_app's binding under. */
public class PhonebookShareAppBindingImpl extends PhonebookShareAppBinding {
    public PhonebookShareAppBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
