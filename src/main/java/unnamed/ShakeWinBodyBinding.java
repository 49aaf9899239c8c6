package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The type of the default_share_btn layout that ShakeWinDialogBindingImpl includes. */
public abstract class ShakeWinBodyBinding extends ViewDataBinding {

    protected ShakeWinBodyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
