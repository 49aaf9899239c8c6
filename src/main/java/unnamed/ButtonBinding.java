package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.button: a bound layout whose views and variables no built code reads yet. */
public class ButtonBinding extends LayoutOnlyBinding {
    public ButtonBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
