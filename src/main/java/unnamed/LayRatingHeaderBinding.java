package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.lay_rating_header: a bound layout whose views and variables no built code reads yet. */
public class LayRatingHeaderBinding extends LayoutOnlyBinding {
    public LayRatingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
