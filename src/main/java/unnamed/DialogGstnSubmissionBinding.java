package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.dialog_gstn_submission: the GST details dialog's views. */
public class DialogGstnSubmissionBinding extends GstnSubmissionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.gst_entity_name, 1);
        VIEW_IDS.put(R.id.gst_address, 2);
        VIEW_IDS.put(R.id.gst_number, 3);
        VIEW_IDS.put(R.id.gst_contact_number, 4);
        VIEW_IDS.put(R.id.gst_email_address, 5);
        VIEW_IDS.put(R.id.cancel_button, 6);
        VIEW_IDS.put(R.id.submit_button, 7);
        VIEW_IDS.put(R.id.progress_bar, 8);
    }

    public DialogGstnSubmissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private DialogGstnSubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoEditText) bindings[1], (OyoEditText) bindings[2], (OyoEditText) bindings[3], (OyoEditText) bindings[4], (OyoEditText) bindings[5], (OyoTextView) bindings[6], (OyoTextView) bindings[7], (ProgressBar) bindings[8]);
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
