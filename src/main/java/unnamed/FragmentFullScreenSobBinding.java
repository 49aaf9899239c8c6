package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_full_screen_sob: a bound layout whose views and variables no built code reads yet. */
public class FragmentFullScreenSobBinding extends LayoutOnlyBinding {
    public FragmentFullScreenSobBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
