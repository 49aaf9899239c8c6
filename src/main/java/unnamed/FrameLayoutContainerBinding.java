package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_frame_layout_container: a bound layout whose views and variables no built code reads yet. */
public class FrameLayoutContainerBinding extends LayoutOnlyBinding {
    public FrameLayoutContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
