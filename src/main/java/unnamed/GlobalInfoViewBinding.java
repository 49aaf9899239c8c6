package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.global_info_view: a bound layout whose views and variables no built code reads yet. */
public class GlobalInfoViewBinding extends LayoutOnlyBinding {
    public GlobalInfoViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
