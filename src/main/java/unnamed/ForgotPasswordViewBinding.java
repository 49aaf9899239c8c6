package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of R.layout.forgot_password_view: the subtitle, the user-id field (edit_text_input) and the reset button. */
public class ForgotPasswordViewBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView subTitle;
    public final EditTextInputBinding input;
    public final OyoButtonView resetButton;
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"edit_text_input"}, new int[]{1}, new int[]{R.layout.edit_text_input});
        VIEW_IDS.put(R.id.sub_title, 2);
        VIEW_IDS.put(R.id.reset_button, 3);
    }

    public ForgotPasswordViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ForgotPasswordViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.input = (EditTextInputBinding) bindings[1];
        this.subTitle = (OyoTextView) bindings[2];
        this.resetButton = (OyoButtonView) bindings[3];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.input);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.input);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.input.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.input.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
