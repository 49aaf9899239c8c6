package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rating_view_v2: a bound layout whose views and variables no built code reads yet. */
public class RatingViewV2Binding extends LayoutOnlyBinding {
    public RatingViewV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
