package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.one_liner_listing: a bound layout whose views and variables no built code reads yet. */
public class OneLinerListingBinding extends LayoutOnlyBinding {
    public OneLinerListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
