package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.oyo_snack_bar_view: a bound layout whose views and variables no built code reads yet. */
public class AppSnackBarViewBindingImpl extends LayoutOnlyBinding {
    public AppSnackBarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
