package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The type of the info row that GstRowBinding includes. */
public abstract class InfoRowBinding extends ViewDataBinding {

    protected InfoRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
