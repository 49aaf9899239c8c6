package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.chip: a bound layout whose views and variables no built code reads yet. */
public class ChipBinding extends LayoutOnlyBinding {
    public ChipBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
