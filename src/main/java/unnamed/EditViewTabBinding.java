package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of an options row of the profile's edit list (DesignRowProfileTabBinding binds R.layout.design_row_profile_tab). */
public abstract class EditViewTabBinding extends ViewDataBinding {
    public final OyoTextView tabTitle;
    public final LinearLayout tabOptions;

    protected EditViewTabBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView tabTitle, LinearLayout tabOptions) {
        super(bindingComponent, root, localFieldCount);
        this.tabTitle = tabTitle;
        this.tabOptions = tabOptions;
    }

    public static EditViewTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.design_row_profile_tab, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
