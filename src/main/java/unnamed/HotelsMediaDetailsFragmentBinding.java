package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotels_media_details_fragment: a bound layout whose views and variables no built code reads yet. */
public class HotelsMediaDetailsFragmentBinding extends LayoutOnlyBinding {
    public HotelsMediaDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
