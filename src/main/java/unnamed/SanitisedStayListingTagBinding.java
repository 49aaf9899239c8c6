package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.sanitised_stay_listing_tag: a bound layout whose views and variables no built code reads yet. */
public class SanitisedStayListingTagBinding extends LayoutOnlyBinding {
    public SanitisedStayListingTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
