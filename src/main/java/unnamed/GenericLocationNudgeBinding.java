package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_generic_location_nudge: a bound layout whose views and variables no built code reads yet. */
public class GenericLocationNudgeBinding extends LayoutOnlyBinding {
    public GenericLocationNudgeBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
