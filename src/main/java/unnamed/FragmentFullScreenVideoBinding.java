package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_full_screen_video: a bound layout whose views and variables no built code reads yet. */
public class FragmentFullScreenVideoBinding extends LayoutOnlyBinding {
    public FragmentFullScreenVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
