package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_header_anchor's binding under. */
public class ViewHeaderAnchorBindingImpl extends ViewHeaderAnchorBinding {
    public ViewHeaderAnchorBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
