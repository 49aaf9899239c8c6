package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_oyo_hotel_tag: a bound layout whose views and variables no built code reads yet. */
public class ViewOyoHotelTagBindingImpl extends LayoutOnlyBinding {
    public ViewOyoHotelTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
