package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** Binding of R.layout.design_view_edit_profile (DesignProfileFragment): the edit list, save, log out and cancel account. */
public class DesignViewEditProfileBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    public final RecyclerView profileList;
    public final Button profileSave;
    public final Button profileLogout;
    public final Button profileCancelAccount;

    static {
        VIEW_IDS.put(R.id.profile_list, 1);
        VIEW_IDS.put(R.id.profile_save, 2);
        VIEW_IDS.put(R.id.profile_logout, 3);
        VIEW_IDS.put(R.id.profile_cancel_account, 4);
    }

    public DesignViewEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public DesignViewEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.profileList = (RecyclerView) bindings[1];
        this.profileSave = (Button) bindings[2];
        this.profileLogout = (Button) bindings[3];
        this.profileCancelAccount = (Button) bindings[4];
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
