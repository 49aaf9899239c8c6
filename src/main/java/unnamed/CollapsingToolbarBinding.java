package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.collapsing_toolbar: a bound layout whose views and variables no built code reads yet. */
public class CollapsingToolbarBinding extends LayoutOnlyBinding {
    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
