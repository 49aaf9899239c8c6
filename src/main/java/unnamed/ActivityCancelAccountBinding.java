package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.activity_cancel_account (CancelAccountActivity): the notice, the agreement box and the cancel button. */
public class ActivityCancelAccountBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    public final ImageView backButton;
    public final OyoTextView headingText;
    public final OyoTextView subHeadingText;
    public final OyoTextView listText;
    public final CheckBox agreementCheckBox;
    public final OyoTextView cancelAccountButton;

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.heading_text, 2);
        VIEW_IDS.put(R.id.sub_heading_text, 3);
        VIEW_IDS.put(R.id.list_text, 4);
        VIEW_IDS.put(R.id.agreement_check_box, 5);
        VIEW_IDS.put(R.id.cancel_account_button, 6);
    }

    public ActivityCancelAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    public ActivityCancelAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.headingText = (OyoTextView) bindings[2];
        this.subHeadingText = (OyoTextView) bindings[3];
        this.listText = (OyoTextView) bindings[4];
        this.agreementCheckBox = (CheckBox) bindings[5];
        this.cancelAccountButton = (OyoTextView) bindings[6];
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
