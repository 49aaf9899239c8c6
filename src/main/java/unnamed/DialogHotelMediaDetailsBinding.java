package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_hotel_media_details: a bound layout whose views and variables no built code reads yet. */
public class DialogHotelMediaDetailsBinding extends LayoutOnlyBinding {
    public DialogHotelMediaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
