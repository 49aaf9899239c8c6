package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.my6.android.R;

/**
 * Binding of R.layout.fragment_wizard_base: its root is the container that the wizard's screens
 * are shown in. FragmentContainerBinding is the class that the mapper builds for it.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public DataBindingBase(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public static DataBindingBase inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_wizard_base, null, false, DataBindingUtil.getDefaultComponent());
    }
}
