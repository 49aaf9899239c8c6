package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of R.layout.fragment_developer_options_ids: the developer options' IDs tab. */
public class FragmentDeveloperOptionsIdsBinding extends FragmentDevOptionsIdsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.device_id_label, 1);
        VIEW_IDS.put(R.id.device_id_input, 2);
        VIEW_IDS.put(R.id.generate_device_id, 3);
        VIEW_IDS.put(R.id.version_code_label, 4);
        VIEW_IDS.put(R.id.version_code_input, 5);
        VIEW_IDS.put(R.id.gcm_token_label, 6);
        VIEW_IDS.put(R.id.gcm_token_input, 7);
        VIEW_IDS.put(R.id.save_tv, 8);
        VIEW_IDS.put(R.id.reset_tv, 9);
    }

    public FragmentDeveloperOptionsIdsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public FragmentDeveloperOptionsIdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (EditText) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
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
