package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.retry_error_layout: a bound layout whose views and variables no built code reads yet. */
public class RetryErrorLayoutBinding extends LayoutOnlyBinding {
    public RetryErrorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
