package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The views of an outlined button row of the profile's edit list (DesignRowButtonHollowBinding binds R.layout.design_row_button_hollow). */
public abstract class EditViewHollowButtonBinding extends ViewDataBinding {
    public final Button hollowButton;

    protected EditViewHollowButtonBinding(Object bindingComponent, View root, int localFieldCount, Button hollowButton) {
        super(bindingComponent, root, localFieldCount);
        this.hollowButton = hollowButton;
    }

    public static EditViewHollowButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.design_row_button_hollow, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
