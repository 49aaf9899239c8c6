package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of R.layout.edit_user_id_pasword_view: the title, the user-id and password fields (edit_text_input) and the form's buttons. */
public class EditUserIdPaswordViewBinding extends EditUserIdPasswordViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"edit_text_input", "edit_text_input"}, new int[]{2, 3},
                new int[]{R.layout.edit_text_input, R.layout.edit_text_input});
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.forgot_password_button, 4);
        VIEW_IDS.put(R.id.verify_button, 5);
        VIEW_IDS.put(R.id.register_cta, 6);
    }

    public EditUserIdPaswordViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private EditUserIdPaswordViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoTextView) bindings[1], (EditTextInputBinding) bindings[2],
                (EditTextInputBinding) bindings[3], (OyoTextView) bindings[4], (OyoButtonView) bindings[5],
                (OyoTextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.userIdSection);
        setContainedBinding(this.passwordSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.userIdSection);
        ViewDataBinding.executeBindingsOn(this.passwordSection);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.userIdSection.invalidateAll();
        this.passwordSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.userIdSection.hasPendingBindings() || this.passwordSection.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
