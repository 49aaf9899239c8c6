package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;

/**
 * Binding of R.layout.base_nav_activity: its root is the container that the wizard's navigation
 * host is added to. BaseNavActivityBinding is the class that the mapper builds for it.
 */
public abstract class ActivityBaseNavBinding extends ViewDataBinding {
    public final FrameLayout navHostContainer;

    public ActivityBaseNavBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout navHostContainer) {
        super(bindingComponent, root, localFieldCount);
        this.navHostContainer = navHostContainer;
    }

    public static ActivityBaseNavBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.base_nav_activity, null, false, DataBindingUtil.getDefaultComponent());
    }
}
