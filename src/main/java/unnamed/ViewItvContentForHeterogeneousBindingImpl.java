package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_itv_content_for_heterogeneous's binding under. */
public class ViewItvContentForHeterogeneousBindingImpl extends ViewItvContentForHeterogeneousBinding {
    public ViewItvContentForHeterogeneousBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
