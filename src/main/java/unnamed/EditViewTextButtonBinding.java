package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of a text link row of the profile's edit list (DesignRowButtonTextBinding binds R.layout.design_row_button_text). */
public abstract class EditViewTextButtonBinding extends ViewDataBinding {
    public final OyoTextView textButton;

    protected EditViewTextButtonBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView textButton) {
        super(bindingComponent, root, localFieldCount);
        this.textButton = textButton;
    }

    public static EditViewTextButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.design_row_button_text, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
