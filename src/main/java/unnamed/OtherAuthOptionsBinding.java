package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.social_login.views.AuthOptionsView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of other_auth_options: the "other options" sheet's title, close button and options. */
public class OtherAuthOptionsBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView titleView;
    public final View closeButton;
    public final AuthOptionsView optionsList;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.close_button, 2);
        VIEW_IDS.put(R.id.options_list, 3);
    }

    public static OtherAuthOptionsBinding inflate(LayoutInflater inflater) {
        return new OtherAuthOptionsBinding(null, inflater.inflate(R.layout.other_auth_options, null, false));
    }

    public OtherAuthOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private OtherAuthOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (OyoTextView) bindings[1];
        this.closeButton = (View) bindings[2];
        this.optionsList = (AuthOptionsView) bindings[3];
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
