package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the GST row of the profile's edit list (DesignRowProfileGstBinding binds R.layout.design_row_profile_gst). */
public abstract class EditViewGstBinding extends ViewDataBinding {
    public final OyoTextView gstTitle;
    public final OyoTextView gstValue;
    public final ProgressBar gstProgress;

    protected EditViewGstBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView gstTitle, OyoTextView gstValue, ProgressBar gstProgress) {
        super(bindingComponent, root, localFieldCount);
        this.gstTitle = gstTitle;
        this.gstValue = gstValue;
        this.gstProgress = gstProgress;
    }

    public static EditViewGstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.design_row_profile_gst, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
