package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_booking_modification_new_theme: a bound layout whose views and variables no built code reads yet. */
public class ActivityBookingModificationNewThemeBinding extends LayoutOnlyBinding {
    public ActivityBookingModificationNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
