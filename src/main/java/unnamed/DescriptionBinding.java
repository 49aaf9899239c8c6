package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;

/** The views of a line of the relationship mode sheet (item_relationship_details_facility): its icon and text. */
public abstract class DescriptionBinding extends ViewDataBinding {
    public final IconTextView descriptionText;

    protected DescriptionBinding(Object bindingComponent, View root, int localFieldCount, IconTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
    }

    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_relationship_details_facility, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
