package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_video: a bound layout whose views and variables no built code reads yet. */
public class VideoBinding extends LayoutOnlyBinding {
    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
