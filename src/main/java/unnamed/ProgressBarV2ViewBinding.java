package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.progress_bar_v2_view: a bound layout whose views and variables no built code reads yet. */
public class ProgressBarV2ViewBinding extends LayoutOnlyBinding {
    public ProgressBarV2ViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
