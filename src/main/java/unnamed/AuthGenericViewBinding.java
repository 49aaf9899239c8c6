package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

/** The container of auth_generic_view_fragment that AuthGenericViewFragment fills with its sign-in form. */
public abstract class AuthGenericViewBinding extends ViewDataBinding {
    public final OyoLinearLayout container;

    protected AuthGenericViewBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
