package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_reset_password: the container that the reset-password fragment goes in. */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;

    public ActivityResetPasswordBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
