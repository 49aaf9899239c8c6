package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoCheckBox;

/** The views of a check box row of the profile's edit list (DesignRowCheckboxBinding binds R.layout.design_row_checkbox). */
public abstract class EditViewCheckboxBinding extends ViewDataBinding {
    public final OyoCheckBox itemCheckbox;

    protected EditViewCheckboxBinding(Object bindingComponent, View root, int localFieldCount, OyoCheckBox itemCheckbox) {
        super(bindingComponent, root, localFieldCount);
        this.itemCheckbox = itemCheckbox;
    }

    public static EditViewCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.design_row_checkbox, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
