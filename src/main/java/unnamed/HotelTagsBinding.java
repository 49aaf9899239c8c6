package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_tags: a bound layout whose views and variables no built code reads yet. */
public class HotelTagsBinding extends LayoutOnlyBinding {
    public HotelTagsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
