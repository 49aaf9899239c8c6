package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.progress_bar_view: a bound layout whose views and variables no built code reads yet. */
public class ProgressBarViewBinding extends LayoutOnlyBinding {
    public ProgressBarViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
