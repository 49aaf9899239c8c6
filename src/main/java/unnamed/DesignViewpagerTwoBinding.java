package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_viewpager_two: a bound layout whose views and variables no built code reads yet. */
public class DesignViewpagerTwoBinding extends LayoutOnlyBinding {
    public DesignViewpagerTwoBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
