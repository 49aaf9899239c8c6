package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of fragment_linking: the linking screen's list, its texts, the Continue button and the progress view. */
public class FragmentLinkingBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView desc;
    public final RecyclerView recyclerView;
    public final View userInfoView;
    public final OyoTextView chargesText;
    public final OyoButtonView continueButton;
    public final View progressView;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.desc, 1);
        VIEW_IDS.put(R.id.recycler_view, 2);
        VIEW_IDS.put(R.id.user_info_view, 3);
        VIEW_IDS.put(R.id.charges_text, 4);
        VIEW_IDS.put(R.id.continue_button, 5);
        VIEW_IDS.put(R.id.progress_view, 6);
    }

    public FragmentLinkingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private FragmentLinkingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.desc = (OyoTextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.userInfoView = (View) bindings[3];
        this.chargesText = (OyoTextView) bindings[4];
        this.continueButton = (OyoButtonView) bindings[5];
        this.progressView = (View) bindings[6];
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
