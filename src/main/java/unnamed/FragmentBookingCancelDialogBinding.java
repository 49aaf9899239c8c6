package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.fragment_booking_cancel_dialog: the cancel dialog's title, its reasons and the charge's place. */
public class FragmentBookingCancelDialogBinding extends LayoutOnlyBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView title;
    public final RadioGroup reasons;
    public final FrameLayout chargeContainer;

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.reasons, 2);
        VIEW_IDS.put(R.id.charge_container, 3);
    }

    public FragmentBookingCancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private FragmentBookingCancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.title = (OyoTextView) bindings[1];
        this.reasons = (RadioGroup) bindings[2];
        this.chargeContainer = (FrameLayout) bindings[3];
        setRootTag(root);
    }

    public static FragmentBookingCancelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_cancel_dialog, parent, attachToRoot);
    }
}
