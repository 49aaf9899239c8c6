package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSwitch;

/** The views of a switch row of the profile's edit list (DesignRowProfileToggleBinding binds R.layout.design_row_profile_toggle). */
public abstract class EditViewToggleBinding extends ViewDataBinding {
    public final OyoSwitch toggleSwitch;

    protected EditViewToggleBinding(Object bindingComponent, View root, int localFieldCount, OyoSwitch toggleSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.toggleSwitch = toggleSwitch;
    }

    public static EditViewToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.design_row_profile_toggle, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
